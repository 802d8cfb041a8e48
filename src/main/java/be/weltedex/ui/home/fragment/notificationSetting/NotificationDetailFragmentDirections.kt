/*
 * Builds an argument-free navigation action to the create-notifications destination; the private
 * constructor leaves the companion function as the only entry point.
 */
package be.weltedex.ui.home.fragment.notificationSetting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import be.weltedex.R

class NotificationDetailFragmentDirections private constructor() {
  companion object {
    fun actionGoToCreateNotifications(): NavDirections =
        ActionOnlyNavDirections(R.id.actionGoToCreateNotifications)
  }
}
