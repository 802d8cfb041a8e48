/*
 * Builds navigation directions for the journey home screen. Each companion function wraps one
 * action ID from R.id in an ActionOnlyNavDirections, which carries no arguments, and a caller
 * hands the result to a NavController to follow that action. The private constructor means callers
 * reach these functions only through the companion object.
 */
package be.weltedex.ui.home.fragment.journey

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import be.weltedex.R

class JourneyHomeFragmentDirections private constructor() {
    companion object {
        /**
         * Each call returns a new directions object with an empty argument bundle, so any data the
         * destination needs must be supplied some other way.
         */
        fun actionGoToJourneyListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionGoToJourneyListFragment)

        fun actionGoToJourneyMemberFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionGoToJourneyMemberFragment)

        fun actionGoToAccommodationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionGoToAccommodationFragment)

        fun actionGoToNotificationSetting(): NavDirections =
            ActionOnlyNavDirections(R.id.actionGoToNotificationSetting)

        fun actionGoToSchemeFragment(): NavDirections = ActionOnlyNavDirections(R.id.actionGoToSchemeFragment)

        fun actionGoToOrganisations(): NavDirections = ActionOnlyNavDirections(R.id.actionGoToOrganisations)

        fun actionGoToTravelInfomationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionGoToTravelInfomationFragment)

        fun actionGoToDocumentFragment(): NavDirections = ActionOnlyNavDirections(R.id.actionGoToDocumentFragment)

        fun actionGoToPlacesOfInterestListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionGoToPlacesOfInterestListFragment)

        fun actionGoToContactsFragment(): NavDirections = ActionOnlyNavDirections(R.id.actionGoToContactsFragment)

        fun actionGoToAccommodationDetailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionGoToAccommodationDetailFragment)

        fun actionGoToJourneyListItemDetail(): NavDirections =
            ActionOnlyNavDirections(R.id.actionGoToJourneyListItemDetail)

            /**
             * The action ID must be defined for the current destination in the navigation graph,
             * or NavController.navigate throws IllegalArgumentException at runtime.
             */
            fun goToStartPageFragment(): NavDirections =
                    ActionOnlyNavDirections(R.id.goToStartPageFragment)

        fun goToPhotoPage(): NavDirections = ActionOnlyNavDirections(R.id.goToPhotoPage)

        fun goToUploadPage(): NavDirections = ActionOnlyNavDirections(R.id.goToUploadPage)
    }
}
