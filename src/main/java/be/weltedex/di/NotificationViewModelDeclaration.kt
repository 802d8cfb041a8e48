/*
 * Registers NotificationViewModel with Koin, resolving its two constructor dependencies from the
 * graph by type.
 */
package be.weltedex.di

import be.weltedex.ui.home.viewmodel.NotificationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

fun Module.NotificationViewModelDeclaration() {
    viewModel {
        NotificationViewModel(get(), get())
    }
}
