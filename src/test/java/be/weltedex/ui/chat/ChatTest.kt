/*
 * Robolectric tests that drive the app's chat through its screens and check the results against
 * the portal that AppTest exposes as `portal`. Each test starts from a traveller who has redeemed
 * the TUSCANY27 code. The profile tab opens the drawer, and its "Chat" row opens the conversation
 * list. A conversation row opens its messages. marcoPosts writes to the portal over plain HTTP, as
 * another traveller would, so his messages reach the app only through the chat socket. Assertions
 * read two sides: what the window shows (screenText, row, texts) and what the portal recorded (its
 * chat tables, its request log and the number of socket subscriptions on the group's channel).
 */
package be.weltedex.ui.chat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import be.weltedex.AppTest
import be.weltedex.R
import be.weltedex.service.message.ChatConnectionServices
import be.weltedex.service.model.response.chat.ChatLocalUnread
import be.weltedex.service.model.response.chat.ChatMessage
import be.weltedex.stubs.AppHost
import be.weltedex.stubs.AppHost.screenText
import be.weltedex.stubs.AppHost.tap
import be.weltedex.stubs.AppHost.type
import be.weltedex.stubs.AppHost.waitFor
import be.weltedex.ui.chat.participants.ParticipantsAdapter
import be.weltedex.ui.home.activity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.orhanobut.hawk.Hawk
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs S: the chat of TUSCANY27, from the drawer's "Chat" row, against the portal stand-in and its chat socket. */
@Config(qualifiers = "w400dp-h900dp")
class ChatTest : AppTest() {
    /**
     * The socket channel of the group conversation. socketSubscriptions counts listeners on this
     * name, and the setup helpers wait on that count before any message is posted.
     */
    private val group = "excursion_messages.101.conversations.7"

    /**
     * Returns the activity only once the journey title is on screen, so every later step starts
     * from a loaded home. The cast means AppHost must land on MainActivity for these tests.
     */
    private fun traveller(name: String, email: String): MainActivity {
        return (AppHost.traveller("TUSCANY27", name, email) as MainActivity).also { main ->
            assertTrue(waitFor { "Tuscany Discovery" in screenText(main) })
        }
    }

    /** The drawer's "Chat" row, as a person opens the drawer from the menu tab and taps it. */
    private fun openChat(main: MainActivity) {
        // Selecting the profile tab is what puts the drawer's menu list on screen.
        main.findViewById<BottomNavigationView>(R.id.main_bottomBar)!!.selectedItemId = R.id.menu_main_profile
        val frame = Canvas(Bitmap.createBitmap(400, 900, Bitmap.Config.ARGB_8888))
        // Each poll draws the whole window into the off-screen frame before it looks for the row.
        // The frame's size matches the 400 by 900 screen that the class's qualifiers set.
        assertTrue(waitFor(30) { main.window.decorView.draw(frame); row(main, R.id.main_rv_drawerMenuItem, "Chat") != null })
        row(main, R.id.main_rv_drawerMenuItem, "Chat")!!.performClick()
    }

    /** Ann, who joined the chat before, opens it and sees the conversations, which listen on their channels. */
    private fun annInChat(): MainActivity = traveller("Ann Traveller", "ann@example.org").also {
        openChat(it)
        // Both conditions matter. The row proves the list loaded, and a subscription on the group
        // channel proves the list listens, so a message posted right after this returns can still
        // reach the screen.
        assertTrue(waitFor(30) { row(it, R.id.conversationList, "Tuscany group") != null && portal.socketSubscriptions(group) > 0 })
    }

    /** The group's messages, once its screen listens on the group's channel too. */
    private fun openGroup(main: MainActivity) {
        // This is the count before the tap. The group screen adds its own subscription on top of
        // the list's, so only a count above this value shows the screen itself is listening.
        val listening = portal.socketSubscriptions(group)
        row(main, R.id.conversationList, "Tuscany group")!!.performClick()
        // An earlier message in the group shows that the history loaded along with the live
        // channel.
        assertTrue(waitFor(30) { "I will bring the map of Florence." in screenText(main) && portal.socketSubscriptions(group) > listening })
    }

    /**
     * Only the rows the RecyclerView has laid out are searched. A row matches when one of its
     * TextViews equals the text exactly, because `in` tests list membership here, not substrings.
     */
    private fun row(main: MainActivity, list: Int, text: String): View? = main.findViewById<RecyclerView>(list)?.let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { text in texts(it) }
    }

    /**
     * Collects text depth first and includes hidden views too, unlike DestinationsTest's version.
     * Any TextView subclass, such as a button, counts.
     */
    private fun texts(view: View): List<String> = when {
        view is TextView -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Marco, another traveller of the journey, writes in the group from his own phone. */
    private fun marcoPosts(text: String) {
        // Both calls block the test thread. The redeem answer gives the traveller id at
        // data.traveler.id, and the message post sends that id in the Traveler-ID header.
        val http = OkHttpClient()
        val api = portal.baseUrl() + "api/v1/"
        val redeem = FormBody.Builder().add("traveler_name", "Marco Rossi").add("traveler_email", "marco@example.org").build()
        // `use` closes the response after its body is read. A response without a body fails at
        // `!!`.
        val answer = http.newCall(Request.Builder().url(api + "excursions/redeem/TUSCANY27").post(redeem).build()).execute().use { it.body!!.string() }
        val travelerId = JsonParser.parseString(answer).asJsonObject["data"].asJsonObject["traveler"].asJsonObject["id"].asInt
        val message = FormBody.Builder().add("conversation_id", "7").add("local_id", "marco-1").add("content", text).build()
        val post = Request.Builder().url(api + "workspaces/265/excursions/101/chats/messages").header("Traveler-ID", "$travelerId").post(message)
        // A rejected post fails the test here rather than later as a timeout on the screen.
        http.newCall(post.build()).execute().use { assertTrue(it.isSuccessful) }
    }

    @Test
    fun newTravellerJoinsUnderTheirNameAndSeesTheConversations() {
        // This traveller has never joined the chat, so the chat row opens the start page with its
        // access button instead of the list.
        val main = traveller("Ben Newman", "ben@example.org")
        openChat(main)
        assertTrue(waitFor(30) { main.findViewById<View>(R.id.startPage_img_accessChat)?.isShown == true })
        assertTrue(waitFor { "Ben Newman" in screenText(main) })
        // another tab and back: the start page's view is built again and still answers
        val tabs = main.findViewById<BottomNavigationView>(R.id.main_bottomBar)!!
        tabs.selectedItemId = R.id.menu_main_my_journey
        // A fixed pause of one waitFor period, because the condition never holds and the result is
        // ignored. It lets the tab switch settle.
        waitFor(1) { false }
        tabs.selectedItemId = R.id.menu_main_home
        assertTrue(waitFor { main.findViewById<View>(R.id.startPage_img_accessChat)?.isShown == true })
        tap(main, R.id.startPage_img_accessChat)
        assertTrue(waitFor(30) { row(main, R.id.conversationList, "Tuscany group") != null })
        // Tapping the access button registered the traveller in the portal's chat users under the
        // name and email given at redeem.
        assertTrue(portal.chat("users").any { it["name"].asString == "Ben Newman" && it["email"].asString == "ben@example.org" })
        // back from the conversations passes the start page, which would open them again
        main.onBackPressed()
        // Back skips the start page and returns to home. If it returned to the start page, that
        // page would open the list again.
        assertTrue(waitFor { main.findNavController(R.id.main_fragmentContainerView).currentDestination?.id == R.id.homeFragment })
    }

    @Test
    fun travellerSendsAMessageThatThePortalKeepsAndShowsItOnce() {
        val main = annInChat()
        openGroup(main)
        // a blank message is not sent
        type(main, R.id.chatEdtContent, "   ")
        // Taps send on the blank text. The count of exactly one POST below is what proves this tap
        // sent nothing.
        tap(main, R.id.chatBtnSendMessage)
        type(main, R.id.chatEdtContent, "See you at the Duomo at ten.")
        tap(main, R.id.chatBtnSendMessage)
        assertTrue(waitFor { portal.chat("messages").any { it["content"].asString == "See you at the Duomo at ten." } })
        assertEquals(1, portal.requests().count { it == "POST /api/v1/workspaces/265/excursions/101/chats/messages" })
        // The portal stores the sender id as 41, the value the test expects for the traveller who
        // joined before.
        assertEquals(41, portal.chat("messages").last()["sender_id"].asInt)
        // the answer and the socket's echo carry the same local id: the message stays once on the screen
        waitFor(2) { false }
        // Counts exact matches among all texts on screen, so a duplicated bubble would give two.
        assertEquals(1, screenText(main).count { it == "See you at the Duomo at ten." })
    }

    @Test
    fun anotherTravellersMessageArrivesLiveInTheConversation() {
        val main = annInChat()
        openGroup(main)
        marcoPosts("The trattoria on Via dei Rossi is great.")
        assertTrue(waitFor { "The trattoria on Via dei Rossi is great." in screenText(main) })
        // two messages that arrive before the screen's thread runs again are both listed
        marcoPosts("Table for six at eight.")
        marcoPosts("Bring cash.")
        // Blocks the test thread, and with it the main looper, so both socket messages can arrive
        // before the screen handles either one.
        Thread.sleep(1000)
        assertTrue(waitFor { screenText(main).containsAll(listOf("Table for six at eight.", "Bring cash.")) })
    }

    @Test
    fun conversationListMovesAConversationWithANewMessageToTheTop() {
        val main = annInChat()
        // The group is never opened here. The list row shows the latest message, and the group row
        // moves first.
        marcoPosts("Who is up for gelato?")
        assertTrue(waitFor { row(main, R.id.conversationList, "Who is up for gelato?") != null })
        val rv = main.findViewById<RecyclerView>(R.id.conversationList)!!
        // The first laid-out child of the list must be the group's row.
        assertTrue(waitFor { "Tuscany group" in texts(rv.getChildAt(0)) })
    }

    @Test
    fun travellerOpensTheChatWithTheOrganisers() {
        val main = annInChat()
        // Opening the organisers' chat creates or fetches it with the POST checked below, and the
        // screen then shows its existing message.
        tap(main, R.id.conversationChatAdminContainer)
        assertTrue(waitFor(30) { screenText(main).containsAll(listOf("Chat with admin", "Your room in Siena looks onto the Campo.")) })
        assertTrue("POST /api/v1/workspaces/265/excursions/101/chats/conversations/with_admins" in portal.requests())
    }

    @Test
    fun groupShowsItsMembers() {
        val main = annInChat()
        openGroup(main)
        tap(main, R.id.icShowParticipants)
        // All three names must appear as laid-out rows of the participants list.
        assertTrue(waitFor(30) { listOf("Ann Traveller", "Marco Rossi", "Anna Agent").all { row(main, R.id.participantsRcv, it) != null } })
    }

    @Test
    fun travellerStartsAChatWithAnotherTraveller() {
        val main = annInChat()
        tap(main, R.id.conversationCreateNew)
        assertTrue(waitFor { row(main, R.id.participantsRcv, "Marco Rossi") != null })
        row(main, R.id.participantsRcv, "Marco Rossi")!!.performClick()
        val participants = main.findViewById<RecyclerView>(R.id.participantsRcv)!!.adapter as ParticipantsAdapter
        // Checks the adapter's selection state, not just the click, before the create button is
        // pressed.
        assertTrue(waitFor { participants.anyParticipantsSelected() })
        // The create button is a layout holding its own btnAction view, and the click goes to that
        // inner view.
        main.findViewById<View>(R.id.btnCreateConversations)!!.findViewById<View>(R.id.btnAction)!!.performClick()
        assertTrue(waitFor { "Ann Traveller - Marco Rossi" in screenText(main) })
        val created = portal.chat("conversations").last()
        assertEquals("Ann Traveller - Marco Rossi", created["name"].asString)
        // The new conversation's name joins both travellers' names with " - ". Its member ids are
        // stored in this order.
        assertEquals(listOf(41, 42), created["member_ids"].asJsonArray.map { it.asInt })
    }

    @Test
    fun travellerLeavesTheChatFromTheChatProfile() {
        val main = annInChat()
        tap(main, R.id.conversationUserAvatar)
        assertTrue(waitFor { main.findViewById<View>(R.id.startPage_btn_quitChat)?.isShown == true })
        tap(main, R.id.startPage_btn_quitChat)
        // The quit button opens a confirm dialog, and only its accept button leaves the chat.
        AppHost.dialogView(R.id.confirmLogout_tv_accept).performClick()
        assertTrue(waitFor { main.findNavController(R.id.main_fragmentContainerView).currentDestination?.id == R.id.homeFragment })
        // Leaving removes the traveller's email from the portal's chat users.
        assertTrue(portal.chat("users").none { it["email"].asString == "ann@example.org" })
    }

    @Test
    fun chatProfileRenamesTheTravellerButRefusesAnEmptyName() {
        val main = annInChat()
        // Counts the check_access GETs in the portal's request log each time the lambda is called.
        val checks = { portal.requests().count { it == "GET /api/v1/workspaces/265/excursions/101/chats/check_access" } }
        val before = checks()
        tap(main, R.id.conversationUserAvatar)
        // the profile loads the chat user from the portal before it is edited
        assertTrue(waitFor(30) { checks() >= before + 2 })
        waitFor(1) { false }
        // An empty name is refused in a dialog, and the portal keeps the old name.
        rename(main, "")
        assertTrue(waitFor { "Please enter your name." in AppHost.dialogText() })
        rename(main, "Annie")
        tap(main, R.id.startPage_btn_saveChange)
        // The new name reaches the portal only after the save button is tapped.
        assertTrue(waitFor { portal.chat("users").any { it["email"].asString == "ann@example.org" && it["name"].asString == "Annie" } })
        assertTrue(waitFor { row(main, R.id.conversationList, "Tuscany group") != null })
    }

    /** The profile's "change your chat name" dialog, answered with [name]. */
    private fun rename(main: MainActivity, name: String) {
        // Sets the dialog field's text directly instead of typing, accepts, then pauses one period
        // so the dialog's result is handled.
        tap(main, R.id.startPage_tv_changeName)
        (AppHost.dialogView(R.id.nameOrEmail_edt_input) as TextView).text = name
        AppHost.dialogView(R.id.changeNameOrEmail_tv_accept).performClick()
        waitFor(1) { false }
    }

    @Test
    fun agentsChatServiceBroadcastsNewMessagesAndCountsThemUnread() {
        // AppHost.agent starts the main screen as an agent, which starts the chat connection
        // service.
        val main = AppHost.agent()
        // Android creates the service that the main screen starts for agents
        val app = RuntimeEnvironment.getApplication()
        // Pulls started-service intents until the chat service's intent appears. When the sequence
        // runs out, `first` throws and the test fails.
        val started = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == ChatConnectionServices::class.java.name }
        // Robolectric does not run started services by itself. This creates the service from the
        // captured intent and delivers one start command.
        val service = Robolectric.buildService(ChatConnectionServices::class.java, started).create().startCommand(0, 1)
        val received = mutableListOf<ChatMessage>()
        // The service broadcasts each new message locally under this action, with the ChatMessage
        // as a Serializable extra.
        LocalBroadcastManager.getInstance(main).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                received += intent!!.getSerializableExtra("message_detail") as ChatMessage
            }
        }, IntentFilter("be.weltedex.rafc.messageReceiver"))
        assertTrue(waitFor(30) { portal.socketSubscriptions(group) > 0 })
        marcoPosts("Is breakfast at eight?")
        assertTrue(waitFor { received.any { it.content == "Is breakfast at eight?" } })
        // Besides broadcasting, the service stores unread counts in Hawk. The single entry for
        // journey 101, the same id the group's channel and API paths use, counts this one message.
        assertEquals(1, Hawk.get<List<ChatLocalUnread>>("chat.caching.unread").single { it.journeyId == 101 }.journeyUnreadCounter)
        // Destroys the service built above once the assertions are done.
        service.destroy()
    }
}
