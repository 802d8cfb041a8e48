/*
 * Shows a paged, pull-to-refresh list of chat conversations for a journey, and opens a chat,
 * profile or participant-picker screen from it. The Koin view model is built with the journey from
 * the arguments. Its conversation list feeds the adapter through diffing, and its one-shot events
 * drive the loading dialog, error messages, load-more state and opening of an admin chat. Each
 * onResume registers socket events and a local broadcast receiver for new messages, and each
 * onPause unregisters them, so the two callbacks must stay paired.
 */
package be.weltedex.ui.chat.conversations

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import be.weltedex.MainApplication
import be.weltedex.R
import be.weltedex.databinding.ConversationFragmentBinding
import be.weltedex.service.model.response.chat.ChatConversation
import be.weltedex.service.model.response.chat.ChatMessage
import be.weltedex.service.model.response.chat.ChatUserResponse
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.journey.isEnableChatToAdmin
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.chat.message.MessageActivity
import be.weltedex.ui.chat.participants.ParticipantsFragment
import be.weltedex.utils.extensions.appNavOptions
import be.weltedex.utils.extensions.isAgentLogin
import be.weltedex.utils.liveData.EventObserver

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.loadmore.LoadMoreStatus

import kotlinx.coroutines.Job

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ConversationFragment : BaseFragment<ConversationFragmentBinding>(), View.OnClickListener {

    /**
     * The journey is read from the same argument key that getDataFromBundle uses, and is null when
     * no arguments were passed.
     */
    private val mConversationViewModel: ConversationVM by viewModel {
        parametersOf(arguments?.getSerializable(KEY_JOURNEY_RESPONSE) as JourneyResponse?)
    }

    private var chatUserResponse: ChatUserResponse? = null
    /**
     * Starts false and is only ever set to false, so every onResume resets paging and reloads the
     * list.
     */
    private var isFisrtTime = false
    private var jobHandleScrollToTop: Job? = null
    private var shouldScroll = false

    /**
     * Loading the next page starts when the list is 5 items from its end, and never when the first
     * page does not fill the screen. The listener increments the page before loading, so each
     * request asks for the next page.
     */
    private val mConversationAdapter by lazy {
        ConversationAdapter().apply {
            loadMoreModule.preLoadNumber = 5
            loadMoreModule.isEnableLoadMore = true
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            loadMoreModule.setOnLoadMoreListener {
                mConversationViewModel.incrementPage()
                mConversationViewModel.loadConversation()
            }
            // The diff callback must be set for setDiffNewData in the list observer to work out
            // item changes.
            setDiffCallback(ChatConversation.diff)
            setOnItemClickListener { _, _, position ->
                openChatScreen(getItem(position))
            }
        }
    }

    private var journeyDetail: JourneyResponse? = null

    override fun getLayout() = R.layout.conversation_fragment

    override fun getDataFromBundle() {
        if (arguments != null) {
            journeyDetail = arguments?.getSerializable(KEY_JOURNEY_RESPONSE) as JourneyResponse?
            chatUserResponse = arguments?.getSerializable(KEY_CHAT_USER_DETAIL) as ChatUserResponse?
        }
    }

    override fun onResume() {
        super.onResume()
        // The page is reset before loading, so returning from a chat shows the list again from its
        // first page.
        if (isFisrtTime.not()) {
            mConversationViewModel.reloadPage()
            mConversationViewModel.loadConversation()
        }
        mConversationViewModel.registerSocket()
        mConversationViewModel.registerConversationSocketEvent()
        // Registered on every resume and unregistered on every pause, so the receiver is never
        // registered twice.
        startRegisterMessageFromBroadCast()
        markThisJourneyReadNewChat()
        (requireActivity().application as MainApplication).conversationResume()
        isFisrtTime = false
    }

    override fun onPause() {
        super.onPause()
        mConversationViewModel.unRegisterSocket()
        (requireActivity().application as MainApplication).conversationPause()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mMessageReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Another screen can return an updated user through this back-stack entry's saved state
        // under KEY_CHAT_USER_DETAIL, and the header is rebound at once.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<ChatUserResponse>(
            KEY_CHAT_USER_DETAIL
        )?.observe(viewLifecycleOwner, {
            mBinding.user = it
            mBinding.executePendingBindings()
        })
        // The block runs once the fragment first reaches the resumed state; the observers it adds
        // then follow the view lifecycle.
        lifecycleScope.launchWhenResumed {
            mConversationViewModel.conversations.observe(viewLifecycleOwner, {
                // Any new list, including an empty one, stops the pull-to-refresh spinner.
                mBinding.conversationRefresh.isRefreshing = false
                mConversationAdapter.setDiffNewData(it?.toMutableList())
            })
            mConversationViewModel.conversationEvent.observe(viewLifecycleOwner, EventObserver {
                when (it) {
                    is ConversationEvent.ShowMessage -> {
                        mBinding.conversationRefresh.isRefreshing = false
                        mActivity?.showMessage(message = it.message)
                    }
                    is ConversationEvent.IsLoading -> {
                        if (it.isLoading) {
                            showLoadingDialog()
                        } else {
                            hideLoadingDialog()
                        }
                    }
                    is ConversationEvent.ShowLoadMoreStatus -> {
                        // Complete lets the adapter trigger another page load. End(true) stops
                        // further loads and hides the end footer.
                        if (it.status == LoadMoreStatus.Complete) {
                            mConversationAdapter.loadMoreModule.loadMoreComplete()
                        }
                        if (it.status == LoadMoreStatus.End) {
                            mConversationAdapter.loadMoreModule.loadMoreEnd(true)
                        }
                    }
                    is ConversationEvent.CreateAdminConversationCompleted -> openChatScreen(
                        it.conversation
                    )
                }
            })
        }
    }

    override fun layoutLoader() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.container)
        mBinding.onClick = this
        mBinding.user = chatUserResponse
        // The admin chat entry is shown only to users who are not agents, and only when the
        // journey allows chat to admin.
        mBinding.isShowChatWithAdmin = isAgentLogin().not() && journeyDetail.isEnableChatToAdmin()
        mBinding.isShowCreateChat = isAgentLogin().not()
        mBinding.journeyDetail = journeyDetail
        mBinding.conversationList.adapter = mConversationAdapter
        mBinding.conversationToolBar.apply {
            setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }
        // Pull-to-refresh resets the page, so the refreshed list replaces the earlier pages.
        mBinding.conversationRefresh.setOnRefreshListener {
            mConversationViewModel.reloadPage()
            mConversationViewModel.loadConversation()
        }
        mBinding.conversationList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Any drag or fling by the user cancels a pending scroll-to-top job, if one
                // exists.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    jobHandleScrollToTop?.cancel()
                }
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.conversationUserAvatar -> openUserProfileSetting()
            R.id.conversationCreateNew -> createNewConversation()
            R.id.conversationChatAdminContainer -> createAdminConversation()
        }
    }

    private fun createAdminConversation() {
        mConversationViewModel.createAdminConversation()
    }

    private fun createNewConversation() {
        findNavController().navigate(
            R.id.participantsFragment,
            ParticipantsFragment.withArguments(1), appNavOptions()
        )
    }

    internal fun openChatScreen(item: ChatConversation?) {
        // A null conversation shows the common error instead of navigating.
        if (item == null) {
            mActivity?.showMessage(message = getString(R.string.common_error))
            return
        }
        // The user id falls back to 0 when no chat user was passed. The journey comes from the
        // chat user's excursion, not from journeyDetail.
        findNavController().navigate(
            R.id.messageScreen, MessageActivity.withArguments(
                chatUserId = chatUserResponse?.id ?: 0,
                conversationId = item.id,
                isChatDefault = item.isDefault,
                isJoinConversation = item.joined,
                chatMember = item.chatMember,
                journeyDetail = chatUserResponse?.excursion
            ), appNavOptions()
        )
    }

    private fun openUserProfileSetting() {
        // The profile screen is opened with screen type 2 and the current journey.
        findNavController().navigate(
            R.id.viewProfile, bundleOf(
                "accessChat.screenType" to 2,
                "accessChat.journeyDetail" to journeyDetail
            ), appNavOptions()
        )
    }

    private val mMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The message is read from the broadcast extra "message_detail" and may be null; it is
            // passed on to the view model either way.
            val mMessageDetail = intent?.getSerializableExtra("message_detail") as ChatMessage?
            mConversationViewModel.newMessageComing(mMessageDetail)
            // Marks that the list should scroll once the incoming message has been applied.
            shouldScroll = true
            LogUtils.e("conversation message -> " + intent?.getSerializableExtra("message_detail"))
        }
    }

    private fun startRegisterMessageFromBroadCast() {
        // The action string must match the one used by the sender of the local broadcast.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            mMessageReceiver,
            IntentFilter("be.weltedex.rafc.messageReceiver")
        )
    }

    private fun markThisJourneyReadNewChat() {
        mConversationViewModel.markReadNewChat()
    }

    companion object {
        /**
         * These are the argument and result keys shared with the screens that open this fragment
         * or return data to it.
         */
        const val KEY_JOURNEY_RESPONSE = "conversationFragment.journeyDetail"
        const val KEY_CHAT_USER_DETAIL = "conversationFragment.userDetail"
        const val KEY_CONVERSATIONS_RESULT = "conversationFragment.resultKey"
        const val KEY_CONVERSATIONS_RELOAD = "conversationFragment.reload"
    }
}
