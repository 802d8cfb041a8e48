/*
 * Converts one JourneyTraveller object to JSON text for a column and back through Gson, with
 * JourneyTravellerTypeToken naming the type.
 */
package be.weltedex.service.localData.support

import androidx.annotation.Nullable
import androidx.room.TypeConverter

import be.weltedex.service.model.response.journey.JourneyTraveller

import com.google.gson.Gson

class JourneyTravellerConverter {
    @TypeConverter
    fun toJourneyTraveller(@Nullable json: String?): JourneyTraveller? {
        return try {
            if (json == null) {
                null
            } else {
                val type= JourneyTravellerTypeToken().type
                Gson().fromJson<JourneyTraveller>(json, type)
            }
        } catch (ex: Throwable) {
            // Null input, or JSON that Gson cannot map to JourneyTraveller, gives null, never an
            // exception.
            null
        }
    }

    @TypeConverter
    fun toJson(@Nullable traveller: JourneyTraveller?): String {
        return Gson().toJson(traveller)
    }
}
