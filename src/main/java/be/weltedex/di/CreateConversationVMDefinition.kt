/*
 * Builds a CreateConversationVM from the scope's Context and ChatRepository and an IntArray the
 * caller passes as its only parameter.
 */
package be.weltedex.di

import android.content.Context
import be.weltedex.service.api.ChatRepository
import be.weltedex.ui.chat.createConversation.CreateConversationVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreateConversationVMDefinition : Function2<Scope, DefinitionParameters, CreateConversationVM> {
    /**
     * The IntArray must sit at index 0, and a null there fails the non-null cast.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): CreateConversationVM
    = CreateConversationVM(
        p1.get<Context>(),
        p2.elementAt(0,IntArray::class) as IntArray,
        p1.get<ChatRepository>())
}
