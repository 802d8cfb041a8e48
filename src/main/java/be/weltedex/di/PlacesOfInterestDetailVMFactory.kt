/*
 * Builds a PlacesOfInterestDetailVM for Koin from the scope's ApiRepository and an Int passed in
 * by the caller.
 */
package be.weltedex.di

import be.weltedex.service.api.ApiRepository
import be.weltedex.ui.home.fragment.placesOfInterest.detail.PlacesOfInterestDetailVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PlacesOfInterestDetailVMFactory : (Scope, DefinitionParameters) -> PlacesOfInterestDetailVM {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PlacesOfInterestDetailVM {
        // The caller must pass the Int as the first definition parameter, or elementAt fails when
        // the view model is requested.
        return PlacesOfInterestDetailVM(
            scope.get<ApiRepository>(),
            parameters.elementAt(0, Int::class)
        )
    }
}
