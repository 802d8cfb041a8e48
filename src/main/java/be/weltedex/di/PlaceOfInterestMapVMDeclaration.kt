/*
 * Registers PlaceOfInterestMapVM with Koin, resolving both constructor dependencies from the graph
 * by type.
 */
package be.weltedex.di

import be.weltedex.ui.home.fragment.globalMap.PlaceOfInterestMapVM
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

fun Module.placeOfInterestMapVMDeclaration() {
    viewModel {
        PlaceOfInterestMapVM(get(), get())
    }
}
