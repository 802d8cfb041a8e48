/*
 * Registers TravelViewModel with Koin, resolving its single constructor dependency from the graph.
 */
package be.weltedex.di

import be.weltedex.ui.home.fragment.travel.TravelViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

fun Module.travelViewModelDeclaration() {
    viewModel {
        TravelViewModel(get())
    }
}
