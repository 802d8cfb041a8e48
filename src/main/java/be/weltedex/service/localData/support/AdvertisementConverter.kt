/*
 * Stores a list of Advertisement objects in one text column as JSON via Gson. It parses the text
 * back using AdvertisementTypeToken so the list keeps its element type.
 */
package be.weltedex.service.localData.support

import androidx.annotation.Nullable
import androidx.room.TypeConverter

import be.weltedex.service.model.response.advertisement.Advertisement

import com.google.gson.Gson

class AdvertisementConverter {
    @TypeConverter
    fun toAdvertisement(@Nullable json: String?): List<Advertisement>? {
        return try {
            if (json == null) {
                null
            } else {
                val type= AdvertisementTypeToken().type
                Gson().fromJson(json, type)
            }
        } catch (ex: Throwable) {
            // Any parse failure reads as null rather than failing the query.
            null
        }
    }

    @TypeConverter
    fun toJson(@Nullable advertisement: List<Advertisement>?): String {
        return Gson().toJson(advertisement)
    }
}
