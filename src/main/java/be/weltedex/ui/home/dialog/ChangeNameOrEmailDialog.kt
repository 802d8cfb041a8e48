package be.weltedex.ui.home.dialog

import android.text.InputType
import androidx.appcompat.widget.AppCompatTextView

import androidx.databinding.DataBindingUtil

import be.weltedex.R
import be.weltedex.databinding.DialogChangeNameOrEmailBinding
import be.weltedex.utils.extensions.setSettingColor
import be.weltedex.utils.extensions.textString
import be.weltedex.widget.customview.edittext.ExtEditText

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

/**
 * Material dialog type message with content title and content value
 * @param type                  Type of edit box with integer value
 * @param text                  Content of message
 * @param value                 Content of edit box
 * @param valueHint             Content of hint message
 * @param settingColor          Data string of settings
 * @param callBack              Call back trigger when user click accept button
 * @return Change name dialog
 */
fun MaterialDialog.changeNameOrEmailDialog(
        type: Int,
        text: String? = null,
        value: String? = null,
        valueHint: String? = null,
        settingColor: String? = null,
        callBack: (value: String, dialog: MaterialDialog) -> Unit): MaterialDialog {

    customView(R.layout.dialog_change_name_or_email)
    // The accept button is looked up after the custom view is set, so the view already exists
    // here; looking it up earlier would find nothing.
    findViewById<AppCompatTextView>(R.id.changeNameOrEmail_tv_accept).setSettingColor(settingColor)

    this.getCustomView()?.also { view ->
        DataBindingUtil.bind<DialogChangeNameOrEmailBinding>(view)?.also { binding ->
            binding.title = text
            binding.inputHint = valueHint
            binding.inputValue = value
            binding.setOnClick {
                when (it?.id) {
                    R.id.changeNameOrEmail_tv_cancel -> this@changeNameOrEmailDialog.dismiss()
                    // The value is read from the edit box when accept is pressed, so user edits
                    // are returned rather than the initial value; the dialog is passed along so
                    // the callback decides when to dismiss.
                    R.id.changeNameOrEmail_tv_accept -> callBack.invoke(
                            findViewById<ExtEditText>(R.id.nameOrEmail_edt_input).textString,
                            this@changeNameOrEmailDialog)
                }
            }
            // type 2 edits plain text, any other type edits an e-mail address
            binding.nameOrEmailEdtInput.setInputType(if (type == 2) InputType.TYPE_CLASS_TEXT else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        }
    }
    return this@changeNameOrEmailDialog
}
