/*
 * Registers JourneyViewModel with the Android Application, so Koin must have been started with an
 * Android context.
 */
package be.weltedex.di

import be.weltedex.ui.home.viewmodel.JourneyViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

fun Module.journeyViewModelDeclaration() {
    viewModel {
        JourneyViewModel(androidApplication(), get(), get())
    }
}
