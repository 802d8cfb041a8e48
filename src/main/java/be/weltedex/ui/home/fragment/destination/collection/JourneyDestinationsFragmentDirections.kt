/*
 * Provides the navigation action to the list item detail, which takes no arguments. The private
 * constructor leaves only the companion for use.
 */
package be.weltedex.ui.home.fragment.destination.collection

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import be.weltedex.R

class JourneyDestinationsFragmentDirections private constructor() {
  companion object {
    fun actionGoToJourneyListItemDetail(): NavDirections =
        ActionOnlyNavDirections(R.id.actionGoToJourneyListItemDetail)
  }
}
