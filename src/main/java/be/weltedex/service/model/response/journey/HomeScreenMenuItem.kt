/*
 * Holds one home-screen menu entry that Gson fills from JSON; its shown name comes from the child
 * when one is attached.
 */
package be.weltedex.service.model.response.journey

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HomeScreenMenuItem(
    @SerializedName("order")
    val order: Int? = null,
    @SerializedName("tab")
    val tab: String? = null,
    @SerializedName("image")
    val image: String? = null,
    var spanSize: Int = 1,
    var displayName: String? = "",
    var child: HomeScreenMenuChildItem? = null
) : Serializable {

    fun getMenuName(): String? {
        return if (child == null) {
            displayName
        } else {
            // With a child, label wins over name, and if both are null the result is an empty
            // string, never displayName.
            child?.label ?: child?.name ?: ""
        }

    }
}
