/*
 * Maps a menu key to a navigation destination and its arguments, and hands both to the caller's
 * callback. The callback does the navigation itself. The title is worked out before the
 * destination because the QR screens take it as an argument. The title comes from the custom
 * sub-menu item, or else from the journey's menu, or else from the journey's screen names. Keys
 * with no matching screen return without calling the callback, so the callback always gets a
 * destination id.
 */
package be.weltedex.utils.extensions

import android.content.Context
import android.os.Bundle

import androidx.core.os.bundleOf

import be.weltedex.R
import be.weltedex.service.model.response.journey.HomeScreenMenuChildItem
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.journey.findName
import be.weltedex.service.model.response.journey.getRightMenu
import be.weltedex.ui.chat.startPage.AccessChatFragment
import be.weltedex.ui.home.fragment.accommodation.AccommodationFragment
import be.weltedex.ui.home.fragment.contact.ContactsFragment
import be.weltedex.ui.home.fragment.destination.collection.JourneyDestinationsFragment
import be.weltedex.ui.home.fragment.document.DocumentFragment
import be.weltedex.ui.home.fragment.member.JourneyMemberFragment
import be.weltedex.ui.home.fragment.organisations.OrganisationsFragment
import be.weltedex.ui.home.fragment.placesOfInterest.collection.PlacesOfInterestListFragment
import be.weltedex.ui.home.fragment.scheme.SchemeFragment
import be.weltedex.ui.home.fragment.travel.TravelInformationFragment
import be.weltedex.ui.photo.photoPage.PhotoPageFragment
import be.weltedex.ui.qrcode.generator.GeneratorQRCodeFragment
import be.weltedex.utils.HomeMenu
import be.weltedex.utils.config.StartPageType

/**
 * Opens a journey menu entry (drawer, home menu, default homepage, app link): works out the
 * screen's title, the destination id and the arguments that screen reads, and hands them to
 * [callback], which navigates. A key that names no screen does nothing.
 *
 * @param menuAction a [HomeMenu] key
 * @param childItemId the place ids of a places sub-menu (null: all places)
 * @param child the sub-menu item of a custom home menu entry; its label is the title
 */
fun Context.navigateToMenu(
    menuAction: String?,
    currentJourney: JourneyResponse?,
    childItemId: List<Int>? = null,
    child: HomeScreenMenuChildItem? = null,
    callback: (title: String?, bundle: Bundle?, destinationId: Int?) -> Unit
) {
    // Links and the default homepage may use the plural keys.
    val key = when (menuAction) {
        // Plural keys share the singular key's screen and title lookup.
        HomeMenu.DESTINATIONS -> HomeMenu.DESTINATION
        HomeMenu.ACCOMMODATIONS -> HomeMenu.ACCOMMODATION
        else -> menuAction
    } ?: return
    // A places entry of a custom menu carries its own place ids.
    val itemsId = child?.itemsId ?: childItemId
    // Computed first because GeneratorQRCodeFragment.withArguments needs it below.
    val title = menuTitle(this, currentJourney, key, child, itemsId)

    // The first value is the destination id and the second its arguments; a null bundle means the
    // screen takes no arguments.
    val destination: Pair<Int, Bundle?> = when (key) {
        HomeMenu.DESTINATION -> R.id.journeyListFragment to
                bundleOf(JourneyDestinationsFragment.KEY_JOURNEY_RESPONSE to currentJourney)
        // Both keys open the same screen; the key is passed on so the screen knows which kind to
        // show.
        HomeMenu.ACCOMMODATION, HomeMenu.SHIP -> R.id.accommodationFragment to
                AccommodationFragment.withArguments(key, currentJourney)
        HomeMenu.SCHEME -> R.id.schemeFragment to
                bundleOf(SchemeFragment.KEY_JOURNEY_RESPONSE to currentJourney)
        HomeMenu.MEMBERS -> R.id.journeyMemberFragment to
                bundleOf(JourneyMemberFragment.KEY_JOURNEY_RESPONSE to currentJourney)
        // A null itemsId puts a null array in the bundle, which the KDoc above describes as
        // showing all places.
        HomeMenu.PLACES_OF_INTEREST -> R.id.placesOfInterestListFragment to bundleOf(
            PlacesOfInterestListFragment.KEY_JOURNEY_RESPONSE to currentJourney,
            PlacesOfInterestListFragment.KEY_JOURNEY_ID_RESPONSE to itemsId?.toIntArray()
        )
        HomeMenu.TRAVEL -> R.id.travelInformationFragment to
                bundleOf(TravelInformationFragment.KEY_JOURNEY_RESPONSE to currentJourney)
        HomeMenu.ORGANISATION -> R.id.organisationsFragment to
                bundleOf(OrganisationsFragment.KEY_JOURNEY_RESPONSE to currentJourney)
        HomeMenu.DOCS -> R.id.documentFragment to
                bundleOf(DocumentFragment.KEY_JOURNEY_RESPONSE to currentJourney)
        HomeMenu.CONTACTS -> R.id.contactsFragment to
                bundleOf(ContactsFragment.KEY_JOURNEY_RESPONSE to currentJourney)
        // The flight screen and the QR screens read the journey selected in the app.
        HomeMenu.FLIGHT -> R.id.flightFragment to null
        HomeMenu.CHAT -> R.id.accessChat to bundleOf(
            AccessChatFragment.JOURNEY_DETAIL to currentJourney,
            AccessChatFragment.SCREEN_TYPE to StartPageType.CONFIG
        )
        HomeMenu.PHOTO -> R.id.photoPageFragment to PhotoPageFragment.withArguments(currentJourney)
        // Agents check travellers in and out per label; a traveller's QR entry shows their own code.
        HomeMenu.QRCODE -> if (isAgentLogin()) {
            R.id.qrCodeFragment to null
        } else {
            R.id.generatorQRCodeFragment to GeneratorQRCodeFragment.withArguments(title)
        }
        // Always the traveller's own code screen, whatever the login.
        HomeMenu.MY_QRCODE -> R.id.generatorQRCodeFragment to GeneratorQRCodeFragment.withArguments(title)
        HomeMenu.GLOBAL_MAP -> R.id.placeOfInterestMapFragment to null
        else -> return
    }
    // Only reached when the key matched, so destinationId is never null here.
    callback(title, destination.second, destination.first)
}

/**
 * [navigateToMenu] for callers that pass the context as an argument (the journey home screen).
 */
fun navigateToMenu(
    context: Context,
    currentJourney: JourneyResponse?,
    menuAction: String?,
    child: HomeScreenMenuChildItem?,
    childItemId: List<Int>?,
    callback: (title: String?, bundle: Bundle?, destinationId: Int?) -> Unit
) {
    // This function takes child before childItemId, while the extension takes them the other way
    // round; the call reorders them.
    context.navigateToMenu(menuAction, currentJourney, childItemId, child, callback)
}

/**
 * The name the journey gives the entry (as in the drawer), else the app's own name for it.
 */
private fun menuTitle(
    context: Context,
    journey: JourneyResponse?,
    key: String,
    child: HomeScreenMenuChildItem?,
    itemsId: List<Int>?
): String? {
    // A custom menu item's label comes first, then its name; when both are null the title is null.
    if (child != null) return child.label ?: child.name
    // Matches on both the key and the place-id list, so two places entries with different id lists
    // keep their own names. A null itemsId only matches an entry whose childItemsId is also null.
    val menu = journey?.getRightMenu(context)?.firstOrNull {
        it.name == key && it.childItemsId == itemsId
    }
    // ifEmpty turns an empty name into null, so the callback never gets an empty title.
    return menu?.homeLangName ?: journey?.homeLangScreen.findName(context, key).ifEmpty { null }
}
