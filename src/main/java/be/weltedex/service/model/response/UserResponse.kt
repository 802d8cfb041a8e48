package be.weltedex.service.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * A portal user: the logged-in agent (with its token), a contact or a member of a journey.
 * Kept Serializable so it can be passed whole in a Bundle.
 */
data class UserResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("photo")
    val photo: String? = null,
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("function_alias")
    val functionAlias: String? = null,
    @SerializedName("function_name")
    val functionName: String? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("birthday")
    val birthday: Date? = null,
    @SerializedName("show_email")
    val isShowEmail: Boolean = false
) : Serializable {
    val isExistFunctionAlias: Boolean get() = !functionAlias.isNullOrBlank()
    val isExitsBirthday: Boolean get() = birthday != null
    val isExitsEmail: Boolean get() = !email.isNullOrBlank()
    val isExitsPhone: Boolean get() = !phone.isNullOrBlank()
    val isExitsContent: Boolean get() = !content.isNullOrBlank()
    val isExitsDescriptions: Boolean get() = !description.isNullOrBlank()
}
