/*
 * Shows a journey settings sheet that reports the chosen action as one of three integer codes. The
 * remove option is hidden when the stored traveler-agent flag is set.
 */
package be.weltedex.ui.home.dialog

import android.view.View
import androidx.databinding.DataBindingUtil
import be.weltedex.R
import be.weltedex.databinding.DialogJourneySettingBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.orhanobut.hawk.Hawk

/**
 * @Describe:create JourneySettingDialog
 */
const val CHOOSE_JOURNEY_CANCEL = 6519
const val CHOOSE_REMOVE_JOURNEY = 6552
const val CHOOSE_JOURNEY_AS_DEFAULT = 6553
fun MaterialDialog.journeySetting(callBack: (Int) -> Unit): MaterialDialog {
    customView(R.layout.dialog_journey_setting)
    // Read from Hawk storage each time the dialog is built.
    val agent: Boolean = Hawk.get("is_traveler_agent")
    DataBindingUtil.bind<DialogJourneySettingBinding>(getCustomView())?.apply {
        dialogJourneySettingTvRemoveJourney.visibility = if (agent) View.GONE else View.VISIBLE
        setOnClick {
            when (it.id) {
                // Only cancel dismisses here. Remove and set-as-default report their code and
                // leave the dialog open.
                R.id.dialogJourneySetting_tv_cancel -> {
                    callBack(CHOOSE_JOURNEY_CANCEL)
                    dismiss()
                }
                R.id.dialogJourneySetting_tv_removeJourney -> {
                    callBack(CHOOSE_REMOVE_JOURNEY)
                }
                R.id.dialogJourneySetting_tv_setAsDefault -> {
                    callBack(CHOOSE_JOURNEY_AS_DEFAULT)
                }
            }
        }
    }
    return this
}
