/*
 * Defines the queries on the journeys table. All of them are suspend functions, so they must be
 * called from a coroutine. Rows carry an isCurrent flag: removeAllJourneyDefault followed by
 * updateItemAsDefault marks one journey by its code, and getCurrentJourney reads it back.
 */
package be.weltedex.service.localData.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import be.weltedex.service.model.response.journey.JourneyResponse

@Dao
interface JourneyDAO {

    /**
     * On a key conflict, REPLACE deletes the existing row and inserts the new one, so saving an
     * existing journey overwrites every column.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(
        item: JourneyResponse
    )

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllJourneys(
        journeys: Array<JourneyResponse>
    )

    @Update
    suspend fun update(
        item: JourneyResponse
    )

    @Query("DELETE FROM journeys")
    suspend fun destroyDB()

    /**
     * Returns null when no row is flagged. If several rows are flagged, only one of them comes
     * back.
     */
    @Query("SELECT * FROM journeys WHERE isCurrent = 1")
    suspend fun getCurrentJourney(): JourneyResponse?

    @Query("SELECT * FROM journeys ORDER BY journeys.fromDate  DESC")
    suspend fun getAllJourneys(): List<JourneyResponse>

    @Query("UPDATE journeys set isCurrent = 0")
    suspend fun removeAllJourneyDefault()

    @Query("UPDATE journeys set isCurrent = 1 WHERE code = :code")
    suspend fun updateItemAsDefault(code: String)

    @Query("SELECT * FROM journeys WHERE journeys.id = :id")
    suspend fun getExistJourneyById(id: Int): JourneyResponse?

    @Query("SELECT * FROM journeys WHERE journeys.code = :code")
    suspend fun getExistJourneyByCode(code: String): JourneyResponse?

    @Query("DELETE FROM journeys WHERE journeys.id IN (:ids)")
    suspend fun deleteJourneyById(vararg ids: Int)

    @Query("DELETE FROM journeys WHERE journeys.id NOT IN (:ids)")
    suspend fun deleteJourneyByNotInId(vararg ids: Int)

    /**
     * Orders rows by the distance in seconds between now and fromDate, whether before or after,
     * and keeps one row. Returns null on an empty table.
     */
    @Query("SELECT * FROM journeys ORDER BY ABS(strftime('%s', 'now') - strftime('%s', fromDate)) limit 1")
    suspend fun getClosestJourneys(): JourneyResponse?

    @Query("INSERT OR REPLACE INTO journeys(id, name, keyword, from_date) VALUES(:id, :name, :keyword, :fromDate)")
    suspend fun insertOrUpdateJourney(
        id: Int,
        name: String,
        keyword: String,
        fromDate: String,
    )

}
