/*
 * Maps a Date to its milliseconds since the epoch and back, so Room can store it as an integer
 * column. Null stays null in both directions.
 */
package be.weltedex.service.localData.support

import androidx.room.TypeConverter

import java.util.Date

class DateConverter {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return try {
            if (value == null) null else Date(value)
        } catch (ex: Throwable) {
            null
        }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
}
