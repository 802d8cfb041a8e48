/*
 * Navigation helpers that wrap the agent-login action IDs in argument-free NavDirections, one
 * leading to forgot-password and one to the journey-code screen.
 */
package be.weltedex.ui.login.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import be.weltedex.R

class AgentLoginFragmentDirections private constructor() {
  companion object {
    public fun actionAgentLoginFragmentToForgotPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_agentLoginFragment_to_forgotPasswordFragment)
  
    public fun actionAgentLoginFragmentToJourneyCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_agentLoginFragment_to_journeyCodeFragment)
  }
}
