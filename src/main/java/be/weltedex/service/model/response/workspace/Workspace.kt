package be.weltedex.service.model.response.workspace

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

/**
 * [Workspace] class for saving the connection between a user and an environment
 */
data class Workspace(

    @SerializedName("active")
    val active: Boolean,

    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("updated_at")
    val updatedAt: Date,

    @SerializedName("user_id")
    val userId: Int

) : Serializable {
    /**
     * NO_WORKSPACE_ID is -1, a value outside the ids the server assigns, so code can mark "no
     * workspace" while id stays a non-null Int.
     */
    companion object {
        const val NO_WORKSPACE_ID = -1
    }
}
