/*
 * Gives a type-safe NavDirections factory for the one action from the forgot-password success
 * screen to agent login.
 */
package be.weltedex.ui.login.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import be.weltedex.R

class ForgotPasswordSuccessFragmentDirections private constructor() {
    companion object {
        fun actionForgotPasswordSuccessFragmentToAgentLoginFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_forgotPasswordSuccessFragment_to_agentLoginFragment)
    }
}
