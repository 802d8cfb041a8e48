/*
 * Provides the argument-free navigation action from the participants screen to the
 * create-conversation screen.
 */
package be.weltedex.ui.chat.participants

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import be.weltedex.R

class ParticipantsFragmentDirections private constructor() {
  companion object {
    fun createConversationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.createConversationFragment)
  }
}
