/*
 * Room type converters that store a UserResponse as a Gson JSON string and read it back, turning
 * malformed JSON into null instead of throwing.
 */
package be.weltedex.service.localData.support

import androidx.room.TypeConverter

import be.weltedex.service.model.response.UserResponse

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class UserConverter {

    @TypeConverter
    fun toUserResponse(json: String?): UserResponse? {
        return runCatching {
            json?.let {
                Gson().fromJson<UserResponse>(it, object : TypeToken<UserResponse>() {}.type)
            }
        }.getOrNull()
    }

    @TypeConverter
    fun toJson(user: UserResponse?): String {
        // A null user is written as the JSON text null, which reads back as null.
        return Gson().toJson(user)
    }
}
