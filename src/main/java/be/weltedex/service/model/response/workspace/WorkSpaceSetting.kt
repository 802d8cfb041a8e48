/*
 * Holds a workspace's display settings as read from JSON: logos, images, texts and colour values
 * for the login, journey-code, journey, homepage, menu, settings and chat screens. Each
 * @SerializedName binds a snake_case JSON key to a property, so Gson can fill the object, and
 * renaming a property leaves the wire format unchanged. Values stay as the raw strings and one Int
 * received; nothing here parses colours or loads images.
 */
package be.weltedex.service.model.response.workspace

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable, so a null or absent key gives null instead of a failure. Only the
 * last four parameters have no default, so Kotlin callers must pass them, and the class gets no
 * no-argument constructor. Serializable lets an instance go through Java serialization, since
 * every field is a String or an Int.
 */
data class WorkSpaceSetting(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("login_logo") val loginLogo: String? = null,
    @SerializedName("login_welcome_text") val loginWelcomeText: String? = null,
    @SerializedName("login_color_block") val loginColorBlock: String? = null,
    @SerializedName("login_color_text") val loginColorText: String? = null,
    @SerializedName("login_image") val loginImage: String? = null,
    @SerializedName("journey_code_logo") val journeyCodeLogo: String? = null,
    @SerializedName("journey_code_text") val journeyCodeText: String? = null,
    @SerializedName("journey_code_color_block") val journeyCodeColorBlock: String? = null,
    @SerializedName("journey_code_color_text") val journeyCodeColorText: String? = null,
    @SerializedName("journey_code_image") val journeyCodeImage: String? = null,
    @SerializedName("journeys_color_block") val journeysColorBlock: String? = null,
    @SerializedName("homepage_color_icons") val homepageColorIcons: String? = null,
    @SerializedName("journey_pages_color_block_period") val journeyPagesColorBlockPeriod: String? = null,
    @SerializedName("journey_pages_color_block_attachment") val journeyPagesColorBlockAttachment: String? = null,
    @SerializedName("journey_pages_color_block_phone") val journeyPagesColorBlockPhone: String? = null,
    @SerializedName("menu_logo") val menuLogo: String? = null,
    @SerializedName("menu_color_icons") val menuColorIcons: String? = null,
    @SerializedName("settings_logo") val settingsLogo: String? = null,
    @SerializedName("settings_color_words") val settingsColorWords: String? = null,
    @SerializedName("settings_company_name") val settingsCompanyName: String? = null,
    @SerializedName("chat_color_text_left") val chatColorTextLeft: String? = null,
    @SerializedName("chat_color_text_right") val chatColorTextRight: String? = null,
    @SerializedName("chat_color_button_send") val chatColorButtonSend: String? = null,
    @SerializedName("chat_color_background_bottom") val chatColorBackgroundBottom: String? = null,
    @SerializedName("chat_color_text_bottom") val chatColorTextBottom: String? = null,
    @SerializedName("journey_pages_color_background") val journeyPagesColorBackground: String?,
    @SerializedName("journey_pages_color_text") val journeyPagesColorText: String?,
    @SerializedName("menu_1_text") val theMenuTextFirst: String?,
    @SerializedName("menu_2_text") val theMenuTextSecond: String?
) : Serializable
