/*
 * Registers MainActivityViewModel with Koin, resolving both of its constructor dependencies by
 * type.
 */
package be.weltedex.di

import be.weltedex.ui.home.viewmodel.MainActivityViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

fun Module.mainActivityViewModelDeclaration() {
    viewModel {
        MainActivityViewModel(get(), get())
    }
}
