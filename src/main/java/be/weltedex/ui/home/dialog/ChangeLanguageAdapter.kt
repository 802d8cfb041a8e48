/*
 * Backs the language list in the change-language dialog. convert binds each Language row through
 * data binding. setSelected sets isSelected only on the rows whose key matches, then redraws the
 * whole list.
 */
package be.weltedex.ui.home.dialog

import android.text.TextUtils

import be.weltedex.R
import be.weltedex.databinding.DialogChangeLanguageItemBinding
import be.weltedex.service.model.response.Language

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

internal class ChangeLanguageAdapter @JvmOverloads constructor(layoutResId: Int = R.layout.dialog_change_language_item) : BaseQuickAdapter<Language, BaseDataBindingHolder<DialogChangeLanguageItemBinding>>(layoutResId) {

    override fun convert(holder: BaseDataBindingHolder<DialogChangeLanguageItemBinding>, item: Language) {
        holder.dataBinding?.apply {
            data = item
            executePendingBindings()
        }
    }

    fun setSelected(key: String) {
        val list = data
        for (item in list) {
            // TextUtils.equals treats two nulls as equal and null against text as unequal, so a
            // key no row has clears every row.
            item.isSelected = TextUtils.equals(item.key, key)
        }
        notifyDataSetChanged()
    }
}
