/*
 * Drives a chat screen for one journey's conversation. Construction starts a chain: an access
 * check, then the conversation detail, then the first message page, an Echo socket subscription
 * and a read mark. Messages live in one list with the newest at index 0. Older pages are appended
 * at the end, and sent or pushed messages are inserted at the front. The public list is that list
 * passed through progressChatMessage, which sets avatar and time flags on the items themselves.
 * Loading, sending and access results reach the screen as one-shot events on messageEvent.
 */
package be.weltedex.ui.chat.message

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import be.weltedex.R
import be.weltedex.service.api.ChatRepository
import be.weltedex.service.model.response.chat.ChatConversation
import be.weltedex.service.model.response.chat.ChatLocalUnread
import be.weltedex.service.model.response.chat.ChatMessage
import be.weltedex.service.model.response.chat.ChatMessageParam
import be.weltedex.service.model.response.chat.ChatUserResponse
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.viewmodel.BaseViewModel
import be.weltedex.utils.extensions.convertDateToCalendar
import be.weltedex.utils.extensions.getAgentToken
import be.weltedex.utils.extensions.getFireBaseToken
import be.weltedex.utils.extensions.getUUID
import be.weltedex.utils.extensions.isAgentLogin
import be.weltedex.utils.extensions.isSameDate
import be.weltedex.utils.extensions.isToday
import be.weltedex.utils.extensions.isYesterday
import be.weltedex.utils.extensions.midnight
import be.weltedex.utils.extensions.today
import be.weltedex.utils.liveData.Event
import be.weltedex.utils.liveData.SingleLiveEvent
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.mrbin99.laravelechoandroid.Echo
import net.mrbin99.laravelechoandroid.EchoOptions
import org.json.JSONObject
import java.util.Calendar
import java.util.Date

/**
 * A userId of -1 means the sender id is taken from userChatDetail once access or the conversation
 * detail sets it. A null journeyDetail makes every network method a no-op and reports
 * DidNotAccessChat.
 */
class MessageVM(
    private val userId: Int? = -1,
    val conversationId: Int? = null,
    private val journeyDetail: JourneyResponse? = null,
    private var userChatDetail: ChatUserResponse? = null,
    private val apiRepository: ChatRepository,
    private val context: Context,
    private val gson: Gson
) : BaseViewModel() {

    private var _laravelEcho: Echo? = null
    /**
     * Only the Echo connect callbacks set this flag; unRegisterSocket leaves both flags as they
     * are.
     */
    private var isSocketConnected = false

    /**
     * Set before connecting and cleared by either callback, so a second registerSocket call while
     * a connect is pending returns early.
     */
    private var isSocketConnecting = false

    /**
     * This is a 1-based page number for getMessage. loadChatMessages never changes it, so callers
     * must use incrementPage or resetPage between loads.
     */
    private var _page = 1

    /**
     * The list is kept newest-first: addMessage inserts at 0, and addMessages appends older pages
     * at the end.
     */
    private val _message = MutableLiveData<List<ChatMessage>>()
    private val _lastMessageComing = MutableLiveData<ChatMessage>()

    private val _messageEvent = SingleLiveEvent<Event<MessageEvent>>()

    private val _conversationDetail = MutableLiveData<ChatConversation>()

    /**
     * This runs on every assignment to _message and changes the same ChatMessage objects in place,
     * so flags set earlier can change after later inserts.
     */
    val message: LiveData<List<ChatMessage>> = _message.map {
        progressChatMessage(it)
    }

    val messageEvent: LiveData<Event<MessageEvent>>
        get() = _messageEvent

    val conversationLiveData: LiveData<ChatConversation>
        get() = _conversationDetail

    val conversationDetail: ChatConversation?
        get() = _conversationDetail.value

    val lastMessage: LiveData<ChatMessage>
        get() = _lastMessageComing

    /**
     * The access check runs as soon as the VM is built, so observers attached later can miss the
     * first events.
     */
    init {
        checkIfAccess()
    }

    /**
     * Requests 15 messages of the current page. A short page ends paging: for example, 9 items
     * give StopLoadMore and 15 give LoadMoreComplete.
     */
    fun loadChatMessages() {
        viewModelScope.launch {
            journeyDetail?.apply {
                apiRepository.getMessage(id, workspaceId, conversationId, _page, 15) {
                    when (it.status) {
                        RequestStatus.SUCCESS -> {
                            // Null entries are dropped and each item gets its itemType before the
                            // page is appended to the end of the list.
                            addMessages(progressMessages(it.data?.data?.filterNotNull()))
                            _messageEvent.value = Event(MessageEvent.Loading(false))

                            // This counts the raw response list, null entries included, so a page
                            // of 15 containing nulls still counts as full.
                            val size = it.data?.data?.size ?: 0
                            if (size < 15) {
                                _messageEvent.value = Event(MessageEvent.StopLoadMore)
                            } else {
                                _messageEvent.value = Event(MessageEvent.LoadMoreComplete)
                            }
                        }

                        // An error only ends the load-more state and sends no Loading(false).
                        RequestStatus.ERROR -> {
                            _messageEvent.value = Event(MessageEvent.LoadMoreComplete)
                        }

                        RequestStatus.LOADING -> {
                            _messageEvent.value = Event(MessageEvent.Loading(true))
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Shows the message at once as a local copy, then posts it. The local copy carries a
     * timestamp-based localId, and the server and socket copies are matched against it. Nothing
     * happens without journeyDetail.
     */
    fun sendChatMessage(content: String) {
        journeyDetail?.apply {
            val time = Calendar.getInstance().time
            flow {
                val chatMessage = ChatMessage(
                    id = System.currentTimeMillis().toInt(),
                    excursionId = id,
                    conversationId = conversationId ?: -1,
                    excursion = this@apply,
                    senderId = getSenderId(),
                    sender = userChatDetail,
                    content = content,
                    createdAt = time,
                    itemType = 1,
                    params = ChatMessageParam(
                        localId = System.currentTimeMillis().toString()
                    ),
                    createdTimeText = context.getString(
                        R.string.chat_timeline_today,
                        TimeUtils.date2String(time, "HH:mm a")
                    )
                )

                // The flow emits once, and each onEach below runs in order on that single item.
                emit(chatMessage)
            }.onEach {
                // The UI is told about the optimistic message before it is inserted.
                _messageEvent.value = Event(MessageEvent.SendChat(false, true, it))
            }.onEach {
                // This insert succeeds because no existing item has the new localId yet.
                addMessage(progressMessage(it))
            }.onEach { item ->
                apiRepository.sendMessage(
                    excursionsId = id,
                    travelerId = traveler?.id,
                    workspaceId = workspaceId,
                    conversationId = this@MessageVM.conversationId,
                    localId = item.params?.localId,
                    content = content
                ).onEach {
                    when (it.status) {
                        RequestStatus.SUCCESS -> {
                            // If the server copy carries the same localId, addMessage skips it and
                            // keeps the optimistic item. If the body is null, the local item is
                            // used.
                            val new = it.data?.copy(itemType = 1) ?: item
                            addMessage(new)
                            _messageEvent.value = Event(MessageEvent.SendChat(false, true, new))
                        }

                        RequestStatus.ERROR -> {
                            _messageEvent.value = Event(MessageEvent.SendChat(false, false))
                        }

                        RequestStatus.LOADING -> {
                            _messageEvent.value = Event(MessageEvent.SendChat(true))
                        }

                        else -> {}
                    }
                }.launchIn(viewModelScope)
            }.onEach {
                // The socket is reopened here if no connection is open or pending, for example
                // after a failed connect.
                if (!isSocketConnected && !isSocketConnecting) {
                    registerSocket()
                    registerConversationSocketEvent()
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * The next loadChatMessages call then asks for the following, older page.
     */
    fun incrementPage() {
        _page += 1
    }

    fun resetPage() {
        _page = 1
    }

    /**
     * Null or empty input leaves the list untouched. Items are appended without any duplicate
     * check.
     */
    internal fun addMessages(message: List<ChatMessage>?) {
        if (message.isNullOrEmpty().not()) {
            val current = _message.value.orEmpty().toMutableList()
            current.addAll(message!!)
            _message.value = current
        }
    }

    fun clearMessage() {
        _message.value = arrayListOf()
    }

    /**
     * A null userId gives -1. Any other value except -1 is used as is, and -1 falls back to
     * userChatDetail's id or -1. Example: userId 5 gives 5; userId -1 with a chat user of id 9
     * gives 9.
     */
    private fun getSenderId(): Int {
        return (if (userId == null || userId != -1) userId else userChatDetail?.id) ?: -1
    }

    /**
     * Messages from the current sender are inserted only if no item shares their localId. Others
     * are always inserted at index 0. An own message with null params matches any item whose
     * localId is also null and is then dropped.
     */
    fun addMessage(message: ChatMessage?) {
        if (message == null) return
        // Runs on the main thread because this also runs from socket callbacks that may be off it;
        // each call reads the list left by the previous one.
        viewModelScope.launch {
            val mutableList = _message.value.orEmpty().toMutableList()
            if (getSenderId() == message.senderId) {
                if (mutableList.none { it.params?.localId == message.params?.localId }) {
                    mutableList.add(0, progressMessage(message))
                }
            } else {
                mutableList.add(0, progressMessage(message))
            }
            _message.value = mutableList
        }
    }

    /**
     * Agent logins only. This zeroes the cached unread id and counter for this journey's entries
     * and writes the whole cached list back.
     */
    fun markReadNewChat() {
        if (isAgentLogin().not()) return
        val journeyId = journeyDetail?.id ?: return
        Hawk.get<List<ChatLocalUnread>>("chat.caching.unread").orEmpty().toMutableList().apply {
            forEachIndexed { _, chatLocalUnread ->
                if (chatLocalUnread.journeyId == journeyId) {
                    chatLocalUnread.journeyMessageId = 0
                    chatLocalUnread.journeyUnreadCounter = 0
                }
            }
            Hawk.put("chat.caching.unread", this)
        }
    }

    /**
     * On success, the chat member becomes userChatDetail before messages load, so getSenderId and
     * itemType use it. Then the socket is rebuilt and the conversation is marked read.
     */
    private fun getChatDetail() {
        journeyDetail?.apply {
            val workspaceId = this.workspaceId
            apiRepository.getConversationDetail(
                id,
                workspaceId,
                conversationId
            ).onEach {
                when (it.status) {
                    RequestStatus.SUCCESS -> {
                        if (it.status == RequestStatus.SUCCESS) {
                            userChatDetail = it.data?.chatMember
                            _conversationDetail.value = it.data
                            _messageEvent.value =
                                Event(MessageEvent.LoadChatMemberCompleted(it.data))
                            loadChatMessages()
                            // Any previous Echo is disconnected before a new one is registered.
                            unRegisterSocket()
                            registerSocket()
                            registerConversationSocketEvent()
                            markAsRead()
                        }
                    }

                    RequestStatus.LOADING -> {
                        _messageEvent.value =
                            Event(MessageEvent.Loading(true))
                    }

                    RequestStatus.ERROR -> {
                        _messageEvent.value =
                            Event(MessageEvent.Loading(false))
                    }

                    else -> {}
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * The request runs in viewModelScope, and its result is ignored.
     */
    private fun markAsRead() {
        journeyDetail?.apply {
            apiRepository.markAsRead(id, workspaceId, this@MessageVM.conversationId).launchIn(viewModelScope)
        }
    }

    /**
     * An ERROR result sends Loading(false), then the server text, then DidNotAccessChat, in that
     * order.
     */
    private fun checkIfAccess() {
        if (journeyDetail == null) {
            _messageEvent.value = Event(MessageEvent.DidNotAccessChat)
            return
        }
        journeyDetail.apply {
            val workspaceId = this.workspaceId
            apiRepository.accessChat(id, workspaceId).onEach {
                when (it.status) {
                    RequestStatus.LOADING -> {
                        _messageEvent.value = Event(MessageEvent.Loading(true))
                    }

                    RequestStatus.ERROR -> {
                        _messageEvent.value = Event(MessageEvent.Loading(false))
                        _messageEvent.value = Event(MessageEvent.ShowMessage(it.requestMessage))
                        _messageEvent.value = Event(MessageEvent.DidNotAccessChat)
                    }

                    RequestStatus.SUCCESS -> {
                        if (it.data != null) {
                            userChatDetail = it.data
                            // The chat user's name is cached under "chat.name" for use outside
                            // this VM.
                            Hawk.put("chat.name", userChatDetail?.name)
                        }
                    }

                    else -> {}
                }
            }.onEach {
                // The previous onEach has already stored userChatDetail for this same item, so
                // getChatDetail runs with it set.
                if (it.status == RequestStatus.SUCCESS) {
                    getChatDetail()
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * This only disconnects; the Echo reference and the flags stay as they are.
     */
    private fun unRegisterSocket() {
        _laravelEcho?.apply {
            disconnect()
        }
    }

    override fun onCleared() {
        unRegisterSocket()
        super.onCleared()
    }

    /**
     * The Echo is stored after connect is called, so registerConversationSocketEvent finds it even
     * before the connect callback fires.
     */
    private fun registerSocket() {
        if (isSocketConnecting) return
        if (isSocketConnected) return
        isSocketConnecting = true
        unRegisterSocket()
        val echo = Echo(getEchoOptions())
        echo.connect({
            isSocketConnected = true
            isSocketConnecting = false
            LogUtils.e("Connect socket successfully, msg = ${Gson().toJson(it)}")
        }, {
            isSocketConnected = false
            isSocketConnecting = false
            LogUtils.e("Connect socket failed, msg = ${Gson().toJson(it)}")
        })
        _laravelEcho = echo
    }

    /**
     * The channel name comes from the journey id and conversationId. Example: 7 and 12 give
     * "excursion_messages.7.conversations.12", and a null conversationId becomes "null" in the
     * name.
     */
    private fun registerConversationSocketEvent() {
        viewModelScope.launch {
            journeyDetail?.apply {
                _laravelEcho?.channel("excursion_messages.$id.conversations.$conversationId")
                    ?.apply {
                        listen("MessagePosted") {
                            // The second socket argument carries a JSON object with "params" and "data"
                            runCatching {
                                // A missing second argument gives an empty string. JSONObject then
                                // throws, and the outer runCatching logs the error.
                                val message = it?.getOrNull(1)?.toString() ?: ""
                                val messageParams = if (JSONObject(message).has("params")) {
                                    JSONObject(message).getString("params")
                                } else ""
                                val messageData = if (JSONObject(message).has("data")) {
                                    JSONObject(message).getString("data")
                                } else ""
                                // Params that fail to parse become null, and the message is still
                                // kept.
                                val params = runCatching {
                                    gson.fromJson(
                                        messageParams,
                                        ChatMessageParam::class.java
                                    )
                                }.getOrNull()
                                // A data parse failure yields null here, and addMessage ignores
                                // null.
                                runCatching {
                                    gson.fromJson(messageData, ChatMessage::class.java)
                                        .copy(params = params)
                                }.getOrNull()
                            }.onFailure { e -> LogUtils.e(e) }.onSuccess { it1 ->
                                addMessage(it1)
                            }
                        }
                    }
            }
        }
    }

    /**
     * The host comes from the system property when set, otherwise the built-in URL. The device and
     * agent headers come from the extension helpers.
     */
    private fun getEchoOptions(): EchoOptions {
        val options = EchoOptions()
        options.host = System.getProperty("weltedex.socket.url") ?: "https://socket-portal.example/"
        options.headers.put("Device-ID", getUUID())
        options.headers.put("Device-Token", getFireBaseToken())
        options.headers.put("Authorization", getAgentToken())
        return options
    }

    /**
     * Each item is changed in place, and a new list is returned. Null input gives an empty list.
     */
    internal fun progressMessages(messages: List<ChatMessage>?): List<ChatMessage> {
        if (messages == null) return arrayListOf()
        messages.forEach { progressMessage(it) }
        return messages.toMutableList()
    }

    /**
     * itemType 1 marks the current user's messages and 2 marks everyone else's. Unlike
     * getSenderId, a null userId stays null here, so no sender matches and every item becomes 2.
     */
    private fun progressMessage(value: ChatMessage): ChatMessage {
        val currentUserId = if (userId == -1) userChatDetail?.id ?: -1 else userId
        value.apply {
            itemType = if (currentUserId == senderId) 1 else 2
        }
        return value
    }

    /**
     * The code treats index+1 as the earlier message. The last item, the oldest, always shows time
     * and avatar. preUTCMidnight starts at today and then holds the midnight of the newer
     * neighbour just handled.
     */
    private fun progressChatMessage(messages: List<ChatMessage>): List<ChatMessage> {
        val maxIndex = messages.lastIndex

        var preUTCMidnight: Calendar = today()

        messages.forEachIndexed { index, value ->
            val createdTimeAsCalendar = value.createdAt.convertDateToCalendar()

            if (index == maxIndex) {
                value.apply {
                    isShowTime = true
                    isShowAvatar = true
                }
                getDateTimeTitle(value, value.createdAt, createdTimeAsCalendar,
                    createdTimeAsCalendar, false)
            } else {
                val previousMessage = messages[index + 1]

                val isTheSameUser = value.senderId == previousMessage.senderId

                val otherMessageCreatedTimeAsCalendar =
                    previousMessage.createdAt.convertDateToCalendar()

                // Avatar is hidden for consecutive messages of one sender on the same day within the time window
                value.apply {
                    // Example: one sender at 10:00 and 10:04 on the same day gives a 240,000 ms
                    // gap, below 360,000, so the 10:04 message hides its avatar and the 10:00 one
                    // keeps it.
                    isShowAvatar = if (isTheSameUser) {
                        isSameDate(preUTCMidnight, createdTimeAsCalendar).not() ||
                                (createdTimeAsCalendar.timeInMillis -
                                        otherMessageCreatedTimeAsCalendar.timeInMillis >
                                        MAX_TIME_TO_HIDE_AVATAR)
                    } else true
                }

                getDateTimeTitle(value, value.createdAt, createdTimeAsCalendar,
                    otherMessageCreatedTimeAsCalendar)
            }

            // This is used as the "newer neighbour" date for the next, older item.
            preUTCMidnight = createdTimeAsCalendar.midnight()
        }
        return messages
    }

    /**
     * isShowTime becomes true when the message's date differs from the older neighbour's, which
     * marks a day boundary. With isCheckTime false, the flag set by the caller is kept. The text
     * uses the today or yesterday string with an hour and minute, and a full date and time for
     * anything older.
     */
    private fun getDateTimeTitle(
        value: ChatMessage,
        currentDate: Date?,
        createdTimeAsCalendar: Calendar,
        otherMessageCreatedTimeAsCalendar: Calendar,
        isCheckTime: Boolean = true
    ) {
        when {
            createdTimeAsCalendar.isToday() -> {
                value.apply {
                    if (isCheckTime) {
                        isShowTime = isSameDate(
                            createdTimeAsCalendar,
                            otherMessageCreatedTimeAsCalendar
                        ).not()
                    }
                    createdTimeText = context.getString(
                        R.string.chat_timeline_today,
                        TimeUtils.date2String(currentDate, "HH:mm a")
                    )
                }
            }

            createdTimeAsCalendar.isYesterday() -> {
                value.apply {
                    if (isCheckTime) {
                        isShowTime = isSameDate(createdTimeAsCalendar, otherMessageCreatedTimeAsCalendar)
                            .not() && isCheckTime
                    }
                    createdTimeText = context.getString(
                        R.string.chat_timeline_yesterday,
                        TimeUtils.date2String(currentDate, "HH:mm a")
                    )
                }
            }

            else -> {
                value.apply {
                    if (isCheckTime) {
                        isShowTime = (isSameDate(
                            createdTimeAsCalendar,
                            otherMessageCreatedTimeAsCalendar
                        ).not() && isCheckTime)
                    }
                    // A null createdAt gives empty text.
                    createdTimeText =
                        createdAt?.let { it1 ->
                            TimeUtils.date2String(it1, "yyyy-MM-dd HH:mm:ss")
                        }.orEmpty()
                }
            }
        }
    }

    companion object {
        /**
         * This is 360,000 ms, or six minutes, the largest gap that still hides an avatar.
         */
        private const val MAX_TIME_TO_HIDE_AVATAR = 360_000
    }
}
