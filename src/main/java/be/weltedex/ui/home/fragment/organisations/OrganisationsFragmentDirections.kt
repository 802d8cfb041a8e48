/*
 * Gives the organisations screen a typed navigation action to the organisation detail destination;
 * the action carries no arguments.
 */
package be.weltedex.ui.home.fragment.organisations

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import be.weltedex.R

class OrganisationsFragmentDirections private constructor() {
  companion object {
    fun actionGoToOrganisationsDetailFragment(): NavDirections = ActionOnlyNavDirections(R.id.actionGoToOrganisationsDetailFragment)
  }
}
