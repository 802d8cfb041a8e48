/*
 * Builds a JourneyMemberViewModel from the scope's ApiRepository, and caller parameters are not
 * read.
 */
package be.weltedex.di

import be.weltedex.service.api.ApiRepository
import be.weltedex.ui.home.viewmodel.JourneyMemberViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object JourneyMemberViewModelDefinition : Function2<Scope, DefinitionParameters, JourneyMemberViewModel> {
    /**
     * Each call returns a new instance wired to whatever repository the scope resolves.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): JourneyMemberViewModel = JourneyMemberViewModel(
        p1.get<ApiRepository>()
    )
}
