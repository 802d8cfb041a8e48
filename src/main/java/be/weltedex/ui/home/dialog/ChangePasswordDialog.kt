/*
 * Builds a change-password dialog on a MaterialDialog. It inflates and binds the custom layout and
 * tints the accept button with the setting color. On accept it hands the current, new and retyped
 * password fields to the callback as plain strings. Cancel dismisses the dialog, while accept
 * leaves it open and does no checking here, so any comparison of the two new passwords is up to
 * the callback.
 */
package be.weltedex.ui.home.dialog

import androidx.databinding.DataBindingUtil

import be.weltedex.R
import be.weltedex.databinding.DialogChangePasswordBinding
import be.weltedex.utils.extensions.setSettingColor

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

/**
 * @param settingColor Data string of settings
 * @param callBack Call back trigger when user click accept button
 * @return Change password dialog
 */
fun MaterialDialog.changePassword(
        settingColor: String?,
        callBack: (currentPassword: String, newPassword: String, newRetypePassword: String) -> Unit): MaterialDialog {
    customView(R.layout.dialog_change_password)
    this.getCustomView()?.also {
        DataBindingUtil.bind<DialogChangePasswordBinding>(it)?.also { binding ->
            binding.changePasswordTvAccept.setSettingColor(settingColor)
            binding.setOnClick {
                when (it?.id) {
                    R.id.changePassword_tv_cancel -> dismiss()
                    R.id.changePassword_tv_accept -> callBack.invoke(
                            binding.nameOrEmailEdtCurrentPassWord.text.toString(),
                            binding.nameOrEmailEdtNewPassword.text.toString(),
                            binding.nameOrEmailEdtReTypeNewPassword.text.toString()
                    )
                }
            }
        }
    }
    return this@changePassword
}
