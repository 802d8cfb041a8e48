/*
 * Declares the Room database with one table of journey rows. Its version is read from
 * AppDatabaseConstant, so the schema and the migrations share a single number. The listed
 * converters turn nested objects and dates into column values, and journeyDao exposes the queries.
 */
package be.weltedex.service.localData

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.localData.support.AdvertisementConverter
import be.weltedex.service.localData.support.DateConverter
import be.weltedex.service.localData.support.HomeLangConverter
import be.weltedex.service.localData.support.HomeScreenCustomConverter
import be.weltedex.service.localData.support.HomeSettingConverter
import be.weltedex.service.localData.support.ImagesConverter
import be.weltedex.service.localData.support.JourneyTravellerConverter
import be.weltedex.service.localData.support.SubscriptionConverter
import be.weltedex.service.model.response.journey.JourneyResponse

@Database(
    entities =[ JourneyResponse::class], // add entites here
    version = AppDatabaseConstant.Configs.VERSION,
)
/**
 * Room finds converters by parameter and return type, so each nested field type of the entity
 * needs a matching pair here, or Room cannot store that field.
 */
@TypeConverters(value = [
    ImagesConverter::class,
    AdvertisementConverter::class,
    HomeSettingConverter::class,
    SubscriptionConverter::class,
    DateConverter::class,
    JourneyTravellerConverter::class,
    HomeLangConverter::class,
    HomeScreenCustomConverter::class,
])
abstract class AppDatabase : RoomDatabase() {
    abstract fun journeyDao(): JourneyDAO
}
