/*
 * Registers OrganisationViewModel with Koin, supplying its single constructor dependency from the
 * graph.
 */
package be.weltedex.di

import be.weltedex.ui.home.viewmodel.OrganisationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

fun Module.organisationViewModelDeclaration() {
    viewModel {
        OrganisationViewModel(get())
    }
}
