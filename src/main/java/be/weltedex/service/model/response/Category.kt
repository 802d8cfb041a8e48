/*
 * Pairs a category id with its title as read from JSON.
 */
package be.weltedex.service.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Category(@SerializedName("id") val id: Int, @SerializedName("title") val title: String) :
    Serializable {
    companion object {
        /**
         * Gives callers a shared -1 marker for a missing category id.
         */
        const val NO_ID: Int = -1
    }
}
