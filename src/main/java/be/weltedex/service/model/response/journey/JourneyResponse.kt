package be.weltedex.service.model.response.journey

import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.UserResponse
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.workspace.Workspace
import be.weltedex.widget.customview.OfflineViewStatus
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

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
         * Sentinel for "no journey id"; ids from the server are expected never to equal it.
         */
        const val NO_ID = -1
    }

    // A null images list counts as zero images.
    fun totalImageCount(): Int {
        return images?.size ?: 0
    }

    fun isExistAds(): Boolean {
        // A null ads list counts the same as an empty one.
        ads?.let { return it.isNotEmpty() } ?: run { return false }
    }

    fun isExistContent(): Boolean {
        return !content.isNullOrEmpty()
    }

    fun isExistDescription(): Boolean {
        return !description.isNullOrEmpty()
    }

    fun isCanShowNotificationSetting(): Boolean {
        // Only a present subscription whose type is not exactly "free" enables notification
        // settings; a null subscription disables them.
        return subscription != null && subscription.type != "free"
    }

    fun getAllImagePathLst(): MutableList<String?> {
        var result = mutableListOf<String?>()
        if (!this.images.isNullOrEmpty()) {
            for (i in this.images) {
                result.add(i.fullPath)
            }
        } else {
            // An empty list is replaced by a single empty string, so callers always get at least
            // one entry and never an empty list.
            result = mutableListOf("")
        }
        return result
    }

    fun getFirstImage(): String {
        // Returns "" when images is null or empty, so callers never receive null here.
        return this.images?.getOrNull(0)?.fullPath ?: ""
    }

    fun getChatAdminConversationName(): String {
        // With no traveller name the result is just the journey name, or "" when that is null too.
        // Otherwise it reads "traveller - journey", and a null journey name is rendered as the
        // text "null".
        val name: String = if (traveler?.name.isNullOrEmpty()) {
            this.name ?: ""
        } else {
            "${traveler?.name ?: ""} - ${this.name}"
        }
        return name
    }
}
