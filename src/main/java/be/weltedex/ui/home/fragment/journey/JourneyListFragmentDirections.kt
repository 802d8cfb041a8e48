/*
 * Wraps one action ID in argument-free ActionOnlyNavDirections for navigating from the journey
 * list to the journey home screen.
 */
package be.weltedex.ui.home.fragment.journey

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import be.weltedex.R

class JourneyListFragmentDirections private constructor() {
    companion object {
        fun actionGoToJourneyHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionGoToJourneyHomeFragment)
    }
}
