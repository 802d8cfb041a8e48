/*
 * Registers AccessChatVM; callers must pass parametersOf(journey, eventType) in that order, which
 * is reordered for the constructor.
 */
package be.weltedex.di

import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.ui.chat.startPage.AccessChatVM
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

fun Module.accessChatVMDeclaration() {
    viewModel { (journey: JourneyResponse, eventType: Int) ->
        AccessChatVM(eventType, get(), journey)
    }
}
