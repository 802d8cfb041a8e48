/*
 * Gives the action to the accommodation detail screen as a NavDirections with no arguments. Only
 * the companion function can be used.
 */
package be.weltedex.ui.home.fragment.accommodation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import be.weltedex.R

class AccommodationFragmentDirections private constructor() {
  companion object {
    fun actionToAccommodationDetailFragment(): NavDirections = ActionOnlyNavDirections(R.id.actionToAccommodationDetailFragment)
  }
}
