/*
 * Stores one HomeLangSettings object as JSON text and reads it back through Gson, with
 * HomeLangTypeToken naming the target type.
 */
package be.weltedex.service.localData.support

import androidx.annotation.Nullable
import androidx.room.TypeConverter

import be.weltedex.service.model.response.journey.HomeLangSettings

import com.google.gson.Gson

class HomeLangConverter {
    @TypeConverter
    fun toHomeLangSettings(@Nullable json: String?): HomeLangSettings? {
        return try {
            if (json == null) {
                null
            } else {
                val type= HomeLangTypeToken().type
                Gson().fromJson<HomeLangSettings>(json, type)
            }
        } catch (ex: Throwable) {
            null
        }
    }

    @TypeConverter
    fun toJson(@Nullable homeSetting: HomeLangSettings?): String {
        // A null value is written as the JSON text null, which the reader turns back into null.
        return Gson().toJson(homeSetting)
    }
}
