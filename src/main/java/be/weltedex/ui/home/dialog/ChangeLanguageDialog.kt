/*
 * Builds a language-picker dialog on a MaterialDialog. It inflates and binds the custom layout and
 * fills a ChangeLanguageAdapter with a fixed list in which the current app language starts
 * selected. The tapped key is kept in a local variable. Accept passes that key to the callback
 * without dismissing the dialog, and cancel only dismisses it. customView must run before
 * getCustomView, or there is no view to bind.
 */
package be.weltedex.ui.home.dialog

import android.content.Context
import android.text.TextUtils

import androidx.databinding.DataBindingUtil

import be.weltedex.R
import be.weltedex.databinding.DialogChangeLanguageBinding
import be.weltedex.service.model.response.Language
import be.weltedex.utils.extensions.currentAppLanguage
import be.weltedex.utils.extensions.setSettingColor

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

/**
 * Material dialog with a list of selectable languages
 * @param settingColor Data string of settings
 * @param callBack Call back trigger when user click accept button
 * @return Change language dialog
 */
internal fun MaterialDialog.changeLanguageDialog(
        settingColor: String?,
        callBack: (languageKey: String) -> Unit): MaterialDialog {
    customView(R.layout.dialog_change_language)
    this.getCustomView()?.also { view ->
        DataBindingUtil.bind<DialogChangeLanguageBinding>(view)?.also { binding ->
            binding.changeLanguageTvAccept.setSettingColor(settingColor)
            // Starts as the current app language, so accepting without tapping a row reports
            // the preselected language.
            var languageKey = currentAppLanguage
            val adapter = ChangeLanguageAdapter()
            adapter.setNewInstance(setupData(this.context).toMutableList())
            // A tap both moves the highlight and updates languageKey, which the accept click reads
            // later; for example, tapping the German row makes accept report de.
            adapter.setOnItemClickListener { _, _, position ->
                val item = adapter.getItem(position)
                adapter.setSelected(item.key)
                languageKey = item.key
            }
            binding.changeLanguageRv.adapter = adapter
            binding.setOnClick { touchView ->
                when (touchView?.id) {
                    R.id.changeLanguage_tv_cancel -> this@changeLanguageDialog.dismiss()
                    R.id.changeLanguage_tv_accept -> callBack.invoke(languageKey)
                }
            }
        }
    }
    return this@changeLanguageDialog
}

/**
 * Returns six languages in fixed order, with display names from string resources. Each is marked
 * selected only when its key equals currentAppLanguage, so an app language outside these six
 * leaves no row selected.
 */
private fun setupData(context: Context): List<Language> = ArrayList<Language>().let {
    it.add(Language(context.getString(R.string.dialog_change_language_english), "en"))
    it.add(Language(context.getString(R.string.dialog_change_language_dutch), "nl"))
    it.add(Language(context.getString(R.string.dialog_change_language_german), "de"))
    it.add(Language(context.getString(R.string.dialog_change_language_france), "fr"))
    it.add(Language(context.getString(R.string.dialog_change_language_finnish), "fi"))
    it.add(Language(context.getString(R.string.dialog_change_language_spanish), "es"))
    val languageKey = currentAppLanguage
    for (item in it) {
        item.isSelected = TextUtils.equals(item.key, languageKey)
    }
    it
}
