/*
 * Screen for naming a new chat conversation, optionally picking a cropped banner image, and
 * submitting both to CreateConversationVM. The participant ids arrive as an IntArray argument and
 * are handed to the view model when it is created. On submit, the name is checked and then sent
 * along with uCropSavingFile. The view model answers through conversationEvent, which drives the
 * loading dialog, messages, navigation to the message screen, or closing the screen.
 */
package be.weltedex.ui.chat.createConversation

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import be.weltedex.databinding.FragmentCreateConversationBinding
import be.weltedex.ui.base.BaseFragmentWithPhoto
import be.weltedex.ui.chat.message.MessageActivity
import be.weltedex.utils.extensions.appNavOptions
import be.weltedex.utils.extensions.invisible
import be.weltedex.utils.extensions.show
import be.weltedex.utils.liveData.EventObserver
import be.weltedex.widget.customview.button.ButtonTypeA
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CreateConversationFragment :
    BaseFragmentWithPhoto<FragmentCreateConversationBinding>(),
    View.OnClickListener {

    companion object {
        private const val KEY_PARTICIPANTS_IDS = "createConversation.participantsIds"
        /**
         * Builds the argument bundle that the view model factory reads back under the same key;
         * without arguments, the view model receives a null array.
         */
        fun withArguments(ids: IntArray) = bundleOf(
            KEY_PARTICIPANTS_IDS to ids
        )
    }

    /**
     * Resolved lazily through Koin, with the participant ids from the arguments passed as the view
     * model's parameter.
     */
    internal val mViewModel: CreateConversationVM by viewModel {
        parametersOf(
            arguments?.getIntArray(KEY_PARTICIPANTS_IDS)
        )
    }

    override fun layoutLoader() {
        setupView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerDataObserverChange()
    }

    private fun validate(): Boolean {
        // A null or empty name fails; whitespace-only text such as " " passes, since only
        // emptiness is checked.
        if (mBinding.createConversationChatName.editableText?.toString().isNullOrEmpty()) {
            mActivity?.showMessage(
                message = getString(be.weltedex.R.string.conversation_empty_conversation_name)
            )
            return false
        }
        return true
    }

    private fun setupView() {
        mBinding.setOnClick(this)

        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.conversationBackButton)
        // Submit validates first, then sends the name with the current cropped file, which is null
        // when no image was chosen.
        mBinding.createConversationSubmitButton.onClickListener = object :
            ButtonTypeA.OnClickListener {
            override fun onActionClickListener() {
                if (!validate()) return
                mViewModel.createNewChat(
                    mBinding.createConversationChatName.editableText.toString(),
                    uCropSavingFile
                )
            }

            override fun onCancelClickListener() {
                findNavController().popBackStack()
            }

        }
        // Sets the initial button placement from whatever crop file the base class currently
        // holds.
        handleShowUploadButton()
    }

    /**
     * Exactly one upload button is visible: the centred one before any crop exists, the top-right
     * one after.
     */
    private fun handleShowUploadButton() {
        if (null != uCropSavingFile) {
            mBinding.uploadImageCenter.invisible()
            mBinding.uploadImageTopRight.show()
        } else {
            mBinding.uploadImageCenter.show()
            mBinding.uploadImageTopRight.invisible()
        }
    }

    private fun registerDataObserverChange() {
        // The observer is registered only once the fragment first reaches RESUMED, and it then
        // follows the view lifecycle.
        lifecycleScope.launchWhenResumed {
            mViewModel.conversationEvent.observe(viewLifecycleOwner, EventObserver { event ->
                when (event) {
                    is CreateConversationEvent.CreateConversationSuccess -> {
                        if (!event.isCompleted) return@EventObserver
                        val detail = event.conversationDetail ?: return@EventObserver
                        // Signals the conversation screen to reload before leaving, since a new
                        // conversation now exists.
                        setFragmentResult(
                            "conversationFragment.resultKey",
                            bundleOf(
                                "conversationFragment.reload" to true
                            )
                        )
                        // Opens the new conversation's message screen with its id, flags, members
                        // and the currently selected journey.
                        findNavController().navigate(
                            be.weltedex.R.id.messageScreen,
                            MessageActivity.withArguments(
                                -1,
                                detail.id,
                                detail.isDefault,
                                detail.joined,
                                detail.chatMember,
                                mViewModel.getCurrentJourneySelected()
                            ),
                            appNavOptions {
                                setLaunchSingleTop(true)
                                // Pops back to conversationFragment but keeps it, so this create
                                // screen is removed and Back from messages returns there;
                                // single-top avoids stacking a duplicate.
                                setPopUpTo(be.weltedex.R.id.conversationFragment, false)
                            }
                        )
                    }
                    is CreateConversationEvent.IsLoading -> {
                        if (event.isLoading) {
                            showLoadingDialog()
                        } else {
                            hideLoadingDialog()
                        }
                    }
                    is CreateConversationEvent.ShowMessage -> {
                        mActivity?.showMessage(message = event.message)
                    }
                    is CreateConversationEvent.UploadBannerCompleted -> {
                        // The screen closes only once the banner upload has completed.
                        if (!event.isCompleted) return@EventObserver
                        findNavController().popBackStack()
                    }
                }
            })
        }
    }

    /**
     * Back closes the screen; either upload button opens the gallery options.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            be.weltedex.R.id.conversationBackButton -> {
                findNavController().popBackStack()
            }
            be.weltedex.R.id.uploadImageCenter,
            be.weltedex.R.id.uploadImageTopRight -> {
                openSelectGalleryOptions()
            }
        }
    }

    /**
     * The preview is loaded from uCropSavingFile rather than the uri argument, then the upload
     * buttons are swapped.
     */
    override fun onUCropOutput(uri: Uri) {
        Glide.with(this).load(uCropSavingFile).into(mBinding.conversationImagePreview)

        handleShowUploadButton()
    }

    override fun getLayout(): Int = be.weltedex.R.layout.fragment_create_conversation
}
