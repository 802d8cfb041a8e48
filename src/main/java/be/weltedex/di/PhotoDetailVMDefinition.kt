/*
 * Builds a PhotoDetailVM from three caller parameters, a JourneyResponse, a List and an Int in
 * that order, plus the scope's ApiRepository.
 */
package be.weltedex.di

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.ui.photo.photoDetail.PhotoDetailVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PhotoDetailVMDefinition : Function2<Scope, DefinitionParameters, PhotoDetailVM> {
    /**
     * The JourneyResponse and the Int are cast to non-null types, so passing null for either
     * throws at the cast.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): PhotoDetailVM = PhotoDetailVM(
        p2.elementAt(0, JourneyResponse::class) as JourneyResponse,
        p2.elementAt(1, List::class),
        p2.elementAt(2, Int::class) as Int,
        p1.get<ApiRepository>()
    )
}
