/*
 * Shows the chat profile screen on top of the access-chat start page layout. On resume it reloads
 * the profile unless the inherited isPickAvatar flag is set. It then switches the shared layout
 * into profile mode: the logo is shown, the access image is hidden, and the save and quit buttons
 * appear. Clicks go to saving the profile, leaving the conversation after a confirmation dialog,
 * or viewing the avatar photo.
 */
package be.weltedex.ui.chat.userProfile

import android.view.View
import androidx.lifecycle.lifecycleScope
import be.weltedex.R
import be.weltedex.ui.chat.startPage.AccessChatFragment
import be.weltedex.ui.home.dialog.confirmWithText
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.BarUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChatProfileFragment : AccessChatFragment() {

    override fun onResume() {
        super.onResume()
        // The flag is read when the coroutine starts. The 350 ms delay runs in lifecycleScope, so
        // the reload is dropped if the fragment is destroyed before it ends.
        lifecycleScope.launch {
            if (isPickAvatar.not()) {
                delay(350)
                viewModel.load(true)
            }
        }
    }

    override fun layoutLoader() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.chatStartPageContainer)

        mBinding.setOnClick(this)
        mBinding.setAvatar(viewModel.chatUserPhoto)
        mBinding.setName(viewModel.chatName)
        // Toolbar navigation passes the current viewModel.userResponse to sendDataBack.
        mBinding.mainToolBar.setNavigationOnClickListener {
            sendDataBack(viewModel.userResponse)
        }

        mBinding.logo.visibility = View.VISIBLE
        mBinding.chatBubbleLogo.visibility = View.GONE
        mBinding.title.setText(R.string.profile_setting_title)

        // The layout is shared with the access screen, so each visibility is set explicitly here.
        mBinding.chatStartPageContainer.visibility = View.VISIBLE
        mBinding.startPageImgAccessChat.visibility = View.GONE
        mBinding.startPageBtnSaveChange.visibility = View.VISIBLE
        mBinding.startPageBtnQuitChat.visibility = View.VISIBLE
    }

    override fun onClick(view: View?) {
        // A null view or any unmatched id falls through to the parent's onClick.
        when (view?.id) {
            R.id.startPage_btn_saveChange -> updateProfile()
            R.id.startPage_btn_quitChat -> doQuitChat()
            R.id.iconAvatar -> viewPhoto()
            else -> super.onClick(view)
        }
    }

    private fun doQuitChat() {
        MaterialDialog(requireContext()).show {
            // leaveConversation runs only from the confirm callback, after the dialog is
            // dismissed.
            confirmWithText(
                settingColor = settingColor,
                confirmContent = getString(R.string.profile_confirm_logout),
                callBack = { dialog ->
                    dialog.dismiss()
                    viewModel.leaveConversation()
                }
            )
        }
    }

    private fun updateProfile() {
        validate { strName, filePhoto ->
            isPickAvatar = false
            viewModel.accessChat(strName, filePhoto)
        }
    }

}
