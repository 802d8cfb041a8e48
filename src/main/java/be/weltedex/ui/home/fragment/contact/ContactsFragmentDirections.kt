/*
 * Provides the argument-free navigation action from the contact list to contact details; callers
 * add their own bundle.
 */
package be.weltedex.ui.home.fragment.contact

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import be.weltedex.R

class ContactsFragmentDirections private constructor() {
    companion object {
        fun actionViewContactDetai(): NavDirections = ActionOnlyNavDirections(R.id.actionViewContactDetai)
    }
}
