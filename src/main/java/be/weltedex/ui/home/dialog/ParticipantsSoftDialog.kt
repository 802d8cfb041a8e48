/*
 * Extension that fills a MaterialDialog with the participants sort layout, tints both sort options
 * with the optional setting color, and routes clicks: cancel dismisses, while either option passes
 * its ParticipantsSoftOption constant and the dialog itself to callBack. Choosing an option does
 * not dismiss the dialog, so the callback must close it. The same dialog is returned for chaining.
 */
package be.weltedex.ui.home.dialog

import android.app.Dialog

import androidx.databinding.DataBindingUtil

import be.weltedex.R
import be.weltedex.databinding.DialogParticipantsSortBinding
import be.weltedex.utils.extensions.setSettingColor

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

fun MaterialDialog.participantOptionsDialog(
    settingColor: String? = null,
    callBack: (softType: Int, dialog: Dialog) -> Unit
): MaterialDialog {
    customView(R.layout.dialog_participants_sort)
    val binding = DataBindingUtil.bind<DialogParticipantsSortBinding>(getCustomView())
    // If binding fails, the layout still shows but gets no tint and no click handling.
    if (binding != null) {
        binding.softOriginal.setSettingColor(settingColor)
        binding.softAlphabetical.setSettingColor(settingColor)
        binding.setOnClick {
            when (it?.id) {
                R.id.cancel -> dismiss()
                R.id.softOriginal -> callBack(ParticipantsSoftOption.ORIGINAL, this)
                R.id.softAlphabetical -> callBack(ParticipantsSoftOption.ALPHABETICAL, this)
            }
        }
    }
    return this
}
