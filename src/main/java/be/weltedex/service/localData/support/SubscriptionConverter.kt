/*
 * Stores one Subscription object as JSON text and reads it back through Gson with
 * SubscriptionTypeToken.
 */
package be.weltedex.service.localData.support

import androidx.annotation.Nullable
import androidx.room.TypeConverter

import be.weltedex.service.model.response.journey.Subscription

import com.google.gson.Gson

class SubscriptionConverter {
    @TypeConverter
    fun toSubscription(@Nullable json: String?): Subscription? {
        return try {
            if (json == null) {
                null
            } else {
                val type= SubscriptionTypeToken().type
                Gson().fromJson<Subscription>(json, type)
            }
        } catch (ex: Throwable) {
            null
        }
    }

    @TypeConverter
    fun toJson(@Nullable subscription: Subscription?): String {
        // Gson writes a null Subscription as the text null, and reading that text back yields null
        // again.
        return Gson().toJson(subscription)
    }
}
