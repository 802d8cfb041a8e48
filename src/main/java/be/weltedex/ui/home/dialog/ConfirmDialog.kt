package be.weltedex.ui.home.dialog

import androidx.databinding.DataBindingUtil

import be.weltedex.R
import be.weltedex.databinding.DialogConfirmLogoutBinding
import be.weltedex.utils.extensions.setSettingColor

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

/**
 * Material dialog with content title
 * @param settingColor Data string of settings
 * @param confirmContent      Content of message
 * @param acceptButtonText Content of accept button
 * @param cancelButtonText Content of cancel button
 * @param callBack  Call back when user click accept button
 * @return Confirm message
 */
fun MaterialDialog.confirmWithText(
        settingColor: String? = null,
        confirmContent: String,
        acceptButtonText: String? = null,
        cancelButtonText: String? = null,
        callBack: (dialog: MaterialDialog) -> Unit): MaterialDialog {
    customView(R.layout.dialog_confirm_logout)
    this.getCustomView()?.also {
        DataBindingUtil.bind<DialogConfirmLogoutBinding>(it)?.also { binding ->
            settingColor?.also { color ->
                binding.confirmLogoutTvAccept.setSettingColor(color)
            }
            acceptButtonText?.also { acceptButton ->
                binding.confirmLogoutTvAccept.text = acceptButton
            }

            cancelButtonText?.also { cancelButton ->
                binding.confirmLogoutTvCancel.text = cancelButton
            }
            binding.title = confirmContent
            binding.setOnClick {
                when (it?.id) {
                    R.id.confirmLogout_tv_cancel -> dismiss()
                    // The dialog is handed to the callback, which must dismiss it; accept alone
                    // leaves it open.
                    R.id.confirmLogout_tv_accept -> callBack.invoke(this@confirmWithText)
                }
            }
        }
    }
    return this@confirmWithText
}
