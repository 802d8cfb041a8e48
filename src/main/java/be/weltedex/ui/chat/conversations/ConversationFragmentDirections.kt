/*
 * Builds argument-free navigation directions to three destinations. The private constructor means
 * they are reached only through the companion functions.
 */
package be.weltedex.ui.chat.conversations

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import be.weltedex.R

class ConversationFragmentDirections private constructor() {
    companion object {
        fun viewProfile(): NavDirections = ActionOnlyNavDirections(R.id.viewProfile)

        fun selectParticipantsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.selectParticipantsFragment)

        fun updateConversationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.updateConversationFragment)
    }
}
