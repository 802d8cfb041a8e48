/*
 * Koin definition that builds an AccommodationViewModel from the first caller parameter, read as a
 * String, plus the ApiRepository resolved from the scope.
 */
package be.weltedex.di

import be.weltedex.service.api.ApiRepository
import be.weltedex.ui.home.viewmodel.AccommodationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AccommodationViewModelDefinition : Function2<Scope, DefinitionParameters, AccommodationViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): AccommodationViewModel = AccommodationViewModel(
        p2.elementAt(0, String::class),
        p1.get<ApiRepository>()
    )
}
