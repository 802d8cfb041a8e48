/*
 * Navigation directions for the profile screen, with one argument-less action back to the
 * access-chat destination.
 */
package be.weltedex.ui.chat.userProfile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import be.weltedex.R

class ChatProfileFragmentDirections private constructor() {
  companion object {
    fun backToAccessChat(): NavDirections = ActionOnlyNavDirections(R.id.backToAccessChat)
  }
}
