/*
 * Stores journeys parsed by Gson in a fresh in-memory Room database and reads them back through
 * JourneyDao. Each test opens its own database in setUp and closes it in tearDown, so saved rows
 * never leak between tests. The journey helper builds a full journey whose traveller id is ten
 * times its id and whose start date is the given string.
 */
package be.weltedex.service.localData

import android.app.Application
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import be.weltedex.service.model.response.journey.JourneyResponse
import com.google.gson.GsonBuilder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The given JourneyDAO_Impl storing and reading journeys through the hand-written AppDatabase_Impl. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JourneyDaoTest {
    private lateinit var database: AppDatabase

    /**
     * The date format lets Gson parse created_at and from_date.
     */
    private fun journey(id: Int, code: String, from: String) = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson(
        """{"id":$id,"code":"$code","color":"#123456","created_at":"2026-01-01 10:00:00","from_date":"$from","slug":"s$id",
           "type":1,"user":{"id":5,"name":"Agent"},"user_id":5,"workspace_id":265,"name":"Journey $id",
           "traveler":{"id":${id * 10},"name":"Ann","email":"ann@example.org"},"homescreen_settings":{"destination":1,"members":2}}""",
        JourneyResponse::class.java
    )

    @Before
    fun setUp() {
        // Allows the DAO's blocking calls on the thread the test runs on.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun tearDown() = database.close()

    @Test
    fun storesReadsAndOrdersJourneysByStartDate() = runBlocking {
        val dao = database.journeyDao()
        // The journey with the later start is saved first, so the read order shows sorting by
        // fromDate rather than by insertion.
        dao.save(journey(2, "LATER", "2027-05-01 00:00:00"))
        dao.save(journey(1, "SOONER", "2027-03-01 00:00:00"))

        val all = dao.getAllJourneys()
        assertEquals(listOf("SOONER", "LATER"), all.map { it.code })
        // nested objects and dates come back through the converters
        assertEquals(10, all[0].traveler?.id)
        assertEquals(2, all[0].homeScreenSettings?.members)
        // A freshly parsed journey supplies the expected Date, which is compared by its time
        // value.
        assertEquals(journey(1, "SOONER", "2027-03-01 00:00:00").fromDate, all[0].fromDate)
        assertEquals("LATER", dao.getExistJourneyByCode("LATER")?.code)
    }

    @Test
    fun marksOneJourneyAsDefaultAndDeletesTheOthers() = runBlocking {
        val dao = database.journeyDao()
        dao.save(journey(1, "A", "2027-03-01 00:00:00"))
        dao.save(journey(2, "B", "2027-04-01 00:00:00"))
        dao.save(journey(3, "C", "2027-05-01 00:00:00"))

        dao.updateItemAsDefault("B")
        assertEquals("B", dao.getCurrentJourney()?.code)
        dao.removeAllJourneyDefault()
        assertNull(dao.getCurrentJourney())

        // Keeps ids 1 and 3 and drops 2.
        dao.deleteJourneyByNotInId(1, 3)
        assertEquals(listOf(1, 3), dao.getAllJourneys().map { it.id })
        dao.deleteJourneyById(1)
        assertEquals(listOf(3), dao.getAllJourneys().map { it.id })
    }
}
