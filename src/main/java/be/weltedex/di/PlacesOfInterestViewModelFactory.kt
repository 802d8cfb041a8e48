/*
 * Builds a PlacesOfInterestViewModel for Koin from the scope's Context and ApiRepository plus two
 * values passed in by the caller.
 */
package be.weltedex.di

import android.content.Context
import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.ui.home.fragment.placesOfInterest.collection.PlacesOfInterestViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PlacesOfInterestViewModelFactory : (Scope, DefinitionParameters) -> PlacesOfInterestViewModel {
    // Parameters are (journeyResponse, placeIds)
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PlacesOfInterestViewModel {
        // Parameters are read out of order: index 1 (the IntArray) goes before index 0 (the
        // JourneyResponse) to match the constructor, so callers must pass the JourneyResponse
        // first and the IntArray second.
        return PlacesOfInterestViewModel(
            scope.get<Context>(),
            scope.get<ApiRepository>(),
            parameters.elementAt(1, IntArray::class), parameters.elementAt(0, JourneyResponse::class)
        )
    }
}
