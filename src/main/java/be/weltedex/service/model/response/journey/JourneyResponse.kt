/*
 * Journey data mapped from JSON by Gson, plus local list and chat state, and extension functions
 * that build home-screen menus from it. getHomeMenuCustom drops tab-less items, sorts the custom
 * rows and flattens them into grid items with span sizes and display names.
 * getHomeScreenSettingsMenu makes one entry per non-null setting, adds the visible place children
 * and sorts by order. getRightMenu takes that list and appends feature entries that boolean flags
 * switch on. Display names come from homeLangScreen when set, and from string resources otherwise.
 */
package be.weltedex.service.model.response.journey

import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.UserResponse
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.workspace.Workspace
import be.weltedex.widget.customview.OfflineViewStatus
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date
import android.content.Context
import be.weltedex.R
import be.weltedex.service.model.response.HomeScreenMenu
import be.weltedex.utils.extensions.isAgentLogin

data class JourneyResponse @JvmOverloads constructor(
        @SerializedName("id") val id: Int,
        @SerializedName("code") val code: String,
        @SerializedName("color") val color: String,
        @SerializedName("content") val content: String?,
        @SerializedName("created_at") val createdAt: Date,
        @SerializedName("description") val description: String?,
        @SerializedName("from_date") val fromDate: Date,
        @SerializedName("lang_homescreen") val homeLangScreen: HomeLangSettings?,
        @SerializedName("homescreen_settings") val homeScreenSettings: HomeScreenSettings?,
        @SerializedName("menu_settings") val menuSettings: HomeScreenSettings?,
        @SerializedName("tabs") val tabs: HomeScreenSettings?,
        @SerializedName("show_global_map") val showGlobalMap: HomeScreenSettings?,
        @SerializedName("is_show_global_map") val isShowGlobalMap: Boolean?,
        @SerializedName("available_tabs") val availableTabs: HomeScreenSettings?,
        @SerializedName("first_item_tabs") val firstItemTabs: HomeScreenSettings?,
        @SerializedName("homescreen_custom") val homeScreenCustom: List<HomeScreenCustomMenu>?,
        @SerializedName("images") val images: List<Attachment>?,
        @SerializedName("keyword") val keyword: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("slug") val slug: String,
        @SerializedName("to_date") val toDate: Date?,
        @SerializedName("type") val type: Int,
        @SerializedName("type_display") val typeDisplay: String?,
        @SerializedName("updated_at") val updatedAt: Date?,
        @SerializedName("last_updated_at") val lastUpdatedAt: Date?,
        @SerializedName("user") val user: UserResponse,
        @SerializedName("user_id") val userId: Int,
        @SerializedName("workspace") val workspace: Workspace?,
        @SerializedName("subscription") val subscription: Subscription?,
        @SerializedName("workspace_id") val workspaceId: Int,
        @SerializedName("ads") val ads: List<Advertisement>?,
        @SerializedName("traveler") var traveler: JourneyTraveller?,
        var isHomeDefault: Boolean,
        @OfflineViewStatus
        var offlineStatus: Int?,
        @SerializedName("is_show_date") var isShowDate: Boolean?,
        @SerializedName("allow_chat") var allowChat: Boolean?,
        @SerializedName("chat_to_admin") var chatToAdmin: Boolean?,
        @SerializedName("photo_page") var photoPage: Boolean?,
        @SerializedName("qr_code") var qrCode: Boolean?,
        @SerializedName("enable_qr_code") var qrCodeEnable: Boolean?,
        @SerializedName("travels_category_structure") var travelsCategoryStructure: Boolean?,
        @SerializedName("photo_page_who_can") var photoPageWhoCan: String?,
        @SerializedName("default_homepage") var defaultHomepage: String?,
        @SerializedName("total_unread") var totalUnread: Int?,
        var localUnReadMessage: Int = 0,
        var localUnReadId: Int = 0,
        var loadAtFirstTime: Boolean = true,
        var isSelectToRemove: Boolean = false,
        var isOpenRemoveMode: Boolean = false,
        var isOpenSelectedMode: Boolean = false
) : Serializable {

    companion object {
        /**
         * Sentinel value -1 for "no journey id".
         */
        const val NO_ID = -1
    }

    fun totalImageCount(): Int {
        // A null image list counts as zero images.
        return images?.size ?: 0
    }

    fun isExistAds(): Boolean {
        // Both a null list and an empty list of ads give false.
        ads?.let { return it.isNotEmpty() } ?: run { return false }
    }

    fun isExistContent(): Boolean {
        return !content.isNullOrEmpty()
    }

    fun isExistDescription(): Boolean {
        return !description.isNullOrEmpty()
    }

    fun isCanShowNotificationSetting(): Boolean {
        // The setting is shown only when a subscription exists and its type is not exactly the
        // text "free". A case-different value such as "Free" passes the check.
        return subscription != null && subscription.type != "free"
    }

    fun getAllImagePathLst(): MutableList<String?> {
        var result = mutableListOf<String?>()
        // A list with at least one image gives one path per image, and those paths may be null. No
        // images gives a one-element list holding "" rather than an empty list, so callers always
        // get at least one entry. For example, three images give three paths and none gives [""].
        if (!this.images.isNullOrEmpty()) {
            for (i in this.images) {
                result.add(i.fullPath)
            }
        } else {
            result = mutableListOf("")
        }
        return result
    }

    fun getFirstImage(): String {
        // Returns "" when there are no images or the list is null.
        return this.images?.getOrNull(0)?.fullPath ?: ""
    }

    fun getChatAdminConversationName(): String {
        // An empty or null traveller name gives just the journey name, or "" if that is null.
        // Otherwise the result is "traveller - journey", e.g. "Ann - Alps tour".
        val name: String = if (traveler?.name.isNullOrEmpty()) {
            this.name ?: ""
        } else {
            "${traveler?.name ?: ""} - ${this.name}"
        }
        return name
    }
}

fun JourneyResponse.getHomeMenuSorted(): List<HomeScreenCustomMenu>? {
    // A null order sorts as 0. sortedBy is stable, so rows with equal orders keep the order they
    // arrived in.
    return homeScreenCustom?.sortedBy { it.order ?: 0 }
}

fun JourneyResponse.getHomeMenuCustom(context: Context): MutableList<HomeScreenMenuItem> {
    // onEach replaces each row's items in place with only the items whose tab is non-null. The
    // journey's own data changes, so later callers see the filtered lists too.
    return homeScreenCustom
        ?.onEach { menu ->
            menu.items = menu.items?.filter { it.tab != null }
        }
        ?.sortedBy { it.order ?: 0 }
        ?.flatMap { menu ->
            menu.items?.onEach {
                // A menu row with exactly two items shows them side by side
                val hasChild = menu.items?.size == 2
                // Items in a row of exactly two get span 1 each. Items in a row of any other size
                // get span 2 each. For example, a two-item row gives 1 and 1, while a one-item or
                // three-item row gives 2 for every item.
                it.spanSize = if (hasChild == false) 2 else 1
                // The name is resolved from the tab through findName on the language settings,
                // which may be null.
                it.displayName = homeLangScreen.findName(context, it.tab)
            } ?: mutableListOf()
        }
        ?.toMutableList() ?: mutableListOf()
}

fun JourneyResponse.getHomeScreenSettingsMenu(context: Context, menuSetting: HomeScreenSettings?): MutableList<HomeScreenMenu> {
    // Each setting that is present adds one entry. Its order is the setting's own value, its key
    // is a fixed string, and its label is the language override or the string resource.
    val data = mutableListOf<HomeScreenMenu>()
    menuSetting?.accommodation?.let {
        data.add(HomeScreenMenu("accommodation", homeLangScreen?.accommodation ?: context.getString(R.string.journey_menu_arrangement_name_accommodation), it, R.drawable.ic_journey_home_accomodation))
    }
    menuSetting?.destination?.let {
        data.add(HomeScreenMenu("destination", homeLangScreen?.destination ?: context.getString(R.string.journey_menu_arrangement_name_destination), it, R.drawable.ic_journey_home_destination))
    }
    menuSetting?.scheme?.let {
        data.add(HomeScreenMenu("scheme", homeLangScreen?.scheme ?: context.getString(R.string.journey_menu_arrangement_name_scheme), it, R.drawable.ic_journey_home_scheme))
    }
    menuSetting?.members?.let {
        data.add(HomeScreenMenu("members", homeLangScreen?.members ?: context.getString(R.string.journey_menu_arrangement_name_members), it, R.drawable.ic_journey_home_members))
    }
    menuSetting?.places?.let {
        data.add(HomeScreenMenu("places", homeLangScreen?.places ?: context.getString(R.string.journey_menu_arrangement_name_places), it, R.drawable.ic_journey_home_places))
    }
    menuSetting?.travel?.let {
        data.add(HomeScreenMenu("travel", homeLangScreen?.travel ?: context.getString(R.string.journey_menu_arrangement_name_travel), it, R.drawable.ic_journey_home_travelinfo))
    }
    menuSetting?.organisation?.let {
        data.add(HomeScreenMenu("organisation", homeLangScreen?.organisation ?: context.getString(R.string.journey_menu_arrangement_name_organisation), it, R.drawable.ic_journey_home_organisation))
    }
    menuSetting?.docs?.let {
        data.add(HomeScreenMenu("docs", homeLangScreen?.docs ?: context.getString(R.string.journey_menu_arrangement_name_docs), it, R.drawable.ic_journey_home_docs))
    }
    menuSetting?.contacts?.let {
        data.add(HomeScreenMenu("contacts", homeLangScreen?.contacts ?: context.getString(R.string.journey_menu_arrangement_name_contacts), it, R.drawable.ic_journey_home_contact))
    }
    menuSetting?.ship?.let {
        data.add(HomeScreenMenu("ship", homeLangScreen?.ship ?: context.getString(R.string.journey_menu_arrangement_name_ship), it, R.drawable.ic_ship_cruise))
    }
    // add flight menu
    menuSetting?.flight?.let {
        data.add(HomeScreenMenu("flight", homeLangScreen?.flight ?: context.getString(R.string.journey_menu_arrangement_name_flight), it, R.drawable.ic_menu_flight))
    }

    // The menuSetting != null check allows the smart cast below. Each visible child becomes its
    // own "places" entry, told apart by childItemsId. Its name is the label, else the name, else
    // "".
    if (menuSetting?.placesChildren.isNullOrEmpty().not() && menuSetting != null) {
        menuSetting.placesChildren?.let { placesChildren ->
            val tmp = placesChildren.filter {
                it.canShowThisMenu()
            }.map {
                val name = it.label ?: it.name ?: ""
                HomeScreenMenu("places", name, it.order, R.drawable.ic_journey_home_places, childItemsId = it.itemsId)
            }
            data.addAll(tmp)
        }
    }
    // sortBy is stable, so entries with the same order keep the order in which they were added
    // above.
    if (data.size > 1) {
        data.sortBy { it.order }
    }
    return data
}

fun JourneyResponse.getRightMenu(context: Context): List<HomeScreenMenu> {
    // Extra entries get order = current list size + 1 at the moment they are added. For example,
    // three settings entries give global map order 4, and chat then gets 5. The list is not sorted
    // again, so these entries stay at the end in the order they were added.
    val menuCache = getHomeScreenSettingsMenu(context, menuSettings)
    if (isShowGlobalMap == true) {
        menuCache.add(HomeScreenMenu("globalMap", homeLangScreen?.globalMap
            ?: context.getString(R.string.journey_menu_arrangement_global_map), menuCache.size + 1, R.drawable.ic_global_map))
    }
    if (allowChat == true) {
        menuCache.add(HomeScreenMenu("chat", homeLangScreen?.chat ?: context.getString(R.string.journey_menu_arrangement_name_chat), menuCache.size + 1, R.drawable.ic_menu_chat))
    }
    if (photoPage == true) {
        menuCache.add(HomeScreenMenu("photo", homeLangScreen?.photo ?: context.getString(R.string.journey_menu_arrangement_name_photo), menuCache.size + 1, R.drawable.ic_photo_page))
    }
    if (qrCodeEnable == true) {
        menuCache.add(HomeScreenMenu("qrCode", homeLangScreen?.qrcode
            ?: context.getString(R.string.journey_menu_arrangement_qr_code), menuCache.size + 1, R.drawable.ic_qrcode))
    }
    return menuCache
}

fun JourneyResponse?.isEnableChatToAdmin(): Boolean {
    // A null journey or a null flag both give false.
    return this?.chatToAdmin == true
}

fun JourneyResponse.getTravelerId(): Int? {
    // Agent logins always get null. Other logins get the traveller's id, or
    // JourneyTraveller.NO_TRAVELER_ID when there is no traveller.
    return if (isAgentLogin().not()) {
        traveler?.id ?: JourneyTraveller.NO_TRAVELER_ID
    } else null
}
val JourneyResponse.travelerId: Int? @JvmName("travelerId") get() = getTravelerId()
