/*
 * Builds an UploadImagesViewModel from two caller parameters, a JourneyResponse and then a String,
 * plus the ApiRepository from the scope.
 */
package be.weltedex.di

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.ui.photo.upload.UploadImagesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UploadImagesViewModelDefinition : Function2<Scope, DefinitionParameters, UploadImagesViewModel> {
    /**
     * Both parameters are cast to non-null types, so null in either position throws at the cast.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): UploadImagesViewModel = UploadImagesViewModel(
        p2.elementAt(0,JourneyResponse::class) as JourneyResponse,
        p2.elementAt(1,String::class) as String,
        p1.get<ApiRepository>()
    )
}
