/*
 * Holds the navigation action from the member list to the detail screen; it carries no arguments,
 * so callers pass a Bundle.
 */
package be.weltedex.ui.home.fragment.member

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import be.weltedex.R

class JourneyMemberFragmentDirections private constructor() {
  companion object {
    fun actionJourneyMemberToDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionJourneyMemberToDetailFragment)
  }
}
