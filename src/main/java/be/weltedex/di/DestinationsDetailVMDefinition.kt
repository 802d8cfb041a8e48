/*
 * Builds a DestinationsDetailVM from the scope's ApiRepository and one Int the caller passes at
 * index 0.
 */
package be.weltedex.di

import be.weltedex.service.api.ApiRepository
import be.weltedex.ui.home.fragment.destination.detail.DestinationsDetailVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DestinationsDetailVMDefinition : Function2<Scope, DefinitionParameters, DestinationsDetailVM> {
    /**
     * The constructor takes the repository first and the caller's Int second.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): DestinationsDetailVM
    = DestinationsDetailVM(
        p1.get<ApiRepository>(),
        p2.elementAt(0,Int::class)
    )
}
