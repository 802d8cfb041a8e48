/*
 * Keeps the list of HomeScreenCustomMenu entries in one text column as JSON. Gson parses it back
 * with HomeScreenCustomTypeToken, so the elements come out as that class rather than as generic
 * maps.
 */
package be.weltedex.service.localData.support

import androidx.annotation.Nullable
import androidx.room.TypeConverter

import be.weltedex.service.model.response.journey.HomeScreenCustomMenu

import com.google.gson.Gson

class HomeScreenCustomConverter {
    @TypeConverter
    fun toHomeScreenCustomMenu(@Nullable json: String?): List<HomeScreenCustomMenu>? {
        return try {
            if (json == null) {
                null
            } else {
                val type= HomeScreenCustomTypeToken().type
                Gson().fromJson<List<HomeScreenCustomMenu>>(json, type)
            }
        } catch (ex: Throwable) {
            // Malformed JSON gives null instead of an exception.
            null
        }
    }

    @TypeConverter
    fun toJson(@Nullable homeSetting: List<HomeScreenCustomMenu>?): String {
        return Gson().toJson(homeSetting)
    }
}
