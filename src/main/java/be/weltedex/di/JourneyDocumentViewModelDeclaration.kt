/*
 * Registers JourneyDocumentViewModel with Koin; its one constructor dependency is resolved by
 * type.
 */
package be.weltedex.di

import be.weltedex.ui.home.viewmodel.JourneyDocumentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

fun Module.journeyDocumentViewModelDeclaration() {
    viewModel {
        JourneyDocumentViewModel(get())
    }
}
