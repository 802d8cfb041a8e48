/*
 * Registers SplashViewModel, built from the ApiRepository and the Android Application.
 */
package be.weltedex.di

import be.weltedex.service.api.ApiRepository
import be.weltedex.ui.splash.SplashViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

fun Module.splashViewModelDeclaration() {
    viewModel {
        // The explicit type pins the lookup to the ApiRepository binding.
        SplashViewModel(get<ApiRepository>(),
                androidApplication()
        )
    }
}
