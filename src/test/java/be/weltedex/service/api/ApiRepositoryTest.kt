/*
 * Runs the real ApiRepository against a local HTTP server that replies with whatever status and
 * body the test last stored. travelsReply stores them, calls getTravels and keeps the last
 * Resource the flow emits, so each assertion sees the repository's final verdict on one reply.
 * Retrofit, Gson and an in-memory Room DAO are all real.
 */
package be.weltedex.service.api

import android.app.Application
import androidx.room.Room
import be.weltedex.service.factory.HttpCode
import be.weltedex.service.localData.AppDatabase
import be.weltedex.service.model.state.RequestStatus
import com.blankj.utilcode.util.Utils
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetSocketAddress

/** The one rule every screen rests on: how a portal reply becomes a Resource (success flag, status, message). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiRepositoryTest {
    /**
     * Declared before the fields, so it runs before the repository below is built.
     */
    init {
        // as MainApplication does: the repository logs through blankj's LogUtils
        Utils.init(RuntimeEnvironment.getApplication())
    }

    private var status = 200
    private var body = ""
    /**
     * Port 0 lets the system pick a free port, which is read back for the base URL. JUnit creates
     * a fresh instance, and so a fresh server, for each test.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            // Closing the body stream ends the exchange.
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
    private val repository = ApiRepository(
        Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/")
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java),
        RuntimeEnvironment.getApplication(),
        Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build().journeyDao()
    )

    @After
    fun stop() = server.stop(0)

    /**
     * Sets the fields the handler reads, so the server serves exactly this reply to the call
     * below.
     */
    private fun travelsReply(status: Int, body: String) = runBlocking {
        this@ApiRepositoryTest.status = status
        this@ApiRepositoryTest.body = body
        repository.getTravels(101, true).toList().last()
    }

    @Test
    fun successNeedsTheFlagAsWellAsA2xxStatus() {
        val ok = travelsReply(200, """{"success":true,"data":{"data":[],"per_page":15,"total":0}}""")
        assertEquals(RequestStatus.SUCCESS, ok.status)
        assertEquals(15, ok.data?.perPage)

        // A 200 whose body lacks success:true is still an error.
        val refused = travelsReply(200, """{"success":false}""")
        assertEquals(RequestStatus.ERROR, refused.status)
        assertEquals("Unknown error(1000)", refused.requestMessage)
    }

    @Test
    fun errorsCarryThePortalsMessageOrTheStatusText() {
        // A 422 keeps its code and takes its message from the body.
        val invalid = travelsReply(422, """{"message":"The journey code is invalid."}""")
        assertEquals(HttpCode.UNPROCESSABLE_ENTIRY, invalid.requestCode)
        assertEquals("The journey code is invalid.", invalid.requestMessage)

        // a status the app doesn't know becomes the generic server error
        val unknown = travelsReply(409, """{"message":"Conflict"}""")
        // A 409 is answered with the generic code and message, not the body's "Conflict".
        assertEquals(HttpCode.INTERNAL_SERVER_ERROR, unknown.requestCode)
        assertEquals("Unknown error(1002)", unknown.requestMessage)
    }
}
