/*
 * Supplies the navigation directions out of the create-notifications screen: one argument-free
 * action leading to the notification label screen.
 */
package be.weltedex.ui.home.fragment.notificationSetting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import be.weltedex.R

class CreateNotificationsFragmentDirections private constructor() {
    companion object {
        fun actionCreateNotificationsToNotificationLabelFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_createNotifications_to_notificationLabelFragment)
    }
}
