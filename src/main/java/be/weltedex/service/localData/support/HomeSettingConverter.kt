/*
 * Turns one HomeScreenSettings object into JSON text for a column and back, using Gson and
 * HomeSettingTypeToken.
 */
package be.weltedex.service.localData.support

import androidx.annotation.Nullable
import androidx.room.TypeConverter

import be.weltedex.service.model.response.journey.HomeScreenSettings

import com.google.gson.Gson

class HomeSettingConverter {
    @TypeConverter
    fun toHomeScreenSettings(@Nullable json: String?): HomeScreenSettings? {
        return try {
            if (json == null) {
                null
            } else {
                val type= HomeSettingTypeToken().type
                Gson().fromJson<HomeScreenSettings>(json, type)
            }
        } catch (ex: Throwable) {
            // Null input and any parse error both read as null, so callers cannot tell a missing
            // value from a corrupt one.
            null
        }
    }

    @TypeConverter
    fun toJson(@Nullable homeSetting: HomeScreenSettings?): String {
        return Gson().toJson(homeSetting)
    }
}
