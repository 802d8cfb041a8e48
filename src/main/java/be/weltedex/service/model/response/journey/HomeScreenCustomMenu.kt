/*
 * Gson model of a home-screen menu: an order value and a replaceable list of items.
 */
package be.weltedex.service.model.response.journey

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HomeScreenCustomMenu(
    @SerializedName("order")
    val order: Int? = null,

    @SerializedName("items")
    var items: List<HomeScreenMenuItem>? = null
) : Serializable
