/*
 * Builds argument-free navigation actions from this screen, so callers pass any data in a separate
 * Bundle alongside the action.
 */
package be.weltedex.ui.home.fragment.notification

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import be.weltedex.R

class NotificationsFragmentDirections private constructor() {
    companion object {
        fun actionGoToJourneyHome(): NavDirections = ActionOnlyNavDirections(R.id.actionGoToJourneyHome)

        fun actionGoToHomeNotificationDetailFragment(): NavDirections = ActionOnlyNavDirections(R.id.actionGoToHomeNotificationDetailFragment)
    }
}
