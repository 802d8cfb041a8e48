/*
 * Supplies argument-free navigation actions for the notification setting screen. Each factory
 * wraps a fixed action id in ActionOnlyNavDirections, which a NavController can navigate with.
 */
package be.weltedex.ui.home.fragment.notificationSetting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import be.weltedex.R

class NotificationSettingFragmentDirections private constructor() {
  companion object {
    fun actionNotificationSettingToCreateNotifications(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notificationSetting_to_createNotifications)

    fun actionGoToNotificationDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionGoToNotificationDetailFragment)
  }
}
