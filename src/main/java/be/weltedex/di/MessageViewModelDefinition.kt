/*
 * Builds a MessageVM from four caller parameters in fixed order (two Ints, then a JourneyResponse
 * and a ChatUserResponse) plus the ChatRepository, Context and Gson resolved from the scope.
 */
package be.weltedex.di

import android.content.Context
import be.weltedex.service.api.ChatRepository
import be.weltedex.service.model.response.chat.ChatUserResponse
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.ui.chat.message.MessageVM
import com.google.gson.Gson
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MessageViewModelDefinition : Function2<Scope, DefinitionParameters, MessageVM> {
    /**
     * Indexes 2 and 3 are cast to nullable types, so a caller may pass null for the journey or the
     * chat user.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): MessageVM
    = MessageVM(
        p2.elementAt(0, Int::class),
        p2.elementAt(1, Int::class),
        p2.elementAt(2, JourneyResponse::class) as JourneyResponse?,
        p2.elementAt(3, ChatUserResponse::class) as ChatUserResponse?,
       p1.get<ChatRepository>(),
       p1.get<Context>(),
        p1.get<Gson>()
    )
}
