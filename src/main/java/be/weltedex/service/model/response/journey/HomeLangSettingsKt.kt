/*
 * Resolves the display name for a home-screen section keyword, preferring the server-supplied
 * label in HomeLangSettings and otherwise the app's localized string.
 */
package be.weltedex.service.model.response.journey

import android.content.Context

import be.weltedex.R

/**
 * Works on a null receiver because this?. yields null and the resource is used instead; for
 * example, findName(ctx, "chat") on null returns the chat menu string.
 */
fun HomeLangSettings?.findName(context: Context, keyword: String? = null): String {
    // Keywords match case-sensitively, so "qrCode" reads the qrcode field; a null keyword or an
    // unlisted one such as "qrcode" yields an empty string, and "myQrCode" always uses the
    // resource because it has no field.
    return when(keyword){
        "destination" -> this?.destination ?: context.getString(R.string.journey_menu_arrangement_name_destination)
        "places" -> this?.places ?: context.getString(R.string.journey_menu_arrangement_name_places)
        "qrCode" -> this?.qrcode ?: context.getString(R.string.journey_menu_arrangement_qr_code)
        "scheme" -> this?.scheme ?: context.getString(R.string.journey_menu_arrangement_name_scheme)
        "myQrCode" -> context.getString(R.string.my_qr_code_title)
        "travel" -> this?.travel ?: context.getString(R.string.journey_menu_arrangement_name_travel)
        "accommodation" -> this?.accommodation ?: context.getString(R.string.journey_menu_arrangement_name_accommodation)
        "contacts" -> this?.contacts ?: context.getString(R.string.journey_menu_arrangement_name_contacts)
        "chat" -> this?.chat ?: context.getString(R.string.journey_menu_arrangement_name_chat)
        "docs" -> this?.docs ?: context.getString(R.string.journey_menu_arrangement_name_docs)
        "ship" -> this?.ship ?: context.getString(R.string.journey_menu_arrangement_name_ship)
        "photo" -> this?.photo ?: context.getString(R.string.journey_menu_arrangement_name_photo)
        "members" -> this?.members ?: context.getString(R.string.journey_menu_arrangement_name_members)
        "organisation" -> this?.organisation ?: context.getString(R.string.journey_menu_arrangement_name_organisation)
        "flight" -> this?.flight ?: context.getString(R.string.journey_menu_arrangement_name_flight)
        "globalMap" -> this?.globalMap ?: context.getString(R.string.journey_menu_arrangement_global_map)
        else -> ""
    }
}
