/*
 * Registers JourneySchemeViewModel with Koin; its single dependency is looked up by type.
 */
package be.weltedex.di

import be.weltedex.ui.home.viewmodel.JourneySchemeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

fun Module.journeySchemeViewModelDeclaration() {
    viewModel {
        JourneySchemeViewModel(get())
    }
}
