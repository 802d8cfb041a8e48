/*
 * Registers JourneyHomeViewModel with Koin, resolving both constructor dependencies from the graph
 * by type.
 */
package be.weltedex.di

import be.weltedex.ui.home.viewmodel.JourneyHomeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

fun Module.journeyHomeViewModelDeclaration() {
    viewModel {
        JourneyHomeViewModel(get(), get())
    }
}
