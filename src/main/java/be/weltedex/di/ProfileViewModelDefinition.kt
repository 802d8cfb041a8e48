/*
 * Builds a ProfileViewModel from the ApiRepository and JourneyDAO resolved from the scope,
 * ignoring caller parameters.
 */
package be.weltedex.di

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.ui.profile.viewmodel.ProfileViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileViewModelDefinition : Function2<Scope, DefinitionParameters, ProfileViewModel> {
    /**
     * Both dependencies must be resolvable from this scope.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): ProfileViewModel = ProfileViewModel(
        p1.get<ApiRepository>(),
        p1.get<JourneyDAO>()
    )
}
