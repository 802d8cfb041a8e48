/*
 * Reads and seeds app-wide settings kept in Hawk storage: a per-install identifier, the stored
 * push token, the UI language limited to a supported set, and the workspace menu icon color with a
 * fixed fallback.
 */
package be.weltedex.utils.extensions

import android.content.res.Resources

import androidx.core.os.ConfigurationCompat

import be.weltedex.service.model.response.workspace.WorkSpaceSetting

import com.orhanobut.hawk.Hawk

import java.util.UUID

fun getUUID(): String {
    val uuid: String? = Hawk.get("app_uuid", null)
    // A blank stored value counts as missing, so a new UUID is generated and saved, and later
    // calls return it.
    if (uuid.isNullOrBlank()) {
        val newUUid = UUID.randomUUID().toString()
        Hawk.put("app_uuid", newUUid)
        return newUUid
    }
    return uuid
}

fun getFireBaseToken(): String {
    return Hawk.get("firebase_new_token", "")
}

val currentAppLanguage: String @JvmName("currentAppLanguage") get() = getCurrentAppLanguage()

fun getCurrentAppLanguage(): String {
    val appLanguages = arrayListOf("en", "nl", "de", "fr", "fi", "es")
    val systemLocale =
        ConfigurationCompat.getLocales(Resources.getSystem().configuration)
    // A stored choice wins over the first system locale; a device in Italian yields "it", which is
    // not listed, so "en" is returned.
    val currentLanguage = Hawk.get("current_language", systemLocale[0].language)
    return if (currentLanguage in appLanguages) {
        currentLanguage
    } else {
        "en"
    }
}

fun getSchemeColorByTemplate(): String {
    val colorHex = if (isTemplate()) {
        Hawk.get<WorkSpaceSetting>("workspace.setting", null)?.menuColorIcons ?: "#FF2029"
    } else "#FF2029"
    return colorHex
}

fun isTemplate(): Boolean {
    return true
}
