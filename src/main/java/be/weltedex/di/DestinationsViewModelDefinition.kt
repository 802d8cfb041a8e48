/*
 * Builds a DestinationsViewModel from the ApiRepository alone, and any parameters the caller
 * passes are ignored.
 */
package be.weltedex.di

import be.weltedex.service.api.ApiRepository
import be.weltedex.ui.home.fragment.destination.collection.DestinationsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DestinationsViewModelDefinition : Function2<Scope, DefinitionParameters, DestinationsViewModel> {
    /**
     * Only the scope is read, so this can be requested without parameters.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): DestinationsViewModel
    = DestinationsViewModel(
        p1.get<ApiRepository>()
    )
}
