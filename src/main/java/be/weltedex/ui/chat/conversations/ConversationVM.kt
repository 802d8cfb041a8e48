/*
 * Keeps the conversation list of one journey in LiveData and sends one-shot screen signals
 * (loading, messages, load-more state) through conversationEvent. The screen sets the page with
 * reloadPage or incrementPage and then calls loadConversation; each result goes through
 * handleConversations, which replaces or appends rows. Live messages need registerSocket first and
 * then registerConversationSocketEvent, which subscribes one channel per listed conversation and
 * routes each parsed message to newMessageComing on the main thread. unRegisterSocket, also run
 * from onCleared, drops the connection and the subscription record, so a later registerSocket
 * starts from nothing.
 */
package be.weltedex.ui.chat.conversations

import be.weltedex.di.portalSocketUrl
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import be.weltedex.R
import be.weltedex.service.api.ChatRepository
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.base.getLoadMoreStatus
import be.weltedex.service.model.response.chat.ChatConversation
import be.weltedex.service.model.response.chat.ChatLocalUnread
import be.weltedex.service.model.response.chat.ChatMessage
import be.weltedex.service.model.response.chat.ChatMessageParam
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.journey.getTravelerId
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.viewmodel.BaseViewModel
import be.weltedex.utils.config.SocketEvent
import be.weltedex.utils.extensions.getAgentToken
import be.weltedex.utils.extensions.getFireBaseToken
import be.weltedex.utils.extensions.getUUID
import be.weltedex.utils.extensions.isAgentLogin
import be.weltedex.utils.liveData.Event
import be.weltedex.utils.liveData.SingleLiveEvent

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import net.mrbin99.laravelechoandroid.Echo
import net.mrbin99.laravelechoandroid.EchoOptions

import org.json.JSONObject

/**
 * The conversation list of one journey: paged loading, the chat with the organiser, and live
 * updates from the socket (while the screen is resumed) or from the agent's chat service.
 */
class ConversationVM(
    private val chatRepository: ChatRepository,
    private val context: Context,
    private val gson: Gson,
    // Nullable: the screen passes whatever its arguments hold, and then nothing is loaded.
    private val journeyDetail: JourneyResponse?
) : BaseViewModel() {

    /**
     * The current connection object, or null when none was made or it was dropped; connect
     * callbacks compare against it to ignore a connection that has since been replaced.
     */
    private var _laravelEcho: Echo? = null
    /**
     * Connecting is true from registerSocket until the first callback; connected is true after
     * success until a failure or unRegisterSocket.
     */
    private var isSocketConnected = false
    private var isSocketConnecting = false

    // Channels are per conversation, so each loaded conversation is subscribed once.
    private val subscribedConversationIds = mutableSetOf<Int>()

    /**
     * The page the next loadConversation asks for; starts at 1 and only incrementPage and
     * reloadPage move it.
     */
    private var _page = 1

    /**
     * Null before the first load; every reader uses orEmpty, so null and an empty list behave
     * alike.
     */
    private val _conversations = MutableLiveData<List<ChatConversation>?>()
    val conversations: LiveData<List<ChatConversation>?>
        get() = _conversations

    /**
     * Several signals may be set one after another for a single result, each wrapped in its own
     * Event.
     */
    private val _conversationEvent = SingleLiveEvent<Event<ConversationEvent>>()
    val conversationEvent: LiveData<Event<ConversationEvent>>
        get() = _conversationEvent

    /**
     * Only moves the counter; the caller then calls loadConversation for the new page.
     */
    fun incrementPage() {
        _page += 1
    }

    /**
     * newMessageComing uses this before fetching the first page again, so the next result replaces
     * the list.
     */
    fun reloadPage() {
        _page = 1
    }

    /**
     * Does nothing without a journey, so a screen opened without one never loads.
     */
    fun loadConversation() {
        val journey = journeyDetail ?: return
        // The page is captured here so the callback handles the page that was asked for, even if
        // _page moves before the result arrives.
        val page = _page
        chatRepository.getChatConversations(journey.id, journey.workspaceId, page) { result ->
            handleConversations(page, result)
        }
    }

    private fun handleConversations(
        page: Int,
        result: Resource<DataResponsePaging<ChatConversation?>?>
    ) {
        when (result.status) {
            RequestStatus.SUCCESS -> {
                // A null body, a null list and null rows all reduce to an empty list.
                val loaded = result.data?.data.orEmpty().filterNotNull()
                // Page 1 replaces the list; later pages are appended, skipping rows already
                // listed because a new message moved them up meanwhile.
                _conversations.value = if (page > 1) {
                    val current = _conversations.value.orEmpty()
                    // Example: listed ids 1, 2, 3 and a page holding 3 and 4 give 1, 2, 3, 4.
                    current + loaded.filter { new -> current.none { it.id == new.id } }
                } else loaded
                _conversationEvent.value = Event(ConversationEvent.IsLoading(false))
                _conversationEvent.value =
                    Event(ConversationEvent.ShowLoadMoreStatus(result.data.getLoadMoreStatus()))
                // Conversations of the new page get their socket channel too.
                if (_laravelEcho != null) registerConversationSocketEvent()
            }

            RequestStatus.ERROR -> {
                _conversationEvent.value = Event(ConversationEvent.IsLoading(false))
                _conversationEvent.value = Event(ConversationEvent.ShowMessage(result.requestMessage))
                // Stops the adapter asking for further pages until the list is reloaded.
                _conversationEvent.value =
                    Event(ConversationEvent.ShowLoadMoreStatus(LoadMoreStatus.End))
            }

            RequestStatus.LOADING -> {
                // Only a first load blocks the screen; refresh and load-more show their own
                // spinners.
                if (page == 1 && _conversations.value.isNullOrEmpty()) {
                    _conversationEvent.value = Event(ConversationEvent.IsLoading(true))
                }
            }

            else -> {}
        }
    }

    /**
     * The flow runs in viewModelScope, so it stops when the view model is cleared; on success the
     * result's data, which may be null, goes to the screen in CreateAdminConversationCompleted.
     */
    fun createAdminConversation() {
        val journey = journeyDetail ?: return
        chatRepository.createAdminConversation(
            journey.id,
            journey.workspaceId,
            journey.getTravelerId()
        ).onEach {
            when (it.status) {
                RequestStatus.LOADING -> {
                    _conversationEvent.value = Event(ConversationEvent.IsLoading(true))
                }

                RequestStatus.SUCCESS -> {
                    _conversationEvent.value = Event(ConversationEvent.IsLoading(false))
                    _conversationEvent.value =
                        Event(ConversationEvent.CreateAdminConversationCompleted(it.data))
                }

                RequestStatus.ERROR -> {
                    _conversationEvent.value = Event(ConversationEvent.IsLoading(false))
                    // Falls back to the generic error text when the result carries no message.
                    _conversationEvent.value = Event(ConversationEvent.ShowMessage(
                        it.requestMessage ?: context.getString(R.string.common_error)
                    ))
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Moves the message's conversation to the top with the new last message and one more unread.
     * A message of a conversation not listed yet (just created) reloads the first page.
     */
    fun newMessageComing(message: ChatMessage?) {
        if (message == null) return
        val current = _conversations.value.orEmpty()
        // Matched by conversation id against the list currently shown.
        val conversation = current.firstOrNull { it.id == message.conversationId }
        if (conversation == null) {
            reloadPage()
            loadConversation()
            return
        }
        // A copy, not an in-place change, so the diff callback sees new content.
        val updated = conversation.copy(
            lastMessage = message,
            totalUnread = conversation.totalUnread + 1
        )
        // Example: listed A, B, C and a message for C give C', A, B, where C' holds the message
        // and C's unread count plus one.
        _conversations.value = listOf(updated) + current.filter { it.id != updated.id }
    }

    fun markReadNewChat() {
        // Only agents keep the local unread cache (filled by their chat service).
        if (isAgentLogin().not()) return
        val journeyId = journeyDetail?.id ?: return
        // Reads the cached list, or an empty one when nothing is stored, resets the counters of
        // this journey's entries and writes the whole list back under the same key; entries of
        // other journeys stay as they were.
        Hawk.get<List<ChatLocalUnread>>("chat.caching.unread").orEmpty().toMutableList().apply {
            forEach { chatLocalUnread ->
                if (chatLocalUnread.journeyId == journeyId) {
                    chatLocalUnread.journeyMessageId = 0
                    chatLocalUnread.journeyUnreadCounter = 0
                }
            }
            Hawk.put("chat.caching.unread", this)
        }
    }

    /**
     * Both flags guard against a second connection while one is pending or open; both are cleared
     * on failure so a later resume can retry.
     */
    fun registerSocket() {
        if (isSocketConnecting || isSocketConnected) return
        isSocketConnecting = true
        // The headers are read here, when the connection is built, so a changed token only takes
        // effect on the next registerSocket.
        val echo = Echo(getEchoOptions())
        _laravelEcho = echo
        echo.connect({
            // Only the connection still held changes the flags; a late callback of one dropped by
            // unRegisterSocket leaves the newer state alone.
            if (_laravelEcho === echo) {
                isSocketConnected = true
                isSocketConnecting = false
            }
        }, {
            if (_laravelEcho === echo) {
                isSocketConnected = false
                isSocketConnecting = false
            }
            LogUtils.e("Connect conversation socket failed")
        })
    }

    /**
     * Can be called again after every page: the id set skips conversations already subscribed, and
     * nothing happens without a journey or a connection object.
     */
    fun registerConversationSocketEvent() {
        val journey = journeyDetail ?: return
        val echo = _laravelEcho ?: return
        _conversations.value.orEmpty().forEach { conversation ->
            if (!subscribedConversationIds.add(conversation.id)) return@forEach
            // The channel name joins both ids, e.g. journey 7 and conversation 12 give
            // excursion_messages.7.conversations.12.
            echo.channel("excursion_messages.${journey.id}.conversations.${conversation.id}")
                ?.listen(SocketEvent.EVENT_MESSAGE_COMING) {
                    // The posting is the event's second argument; a missing argument gives null,
                    // which newMessageComing ignores.
                    val message = parseMessage(it?.getOrNull(1)?.toString())
                    // Socket callbacks come on the socket thread; the list is changed on main.
                    viewModelScope.launch(Dispatchers.Main) { newMessageComing(message) }
                }
        }
    }

    fun unRegisterSocket() {
        _laravelEcho?.apply {
            // Only an open connection is disconnected; a pending one is let go, and its callbacks
            // then fail the identity check in registerSocket.
            if (isConnected()) disconnect()
        }
        _laravelEcho = null
        isSocketConnected = false
        isSocketConnecting = false
        // Cleared so every conversation is subscribed again on the next connection.
        subscribedConversationIds.clear()
    }

    override fun onCleared() {
        unRegisterSocket()
        super.onCleared()
    }

    /**
     * The posting is a JSON object with "data" (the message) and "params" (its local id); a
     * malformed posting gives null and is ignored.
     */
    private fun parseMessage(posting: String?): ChatMessage? = runCatching {
        // A null posting returns null from parseMessage at once; invalid JSON or a missing data
        // key throws and ends as null through getOrNull.
        val json = JSONObject(posting ?: return null)
        // A params value that cannot be read only drops params; the message itself is still kept.
        val params = if (json.has("params")) {
            runCatching {
                gson.fromJson(json.getString("params"), ChatMessageParam::class.java)
            }.getOrNull()
        } else null
        // The message is copied with params, which is null when absent or unreadable.
        gson.fromJson(json.getString("data"), ChatMessage::class.java)?.copy(params = params)
    }.onFailure { LogUtils.e(it) }.getOrNull()

    private fun getEchoOptions(): EchoOptions {
        val options = EchoOptions()
        options.host = portalSocketUrl
        options.headers.put("Device-ID", getUUID())
        options.headers.put("Device-Token", getFireBaseToken())
        options.headers.put("Authorization", getAgentToken())
        return options
    }
}
