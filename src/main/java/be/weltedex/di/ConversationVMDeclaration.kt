/*
 * Registers ConversationVM; the journey comes from the caller's parametersOf, and three further
 * dependencies are resolved by Koin.
 */
package be.weltedex.di

import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.ui.chat.conversations.ConversationVM
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

fun Module.conversationVMDeclaration() {
    viewModel { (journey: JourneyResponse) ->
        ConversationVM(get(), get(), get(), journey)
    }
}
