/*
 * Builds a filter dialog on a MaterialDialog from a copy of originalData, so Cancel leaves the
 * caller's objects unchanged. Every toggle (an entry, a section, expansion, or the all label)
 * changes list in place. It then passes a new list of the same wrappers to setNewInstance so the
 * rows rebind, and recomputes isFillerAllEnable with checkSelectedAll to redraw the all label.
 * Accept dismisses the dialog and hands list to callBack.
 */
package be.weltedex.ui.home.dialog

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import be.weltedex.R
import be.weltedex.databinding.DialogFilterGlobalMapBinding
import be.weltedex.service.model.response.globalMaps.GlobalMapsWrapper
import be.weltedex.utils.extensions.setSettingColor
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

fun MaterialDialog.filterGlobalMapDialog(
    settingColor: String?,
    isFiltered: Boolean = false,
    originalData: List<GlobalMapsWrapper>? = null,
    callBack: (List<GlobalMapsWrapper>) -> Unit
): MaterialDialog {
    var binding: DialogFilterGlobalMapBinding? = null
    // A null originalData gives false, while an empty list gives true, because checkSelectedAll
    // finds nothing unselected.
    var isFillerAllEnable = if (originalData == null) false else checkSelectedAll(originalData)
    // Each wrapper and its entries go through copy(). All edits below work on this list, and
    // callBack receives it.
    val list = (originalData ?: emptyList()).map { it.copy(data = it.data?.map { item -> item.copy() }) }.toMutableList()
    val adapterMenu = FilterGlobalMapAdapter(childItemCallback = { parentAdapter, item, groupPosition, childPosition ->
        var isSelectedAll = true
        list.forEachIndexed { index, globalMapsWrapper ->
            if (index == groupPosition) {
                globalMapsWrapper.data?.forEachIndexed { childIndex, globalMapsResponse ->
                    if(childIndex == childPosition) {
                        globalMapsResponse.isSelected = !globalMapsResponse.isSelected
                    }
                }

                globalMapsWrapper.isSelected = globalMapsWrapper.data?.all { it.isSelected } ?: false
                isSelectedAll = globalMapsWrapper.isSelected
                parentAdapter.setNewInstance(list.toMutableList())
            }
        }

        list.forEach {
            // Matching is by type, not position, so every wrapper whose type equals the tapped
            // entry's type takes the group's new state.
            if (it.type == item.type) { it.isSelected = isSelectedAll }
        }
        isFillerAllEnable = checkSelectedAll(list)
        binding?.run { allLabel?.setCompoundDrawables(isFillerAllEnable) }
    })

    customView(R.layout.dialog_filter_global_map)
    // Must follow customView, because getCustomView reads the view set there.
    binding = DataBindingUtil.bind<DialogFilterGlobalMapBinding>(getCustomView())

    binding?.run {
        mapFilterTvAccept.setSettingColor(settingColor)
        allLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, getCheckedDrawable(isFillerAllEnable), 0)
        allLabel.setOnClickListener {
            isFillerAllEnable = !isFillerAllEnable
            // setSelector changes list in place and returns it, so list and newList are the same
            // object.
            val newList = list.setSelector(isFillerAllEnable)
            adapterMenu.setNewInstance(newList.toMutableList())
            (it as TextView).setCompoundDrawablesWithIntrinsicBounds(0, 0, getCheckedDrawable(isFillerAllEnable), 0)
        }

        adapterMenu.setNewInstance(list.toMutableList())
        adapterMenu.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.itemFilter_container -> {
                    if (!adapterMenu.getItem(position).canExpanded) return@setOnItemChildClickListener
                    list.forEach {
                        if (it.type == adapterMenu.getItem(position).type) {
                            // Every wrapper sharing this type flips together.
                            it.isExpanded = !it.isExpanded
                        }
                    }
                }

                R.id.itemFilter_img_checked -> {
                    list.forEach {
                        if (it.type == adapterMenu.getItem(position).type) {
                            it.isSelected = !it.isSelected
                            // Checking a section copies its new state onto all of its entries.
                            it.data?.forEach { item -> item.isSelected = it.isSelected }
                        }
                    }
                    isFillerAllEnable = checkSelectedAll(list)
                    binding?.run { allLabel?.setCompoundDrawables(isFillerAllEnable) }
                }
            }
            // Both branches rebind through a new list built from the same changed wrappers.
            adapterMenu.setNewInstance(list.toMutableList())
        }

        menuRv.adapter = adapterMenu

        onClick = View.OnClickListener {
            when (it?.id) {
                R.id.mapFilter_tv_cancel -> {
                    dismiss()
                }
                R.id.mapFilter_tv_accept -> {
                    // Dismisses first, then hands callBack the changed copy, never originalData.
                    dismiss()
                    callBack(list)
                }
            }
        }
    }
    return this
}

/**
 * Sets isSelected on every wrapper and every entry to disableAll, so true selects everything.
 */
private fun List<GlobalMapsWrapper>.setSelector(disableAll: Boolean): List<GlobalMapsWrapper> {
    forEach {
        it.isSelected = disableAll
        it.data?.forEach { item -> item.isSelected = disableAll }
    }
    return this
}

/**
 * Returns false at the first unselected wrapper or entry. Null data is skipped, and an empty list
 * returns true.
 */
private fun checkSelectedAll(list: List<GlobalMapsWrapper>): Boolean {
    list.forEach {
        if(!it.isSelected) return false
        it.data?.forEach { item ->
            if(!item.isSelected) return false
        }
    }
    return true
}

private fun TextView.setCompoundDrawables(isFillerAllEnable: Boolean) {
    setCompoundDrawablesWithIntrinsicBounds(0, 0, getCheckedDrawable(isFillerAllEnable), 0)
}

/**
 * Shared by both adapters and the all label, so all checkboxes use the same pair of drawables.
 */
fun getCheckedDrawable(fillerAllEnable: Boolean): Int {
    return if(fillerAllEnable) R.drawable.ic_checked_box_filter else R.drawable.ic_check_box_filter
}

fun getDropdownDrawable(expanded: Boolean): Int {
    return if(expanded) R.drawable.ic_arrow_drop_up_black_24dp else R.drawable.ic_arrow_drop_down_black_24dp
}
