/*
 * Gson model of one child entry in a home-screen menu, with visibility encoded as an integer flag.
 */
package be.weltedex.service.model.response.journey

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HomeScreenMenuChildItem(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("order")
    val order: Int = 1,

    @SerializedName("is_show")
    val isShow: Int = 0,

    @SerializedName("items_id")
    val itemsId: List<Int>? = null
) : Serializable {
    /**
     * Returns true only when isShow is exactly 1; the default 0 and any other value hide the
     * entry.
     */
    fun canShowThisMenu(): Boolean {
        var status = false
        if (this.isShow == 1) {
            status = true
        }
        return status
    }
}
