/*
 * Shows one chat conversation as a paged message list, sends typed text and applies workspace
 * colour settings. The bundle built by withArguments feeds both the Koin-created MessageVM and the
 * fragment's own fields. layoutLoader builds the views first, then, once the fragment is resumed,
 * observes the view model. Message lists go to the adapter by diffing, single new messages go back
 * into the view model, and one-off events drive loading, paging, input clearing and navigation
 * back. onResume and onPause tell the application which conversation is open, so it holds an id
 * only while this screen is in front.
 */
package be.weltedex.ui.chat.message

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import be.weltedex.MainApplication
import be.weltedex.R
import be.weltedex.databinding.ChatMessageFragmentBinding
import be.weltedex.service.model.response.chat.ChatConversation
import be.weltedex.service.model.response.chat.ChatMessage
import be.weltedex.service.model.response.chat.ChatUserResponse
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.workspace.WorkSpaceSetting
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.chat.participants.ParticipantsFragment
import be.weltedex.utils.extensions.changeBackgroundColor
import be.weltedex.utils.extensions.changeImageViewDrawableColor
import be.weltedex.utils.extensions.isAgentLogin
import be.weltedex.utils.liveData.EventObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MessageActivity : BaseFragment<ChatMessageFragmentBinding>(), View.OnClickListener {
    companion object {
        const val USER_ID = "message.userID"
        const val JOURNEY_DETAIL = "message.journeyDetail"
        const val CONVERSATION_ID = "message.conversationDetail"
        private const val CONVERSATION_CHAT_MEMBER = "message.conversationMember"
        private const val CONVERSATION_JOINED = "message.joined"
        private const val CONVERSATION_DEFAULT = "message.isDefault"

        /**
         * Builds the argument bundle. Null member or journey values are stored as null, and the
         * flags default to not default and joined.
         */
        fun withArguments(
            chatUserId: Int,
            conversationId: Int,
            isChatDefault: Boolean = false,
            isJoinConversation: Boolean = true,
            chatMember: ChatUserResponse? = null,
            journeyDetail: JourneyResponse? = null
        ) = bundleOf(
            USER_ID to chatUserId,
            JOURNEY_DETAIL to journeyDetail,
            CONVERSATION_ID to conversationId,
            CONVERSATION_CHAT_MEMBER to chatMember,
            CONVERSATION_JOINED to isJoinConversation,
            CONVERSATION_DEFAULT to isChatDefault
        )
    }

    /**
     * Parameters reach the view model in this order: user id (-1 if absent), conversation id (0 if
     * absent), journey, then member. If arguments is null, all four are null. The nullable casts
     * turn a missing key into null.
     */
    private val viewModel: MessageVM by viewModel {
        parametersOf(
            arguments?.getInt(USER_ID, -1),
            arguments?.getInt(CONVERSATION_ID, 0),
            arguments?.getSerializable(JOURNEY_DETAIL) as JourneyResponse?,
            arguments?.getSerializable(CONVERSATION_CHAT_MEMBER) as ChatUserResponse?
        )
    }

    private var conversationMember: ChatUserResponse? = null
    private var journeyDetail: JourneyResponse? = null

    /**
     * Created on first access, which is in setupView, so the load-more listener's use of viewModel
     * only runs after the fragment is attached.
     */
    private val messageAdapter by lazy {
        MessageAdapter().apply {
            setDiffCallback(ChatMessage.diff)

            setOnItemClickListener { _, _, position ->
                // unselect previous item
                if (showTimeItem != RecyclerView.NO_POSITION && showTimeItem != position) {
                    getItem(showTimeItem).isUserViewTime = false
                    notifyItemChanged(showTimeItem)
                    showTimeItem = RecyclerView.NO_POSITION
                }

                // show time when click item
                getItem(position).let {
                    it.isUserViewTime = !it.isUserViewTime
                    notifyItemChanged(position)
                    showTimeItem = position
                }
            }

            loadMoreModule.apply {
                // Loading starts when one item from the end, and not at all while the first page
                // does not fill the list.
                preLoadNumber = 1
                isAutoLoadMore = true
                enableLoadMoreEndClick = false
                isEnableLoadMoreIfNotFullPage = false

                setOnLoadMoreListener {
                    // The page is advanced before loading, so loadChatMessages fetches the next
                    // page rather than the current one.
                    viewModel.incrementPage()
                    viewModel.loadChatMessages()
                }
            }
        }

    }

    override fun getLayout(): Int = R.layout.chat_message_fragment

    override var specialBackground: List<Int>? = listOf(R.id.messageContainer)

    override fun onResume() {
        super.onResume()
        // Marks the chat as read each time the screen comes back to the front, before the
        // application is told the conversation is active.
        markThisJourneyReadNewChat()

        (requireActivity().application as MainApplication).chatResumed()
        (requireActivity().application as MainApplication).setConversation(viewModel.conversationId)
    }

    override fun onPause() {
        super.onPause()
        (requireActivity().application as MainApplication).chatPaused()
        (requireActivity().application as MainApplication).setConversation(null)
    }

    override fun layoutLoader() {
        setupView()

        // Observers are registered only once the lifecycle reaches resumed, with the fragment as
        // owner.
        lifecycleScope.launchWhenResumed {
            with(viewModel) {
                messageEvent.observe(this@MessageActivity, EventObserver {
                    handlerMessageEvent(it)
                })

                conversationLiveData.observe(this@MessageActivity) {
                    mBinding.chatMessageToolBar.title = getTitle(it)
                }

                message.observe(this@MessageActivity) {
                    messageAdapter.setDiffNewData(it?.toMutableList())
                }

                lastMessage.observe(this@MessageActivity) {
                    // An incoming single message is handed back to the view model; the list itself
                    // is redrawn only through the message observer.
                    viewModel.addMessage(it)
                }

                workSpaceSetting.observe(this@MessageActivity) { dWspStg ->
                    updateWSSetting(dWspStg)
                }
            }
        }
    }

    private fun setupView() {
        mBinding.setOnClick(this)

        mBinding.chatMessageToolBar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        mBinding.chatMessageRcv.setHasFixedSize(true)
        mBinding.chatMessageRcv.adapter = messageAdapter
        messageAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // An insert at position 0 scrolls to position 0. An insert further down rebinds the
            // row just before it: an insert at 10 redraws 9, so that row can change with its new
            // neighbour. An insert at position 1 does neither.
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                when {
                    positionStart == 0 -> mBinding.chatMessageRcv.smoothScrollToPosition(0)
                    positionStart > 1 -> messageAdapter.notifyItemChanged(positionStart - 1)
                }
            }
        })

        // A pull-to-refresh restarts from the first page on an empty list. It turns load-more back
        // on so paging works again after StopLoadMore ended it.
        mBinding.chatRefresh.setOnRefreshListener {
            viewModel.resetPage()
            viewModel.clearMessage()
            viewModel.loadChatMessages()
            messageAdapter.loadMoreModule.isEnableLoadMore = true
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.chatBtnSendMessage -> {
                doSendMessage()
            }
            R.id.icShowParticipants -> doViewParticipantsInChat()
        }
    }

    /**
     * Null settings change nothing. Each colour string is parsed inside runCatching, so a missing
     * or unparseable value leaves that view's current colour. The two text colours are passed to
     * the adapter as given. The same settings object is returned unchanged.
     */
    private fun updateWSSetting(dWspStg: WorkSpaceSetting?): WorkSpaceSetting? {
        dWspStg?.run {
            messageAdapter.setColor(
                chatColorTextLeft, chatColorTextRight
            )

            chatColorButtonSend?.let { colorResult ->
                colorResult.runCatching {
                    Color.parseColor(this)
                }.onSuccess { colorId ->
                    (mBinding.buttonSendBackground as ImageView).changeImageViewDrawableColor(
                        colorId
                    )
                }
            }

            chatColorBackgroundBottom?.let { colorResult ->
                colorResult.runCatching {
                    Color.parseColor(this)
                }.onSuccess {
                    mBinding.chatEdtContent.changeBackgroundColor(it)
                }
            }

            chatColorTextBottom?.let { colorResult ->
                colorResult.runCatching {
                    Color.parseColor(this)
                }.onSuccess { colorId ->
                    mBinding.chatEdtContent.setTextColor(colorId)
                    mBinding.chatEdtContent.setHintTextColor(colorId)
                }
            }

            applyColorForSpecialTemplate(dWspStg)
        }
        return dWspStg
    }

    private fun doViewParticipantsInChat() {
        // Opens the participants screen with the view model's current conversationDetail.
        findNavController().navigate(
            R.id.participantsFragment,
            ParticipantsFragment.withArguments(
                3,
                viewModel.conversationDetail
            )
        )
    }

    /**
     * Reads the same two keys the view model factory reads, so both hold the values passed in.
     */
    override fun getDataFromBundle() {
        arguments?.apply {
            journeyDetail = getSerializable(JOURNEY_DETAIL) as JourneyResponse?
            conversationMember = getSerializable(CONVERSATION_CHAT_MEMBER) as ChatUserResponse?
        }
    }

    private fun handlerMessageEvent(response: MessageEvent) {
        when (response) {
            is MessageEvent.Loading -> {
                if (response.isShowing) {
                    showLoadingDialog()
                } else {
                    // Hiding the loader also stops the refresh spinner, ending a pull-to-refresh.
                    hideLoadingDialog()
                    mBinding.chatRefresh.isRefreshing = false
                }
            }
            MessageEvent.Idle -> {
            }
            MessageEvent.LoadMoreComplete -> {
                messageAdapter.loadMoreModule.loadMoreComplete()
            }
            MessageEvent.StopLoadMore -> {
                messageAdapter.loadMoreModule.loadMoreEnd(true)
            }
            MessageEvent.DidNotAccessChat -> {
                findNavController().popBackStack()
            }
            is MessageEvent.NewMessageComing -> {


            }
            is MessageEvent.SendChat -> {
                // The input is cleared only when the send is reported as in progress; otherwise
                // the typed text stays.
                if (response.isSending) {
                    mBinding.chatEdtContent.setText(null)
                }
            }
            is MessageEvent.Typing -> {
            }
            is MessageEvent.LoadChatMemberCompleted -> {
                mBinding.chatMessageToolBar.title = getTitle(response.conversation)
            }
            is MessageEvent.ShowMessage -> {
                mActivity?.showMessage(
                    message = response.message ?: getString(R.string.unknown_error),
                )
            }
        }
    }

    private fun doSendMessage() {
        // Null text returns early. Trimmed text that is empty, such as all spaces, sends nothing.
        // "  hi " is sent as "hi".
        val chatMessage = mBinding.chatEdtContent.text?.trim() ?: return
        if (!TextUtils.isEmpty(chatMessage.toString()))
            viewModel.sendChatMessage(chatMessage.toString())
    }

    private fun markThisJourneyReadNewChat() {
        viewModel.markReadNewChat()
    }

    private fun getTitle(conversation: ChatConversation?): String {
        // The branches are checked in order, so a default conversation is titled as a group chat
        // even when it is also withAdmin. With an admin, an agent sees the member's name in
        // admin_chat, or plain admin when there is no name. Other users see a fixed admin title.
        // Any other conversation shows its name, or an empty title.
        return when {
            conversation == null -> {
                getString(R.string.chat)
            }
            conversation.isDefault -> {
                getString(R.string.group_chat)
            }
            conversation.withAdmin -> {
                if (isAgentLogin()) {
                    conversation.chatMember?.name?.let {
                        getString(R.string.admin_chat, it)
                    } ?: getString(R.string.admin)
                } else {
                    getString(R.string.conversation_chat_with_admin)
                }
            }
            else -> {
                conversation.name ?: ""
            }
        }
    }
}
