/*
 * Navigation helper that wraps the one forgot-password-to-success action in argument-free
 * NavDirections.
 */
package be.weltedex.ui.login.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import be.weltedex.R

class ForgotPasswordFragmentDirections private constructor() {
  companion object {
    public fun actionForgotPasswordFragmentToForgotPasswordSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_forgotPasswordFragment_to_forgotPasswordSuccessFragment)
  }
}
