/*
 * Stores a list of Attachment objects as JSON in one text column and parses it back with Gson and
 * ImagesTypeToken.
 */
package be.weltedex.service.localData.support

import androidx.annotation.Nullable
import androidx.room.TypeConverter

import be.weltedex.service.model.response.Attachment

import com.google.gson.Gson

class ImagesConverter {
    @TypeConverter
    fun toImage(@Nullable json: String?): List<Attachment>? {
        return try {
            if (json == null) {
                null
            } else {
                val type= ImagesTypeToken().type
                Gson().fromJson(json, type)
            }
        } catch (ex: Throwable) {
            null
        }
    }

    @TypeConverter
    fun toJson(@Nullable homeSetting: List<Attachment>?): String {
        // A null list is saved as the text null and is later read back as null.
        return Gson().toJson(homeSetting)
    }
}
