package be.weltedex.service.message

import be.weltedex.di.portalSocketUrl
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.Messenger

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import be.weltedex.MainApplication
import be.weltedex.service.api.ChatRepository
import be.weltedex.service.model.response.UserResponse
import be.weltedex.service.model.response.chat.ChatLocalUnread
import be.weltedex.service.model.response.chat.ChatMessage
import be.weltedex.service.model.response.chat.ChatMessageParam
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.utils.config.AppConstant
import be.weltedex.utils.config.FirebaseKey
import be.weltedex.utils.config.SocketEvent
import be.weltedex.utils.extensions.getAgentToken
import be.weltedex.utils.extensions.getFireBaseToken
import be.weltedex.utils.extensions.getLocalUnReadJourney
import be.weltedex.utils.extensions.getUUID

import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk

import net.mrbin99.laravelechoandroid.Echo
import net.mrbin99.laravelechoandroid.EchoCallback
import net.mrbin99.laravelechoandroid.EchoOptions

import org.json.JSONObject
import org.koin.android.ext.android.inject

/**
 * An agent's chat socket while the main screen lives (MainActivity starts and stops it): one Echo
 * connection, one [ChatConnection] per conversation channel of the agent's journeys, and every
 * posted message sent on as the local broadcast the conversation and journey lists listen for.
 */
class ChatConnectionServices : Service(), ChatConnectionListener {

    private val chatRepository: ChatRepository by inject()
    private val gson: Gson by inject()

    // Bound clients ask for another journey with ADD_NEW_JOURNEY; the handler runs on main.
    private val mMessenger by lazy { Messenger(ChatConnectionHandle(this, this)) }

    private var _laravelEcho: Echo? = null

    // Only touched on the main thread (repository callbacks and the handler run there).
    private val chatConnections = mutableListOf<ChatConnection>()

    override fun onCreate() {
        super.onCreate()
        registerSocket()
        loadJourneys()
    }

    /**
     * MainActivity passes no extras, and a repeated start while running changes nothing. Not
     * sticky: without the main screen there is no agent session to restart for.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder = mMessenger.binder

    override fun onDestroy() {
        unRegisterSocket()
        super.onDestroy()
    }

    /**
     * journeyCodes carries the journey id; its workspace is needed to list the conversations, so
     * the journey is fetched first.
     */
    override fun onNewJourneyAdded(journeyCodes: Int, replyTo: Messenger) {
        chatRepository.getMyJourneyDetail(journeyCodes, false) { result ->
            if (result.status == RequestStatus.SUCCESS) {
                result.data?.let { registerJourney(it, replyTo) }
            }
        }
    }

    private fun registerSocket() {
        val echo = Echo(getEchoOptions())
        echo.connect({
            LogUtils.e("Connect chat service socket successfully")
        }, {
            LogUtils.e("Connect chat service socket failed, msg = ${Gson().toJson(it)}")
        })
        _laravelEcho = echo
    }

    /**
     * Disconnects even while still connecting, so the socket stops retrying once the service is
     * gone; late repository callbacks then find no Echo and subscribe nothing.
     */
    private fun unRegisterSocket() {
        _laravelEcho?.disconnect()
        _laravelEcho = null
        chatConnections.clear()
    }

    /**
     * The agent's journeys come from the server (they are not kept in Room); without paging
     * arguments the whole list is returned.
     */
    private fun loadJourneys() {
        chatRepository.getMyJourney { result ->
            if (result.status == RequestStatus.SUCCESS) {
                // Journeys the service found itself answer to its own Messenger.
                result.data?.data.orEmpty().forEach { registerJourney(it, mMessenger) }
            }
        }
    }

    /**
     * Channels are per conversation, so each conversation of the journey gets its own connection.
     */
    private fun registerJourney(journey: JourneyResponse, replyTo: Messenger) {
        if (_laravelEcho == null) return
        chatRepository.getChatConversations(journey.id, journey.workspaceId) { result ->
            if (result.status == RequestStatus.SUCCESS) {
                result.data?.data.orEmpty().filterNotNull().forEach {
                    registerConversation(journey.id, it.id, replyTo)
                }
            }
        }
    }

    private fun registerConversation(journeyId: Int, conversationId: Int, replyTo: Messenger) {
        val echo = _laravelEcho ?: return
        val channelId = "excursion_messages.$journeyId.conversations.$conversationId"
        // A journey added again must not listen twice on one channel.
        if (chatConnections.any { it.channelId == channelId }) return
        val callback = EchoCallback {
            // The second socket argument carries a JSON object with "params" and "data".
            onMessagePosted(journeyId, it?.getOrNull(1)?.toString())
        }
        echo.channel(channelId)?.listen(SocketEvent.EVENT_MESSAGE_COMING, callback)
        // The Echo client subscribes the channel itself once (re)connected.
        chatConnections.add(ChatConnection(callback, journeyId, channelId, echo.isConnected(), replyTo))
    }

    /**
     * Runs on the socket thread; a malformed posting is dropped.
     */
    private fun onMessagePosted(journeyId: Int, posting: String?) {
        val message = parseMessage(posting) ?: return
        cacheUnread(journeyId, message)
        LocalBroadcastManager.getInstance(this).sendBroadcast(
            Intent(AppConstant.BroadCast.MessageReceiver)
                .putExtra(FirebaseKey.MESSAGE_DETAIL, message)
        )
    }

    private fun parseMessage(posting: String?): ChatMessage? = runCatching {
        val json = JSONObject(posting ?: return null)
        val params = if (json.has("params")) {
            runCatching {
                gson.fromJson(json.getString("params"), ChatMessageParam::class.java)
            }.getOrNull()
        } else null
        gson.fromJson(json.getString("data"), ChatMessage::class.java)?.copy(params = params)
    }.onFailure { LogUtils.e(it) }.getOrNull()

    /**
     * Counts the message for the journey list ("chat.caching.unread"), unless it lands in the
     * conversation the agent has open.
     */
    private fun cacheUnread(journeyId: Int, message: ChatMessage) {
        val app = application as MainApplication
        if (app.chatMessageVisible && app.currentConversationId == message.conversationId) return
        val messageJourneyId = message.excursionId ?: journeyId
        // -1 when no user is stored; the next agent login drops such entries.
        val userId = Hawk.get<UserResponse>("user_detail")?.id ?: -1
        val unread = getLocalUnReadJourney()
        val local = unread.firstOrNull { it.userId == userId && it.journeyId == messageJourneyId }
        if (local == null) {
            unread.add(ChatLocalUnread(userId, messageJourneyId, message.id, 1))
        } else {
            local.journeyMessageId = message.id
            local.journeyUnreadCounter += 1
        }
        Hawk.put("chat.caching.unread", unread)
    }

    private fun getEchoOptions(): EchoOptions {
        val options = EchoOptions()
        options.host = portalSocketUrl
        options.headers.put("Device-ID", getUUID())
        options.headers.put("Device-Token", getFireBaseToken())
        options.headers.put("Authorization", getAgentToken())
        return options
    }
}
