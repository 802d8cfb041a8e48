/*
 * Builds a confirm-add-journey dialog on a MaterialDialog. It inflates and binds the custom
 * layout, tints the accept button, prefills the name, email and code fields, and sets the bound
 * title. On accept it reads the three fields back, so the callback gets any edits the user made.
 * Cancel dismisses the dialog, and accept leaves it open.
 */
package be.weltedex.ui.home.dialog

import androidx.appcompat.widget.AppCompatTextView

import androidx.databinding.DataBindingUtil

import be.weltedex.R
import be.weltedex.databinding.DialogConfirmAddJourneyBinding
import be.weltedex.utils.extensions.setSettingColor
import be.weltedex.utils.extensions.textString
import be.weltedex.widget.customview.edittext.ExtEditText

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

/**
 * Material dialog with content title
 * @param text      Content of message
 * @param color Data string of settings
 * @param callBack Call back when user click accept button
 * @return Confirm add journey
 */
fun MaterialDialog.confirmAddJourneyDialog(
        text: String? = null,
        name: String? = null,
        email: String? = null,
        code: String? = null,
        color: String? = null,
        callBack: (name: String, code: String, email: String) -> Unit): MaterialDialog {
    customView(R.layout.dialog_confirm_add_journey)
    // findViewById on the dialog finds this view because customView has already attached the
    // layout in the line above.
    findViewById<AppCompatTextView>(R.id.confirmAddJourney_tv_accept).setSettingColor(color)
    this.getCustomView()?.also {
        DataBindingUtil.bind<DialogConfirmAddJourneyBinding>(it)?.also { binding ->
            findViewById<ExtEditText>(R.id.confirmLogout_edt_code).setText(code)
            findViewById<ExtEditText>(R.id.confirmLogout_edt_name).setText(name)
            findViewById<ExtEditText>(R.id.confirmLogout_edt_email).setText(email)
            binding.title = text
            binding.setOnClick {
                when (it?.id) {
                    R.id.confirmAddJourney_tv_cancel -> this@confirmAddJourneyDialog.dismiss()
                    // The callback gets name, code, email in that order, which differs from the
                    // order the fields are prefilled, so callers must follow the lambda's
                    // parameter order.
                    R.id.confirmAddJourney_tv_accept -> callBack.invoke(
                            findViewById<ExtEditText>(R.id.confirmLogout_edt_name).textString,
                            findViewById<ExtEditText>(R.id.confirmLogout_edt_code).textString,
                            findViewById<ExtEditText>(R.id.confirmLogout_edt_email).textString)
                }
            }
        }
    }
    return this@confirmAddJourneyDialog
}
