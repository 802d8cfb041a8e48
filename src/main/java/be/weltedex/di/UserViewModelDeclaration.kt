/*
 * Registers UserViewModel with Koin, resolving its two constructor dependencies by type.
 */
package be.weltedex.di

import be.weltedex.ui.login.viewmodel.UserViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

fun Module.userViewModelDeclaration() {
    viewModel {
        UserViewModel(get(), get())
    }
}
