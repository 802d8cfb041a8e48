/*
 * Navigation directions for the chat access screen, where startChat navigates along its action
 * without arguments.
 */
package be.weltedex.ui.chat.startPage

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import be.weltedex.R

class AccessChatFragmentDirections private constructor() {
  companion object {
    fun startChat(): NavDirections = ActionOnlyNavDirections(R.id.startChat)
  }
}
