/*
 * Builds a PhotoPageViewModel from a JourneyResponse passed as the first parameter, the scope's
 * ApiRepository and the Android Application registered with Koin.
 */
package be.weltedex.di

import android.content.Context
import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.ui.photo.photoPage.PhotoPageViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PhotoPageViewModelDefinition : Function2<Scope, DefinitionParameters, PhotoPageViewModel> {
    /**
     * androidApplication() needs the Application to have been given to Koin at start-up, otherwise
     * the lookup fails.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): PhotoPageViewModel
    = PhotoPageViewModel(
        p2.elementAt(0, JourneyResponse::class) as JourneyResponse,
        p1.get<ApiRepository>(),
        p1.androidApplication()
    )
}
