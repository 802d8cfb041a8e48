/*
 * Builds a ParticipantsVM from three caller parameters, two Ints and then a ChatConversation, plus
 * the ChatRepository from the scope.
 */
package be.weltedex.di

import be.weltedex.service.api.ChatRepository
import be.weltedex.service.model.response.chat.ChatConversation
import be.weltedex.ui.chat.participants.ParticipantsVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ParticipantsVMDefinition : Function2<Scope, DefinitionParameters, ParticipantsVM> {
    /**
     * The first Int is cast non-null, while the conversation at index 2 is cast nullable and may
     * be null.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): ParticipantsVM
    = ParticipantsVM(
        p2.elementAt(0,Int::class) as Int,
        p2.elementAt(1,Int::class),
        p2.elementAt(2, ChatConversation::class) as ChatConversation?,
        p1.get<ChatRepository>()
    )
}
