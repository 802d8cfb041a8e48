/*
 * Lists chat users in one of three screen modes and lets the user pick, add or view conversation
 * participants. The mode, conversation id and conversation are read from the fragment arguments
 * and passed to a Koin-provided ParticipantsVM. That view model drives the screen: its
 * participants LiveData feeds a diffing, auto-paging adapter, and its events trigger navigation,
 * messages, loading dialogs and load-more state. Row taps and the bottom button send their actions
 * back to the view model. Results from a stacked add-participants screen arrive under REQUEST_KEY
 * and cause a clear and reload.
 */
package be.weltedex.ui.chat.participants

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import be.weltedex.R
import be.weltedex.databinding.FragmentParticipantsBinding
import be.weltedex.service.model.response.chat.ChatConversation
import be.weltedex.service.model.response.chat.ChatUserResponse
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.chat.createConversation.CreateConversationFragment
import be.weltedex.ui.chat.message.MessageActivity
import be.weltedex.utils.extensions.appNavOptions
import be.weltedex.utils.extensions.navigateActionSafes
import be.weltedex.utils.extensions.paddingStatusBar
import be.weltedex.utils.liveData.EventObserver
import be.weltedex.widget.customview.button.ButtonTypeA
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class ParticipantsFragment : BaseFragment<FragmentParticipantsBinding>() {
	
	/**
	 * Parameter order must match the view model's definition: mode, conversation id, then
	 * conversation. The mode falls back to create-by-chat. withArguments never writes
	 * KEY_CONVERSATION_ID, so bundles built by it yield -1, and a fragment without arguments
	 * yields null.
	 */
	private val mViewModel by lazy(LazyThreadSafetyMode.NONE) {
		getViewModel<ParticipantsVM> {
			parametersOf(
				arguments?.getInt(KEY_SCREEN_MODE, MODE_CREATE_BY_CHAT) ?: MODE_CREATE_BY_CHAT,
				arguments?.getInt(KEY_CONVERSATION_ID,-1),
				arguments?.getSerializable(KEY_CONVERSATION) as ChatConversation?
			)
		}
	}
	
	/**
	 * Load-more asks the view model for the next page when five items remain before the end. The
	 * view model reports the outcome through ShowLoadMoreStatus, which must arrive before another
	 * page is requested.
	 */
	private val participantsAdapter by lazy {
		ParticipantsAdapter().apply {
			this.setDiffCallback(ChatUserResponse.diff)
			
			this.setOnItemClickListener { _, _, position ->
				mViewModel.setParticipantSelected(false, getItem(position))
			}
			
			this.loadMoreModule.isEnableLoadMore = true
			this.loadMoreModule.preLoadNumber = 5
			this.loadMoreModule.isAutoLoadMore = true
			this.loadMoreModule.setOnLoadMoreListener { mViewModel.incrementPage() }
		}
	}
	
	override fun getLayout(): Int {
		return R.layout.fragment_participants
	}
	
	/**
	 * Pushes another instance of this same destination in add-more mode. When that instance
	 * succeeds, it posts REQUEST_KEY, which the listener in onCreate of this instance consumes.
	 */
	private fun openModeAddParticipants() {
		findNavController().navigate(
			R.id.participantsFragment,
			withArguments(mode = MODE_ADD_MORE_PARTICIPANT, conversation = mViewModel.conversation),
			appNavOptions()
		)
	}
	
	/**
	 * Runs on every resume, including when the user returns from screens pushed on top, so the
	 * list is refetched each time.
	 */
	override fun onResume() {
		super.onResume()
		mViewModel.reloadPage()
	}
	
	override fun layoutLoader() {
		mBinding.container.paddingStatusBar()
		mBinding.toolBar.title = getToolbarText()
		mBinding.toolBar.setNavigationOnClickListener {
			findNavController().popBackStack()
		}
		// With no animator, diff updates replace rows without change animations.
		mBinding.participantsRcv.itemAnimator = null
		mBinding.participantsRcv.setHasFixedSize(true)
		mBinding.participantsRcv.adapter = participantsAdapter
		mBinding.btnCreateConversations.setActionButtonLabel(getButtonLabel())
		mBinding.btnCreateConversations.onClickListener = object : ButtonTypeA.OnClickListener {
			override fun onActionClickListener() {
				handleSubmitAction()
			}
			
			override fun onCancelClickListener() {
			
			}
		}
		
		// SCREEN VIEW_ALL
		if (mViewModel.screenMode == MODE_VIEW_ALL_PARTICIPANT)
			// Replaces the selection listener set when the adapter was built, so rows in view-all
			// mode cannot be selected.
			participantsAdapter.setOnItemClickListener(null)
	}
	
	/**
	 * Create mode checks the adapter for at least one selected participant before calling the view
	 * model. Add mode leaves that check to the view model, which can emit
	 * NoneParticipantIsSelected.
	 */
	private fun handleSubmitAction() {
		when (mViewModel.screenMode) {
			MODE_CREATE_BY_CHAT -> {
				if (participantsAdapter.anyParticipantsSelected())
					mViewModel.createConversations()
				else {
					mActivity?.showMessage(
						message = getString(R.string.participants_havent_selected_anyone_yet)
					)
				}
			}
			
			MODE_ADD_MORE_PARTICIPANT -> {
				mViewModel.addOrRemoveParticipants()
			}
			
			MODE_VIEW_ALL_PARTICIPANT -> {
				openModeAddParticipants()
			}
			
			else -> {
				mActivity?.showMessage(message = getString(R.string.common_error))
			}
		}
	}
	
	private fun getToolbarText(): String {
		val string = when (mViewModel.screenMode) {
			MODE_CREATE_BY_CHAT -> {
				getString(R.string.conversation_select_participans)
			}
			
			MODE_ADD_MORE_PARTICIPANT -> {
				getString(R.string.conversation_select_participans)
			}
			
			MODE_VIEW_ALL_PARTICIPANT -> {
				getString(R.string.conversation_participants_in_chat)
			}
			
			else -> {
				getString(R.string.conversation_select_participans)
			}
		}
		return string
	}
	
	/**
	 * An unknown mode leaves the button without a label.
	 */
	private fun getButtonLabel(): String {
		val string  = when (mViewModel.screenMode) {
			MODE_CREATE_BY_CHAT -> {
				getString(R.string.conversation_create_chat_button)
			}
			MODE_ADD_MORE_PARTICIPANT -> {
				getString(R.string.conversation_add_more_pacticipants_button)
			}
			MODE_VIEW_ALL_PARTICIPANT -> {
				getString(R.string.conversation_add_pacticipants_button)
			}
			else -> ""
		}
		return string
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Registered in onCreate rather than with the view, so a result posted while this fragment
		// is on the back stack is delivered when it returns. setNewInstance(null) empties the
		// adapter before reloading.
		setFragmentResultListener(REQUEST_KEY) { _ , result ->
			if (result.containsKey(KEY_CONVERSATION_RELOAD)) {
				participantsAdapter.setNewInstance(null)
				mViewModel.reloadPage()
			}
		}
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		registerDataObserverChange()
	}
	
	private fun registerDataObserverChange() {
		mViewModel.event.observe(viewLifecycleOwner, EventObserver {
			when (it) {
				is ParticipantsEvent.CreateParticipantsSuccess -> {
					// A failed creation does nothing here; any message comes through ShowMessage.
					if (!it.isSuccess) {
						return@EventObserver
					}
					// Tells the conversation list to reload, then opens the message screen.
					// Popping up to conversationFragment without removing it drops this screen and
					// any screens between from the back stack.
					it.conversationDetail?.let { conversationDetail ->
						setFragmentResult(
							"conversationFragment.resultKey",
							bundleOf("conversationFragment.reload" to true)
						)
						findNavController().navigate(
							R.id.messageScreen,
							MessageActivity.withArguments(
								-1,
								conversationId = conversationDetail.id,
								isChatDefault = conversationDetail.isDefault,
								isJoinConversation = conversationDetail.joined,
								chatMember = conversationDetail.chatMember,
								journeyDetail = mViewModel.getCurrentJourneySelected()
							),
							appNavOptions {
								this.setLaunchSingleTop(true)
								setPopUpTo(R.id.conversationFragment, false)
							}
						)
					}
				}
				
				is ParticipantsEvent.AddParticipantsSuccess -> {
					// The result is set before popping so that the previous participants instance
					// reloads when it resumes.
					setFragmentResult(
						REQUEST_KEY,
						bundleOf(KEY_CONVERSATION_RELOAD to true)
					)
					findNavController().popBackStack()
				}
		
				is ParticipantsEvent.IsLoading -> {
					if (it.isLoading) showLoadingDialog()
					else hideLoadingDialog()
				}
		
				is ParticipantsEvent.ShowMessage -> {
					mActivity?.showMessage(message = it.message)
				}
		
				is ParticipantsEvent.ShowLoadMoreStatus -> {
					if (it.status == LoadMoreStatus.Complete)
						participantsAdapter.loadMoreModule.loadMoreComplete()
					if (it.status == LoadMoreStatus.End)
						// Passing true hides the load-more footer once the last page is reached.
						participantsAdapter.loadMoreModule.loadMoreEnd(true)
				}
		
				is ParticipantsEvent.OpenCreateParticipantsScreen -> {
					// The selected ids are handed to the create-conversation screen as an
					// IntArray.
					navigateActionSafes(
						destination = findNavController(),
						direction = ParticipantsFragmentDirections.createConversationFragment(),
						args =  CreateConversationFragment.withArguments(
							it.participantsIds.toIntArray()
						)
					)
				}
				
				is ParticipantsEvent.ShowSubmitButton -> {
					mBinding.btnCreateConversations.isVisible = it.isShow
				}
				
				ParticipantsEvent.NoneParticipantIsSelected -> {
					mActivity?.showMessage(message = getString(R.string.participants_havent_selected_anyone_yet))
				}
				
				else -> {}
			}
		})
		
		mViewModel.participants.observe(viewLifecycleOwner) {
			// The list is copied into a mutable list because the adapter keeps and diffs against
			// the list it receives.
			participantsAdapter.setDiffNewData(it?.toMutableList())
		}
	}
	
	companion object {
		private const val KEY_CONVERSATION_1_2_1 = "conversationFragment.oneToOne"
		const val KEY_SCREEN_MODE = "participants.mode"
		const val KEY_CONVERSATION = "participants.conversation"
		const val KEY_CONVERSATION_DETAIL = "participants.conversationDetail"
		const val KEY_CONVERSATION_ID = "participants.conversationId"
		const val KEY_CONVERSATION_RELOAD = "participants.reload"
		
		private const val ENABLE_GROUP_CHAT = false
		
		const val REQUEST_KEY = "participants.requestKey"
		
		// Screen Mode
		const val MODE_CREATE_BY_CHAT = 1
		const val MODE_ADD_MORE_PARTICIPANT = 2
		const val MODE_VIEW_ALL_PARTICIPANT = 3
		
		/**
		 * Only the mode is required. The conversations are stored as Serializable values and
		 * default to null.
		 */
		fun withArguments(
			mode: Int,
			conversation: ChatConversation? = null,
			isOneToOne: Boolean = false,
			conversationDetail: ChatConversation? = null
		) = bundleOf(
			KEY_SCREEN_MODE to mode,
			KEY_CONVERSATION_1_2_1 to isOneToOne,
			KEY_CONVERSATION to conversation,
			KEY_CONVERSATION_DETAIL to conversationDetail
		)
	}
}
