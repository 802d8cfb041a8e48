/*
 * Builds argument-free navigation directions for the two actions leaving the user login screen,
 * each wrapping only an action id; the private constructor leaves the companion functions as the
 * only entry point.
 */
package be.weltedex.ui.login.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import be.weltedex.R

class UserLoginFragmentDirections private constructor() {
    companion object {
        fun actionUserLoginFragmentToAgentLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_userLoginFragment_to_agentLoginFragment)

        fun actionUserLoginFragmentToJoinrneyCodeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_userLoginFragment_to_joinrneyCodeFragment)
    }
}
