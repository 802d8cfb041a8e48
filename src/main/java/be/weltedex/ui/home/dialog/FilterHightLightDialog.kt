/*
 * Builds a filter dialog over copies of the caller's place groups. Header taps expand or collapse
 * a group or tick all of its places. Place taps tick one place and recompute the group's tick from
 * its children. The "all" label ticks or clears everything. After each change the adapter is
 * reloaded from the working list and the "all" state is recomputed. Only accept hands the edited
 * list back.
 */
package be.weltedex.ui.home.dialog

import android.widget.TextView
import androidx.databinding.DataBindingUtil
import be.weltedex.R
import be.weltedex.databinding.DialogFilterGlobalMapBinding
import be.weltedex.service.model.response.globalMaps.HighLightsWrapper
import be.weltedex.utils.extensions.setSettingColor
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

/**
 * Works on copies of originalData so toggles are only handed back through callBack on accept;
 * cancel leaves the caller's list unchanged. Each group's places are copied too, so no place object
 * is shared with the caller. A null originalData yields an empty list and the "all" box starts
 * unchecked.
 */
fun MaterialDialog.filterHighLightDialog(
    settingColor: String?,
    isFiltered: Boolean = false,
    originalData: MutableList<HighLightsWrapper>? = null, callBack: (MutableList<HighLightsWrapper>) -> Unit
): MaterialDialog {
    // False when originalData is null. An empty list counts as all selected, so it starts true.
    var isFillerAllEnable = originalData?.let { checkHighLightSelectedAll(it) } ?: false
    val list = originalData?.map { it.copy(data = it.data.map { place -> place.copy() }) }?.toMutableList() ?: mutableListOf()
    // Declared before the adapter so its place callback can update allLabel. That callback runs
    // only on a tap, after bind has set this.
    var binding: DialogFilterGlobalMapBinding? = null
    val adapter = FilterHighLightAdapter { adapter, data, position, index ->
        var status = true
        // position is the group's row in the adapter. It matches the index in list because the
        // adapter is always loaded with a copy of list in the same order.
        list.forEachIndexed { i, group ->
            if (i == position) {
                group.data.forEachIndexed { childIndex, item ->
                    if (childIndex == index) {
                        item.isSelected = !item.isSelected
                    }
                }
                // Ticking the last unticked place of a group, for example the third of three,
                // ticks the group too. Unticking any place clears it.
                group.isSelected = group.data.all { it.isSelected }
                status = group.isSelected
                adapter.setNewInstance(list.toMutableList())
            }
        }
        // Every group sharing the tapped place's categoryId takes the new group state, not only
        // the group at position.
        list.forEach {
            if (it.category?.id == data.categoryId) {
                it.isSelected = status
            }
        }
        isFillerAllEnable = checkHighLightSelectedAll(list)
        binding?.allLabel?.setCompoundDrawables(isFillerAllEnable)

    }
    this.apply {

        customView(R.layout.dialog_filter_global_map)
        binding = DataBindingUtil.bind(this.getCustomView())
        binding?.apply {
            mapFilterTvAccept.setSettingColor(settingColor)

            allLabel.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                getCheckedDrawable(isFillerAllEnable),
                0
            )
            // Ticks or clears every group and place at once, then reloads the rows so their icons
            // match.
            allLabel.setOnClickListener {
                isFillerAllEnable = !isFillerAllEnable
                setSelector(list, isFillerAllEnable)
                adapter.setNewInstance(list.toMutableList())
                (it as TextView).setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    getCheckedDrawable(isFillerAllEnable),
                    0
                )
            }

            adapter.also { adap ->
                adap.setNewInstance(list.toMutableList())
                adap.setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        R.id.itemFilter_container -> {
                            // Groups that cannot expand ignore taps on their container.
                            if (adapter.getItem(position).canExpanded.not()) return@setOnItemChildClickListener
                            list.forEach {
                                if (it.category?.id == adapter.getItem(position).category?.id) {
                                    it.isExpanded = !it.isExpanded
                                }

                            }
                        }
                        // The group's tick is pushed down to all of its places, so a group and its
                        // children never disagree after this tap.
                        R.id.itemFilter_img_checked -> {
                            list.forEach {
                                if (it.category?.id == adapter.getItem(position).category?.id) {
                                    it.isSelected = !it.isSelected
                                    it.data.forEach { data ->
                                        data.isSelected = it.isSelected
                                    }
                                }
                            }
                            isFillerAllEnable = checkHighLightSelectedAll(list)
                            binding?.allLabel?.setCompoundDrawables(isFillerAllEnable)

                        }
                    }
                    // The adapter gets a new list, but it holds the same group objects that were
                    // changed above. Reloading makes the rows show those changes.
                    adapter.setNewInstance(list.toMutableList())
                }
                menuRv.adapter = adap
                setOnClick { view ->
                    when (view?.id) {
                        R.id.mapFilter_tv_cancel -> {
                            dismiss()
                        }
                        // The working copies go back to the caller. Cancel drops them.
                        R.id.mapFilter_tv_accept -> {
                            dismiss()
                            callBack(list)
                        }
                    }

                }

            }

        }

    }
    return this
}

/**
 * Sets every group and every place to the same flag and returns the same list it was given.
 */
private fun setSelector(list: MutableList<HighLightsWrapper>, isDisable: Boolean): MutableList<HighLightsWrapper> {
    list.forEach { data ->
        data.isSelected = isDisable
        data.data.forEach {
            it.isSelected = isDisable
        }
    }
    return list
}




/**
 * True only if every group and every place is selected. Any unticked group or place makes it
 * false, and an empty list gives true.
 */
private fun checkHighLightSelectedAll(list: MutableList<HighLightsWrapper>): Boolean {
    var status = true
    for (item in list) {
        if (item.isSelected.not()) {
            status = false
            break
        } else {
            for (item1 in item.data) {
                if (item1.isSelected.not()) {
                    status = false
                    break
                }
            }
        }
    }

    return status
}

private fun TextView.setCompoundDrawables(isFillerAllEnable: Boolean) {
    setCompoundDrawablesWithIntrinsicBounds(
        0,
        0,
        getHighLightCheckedDrawable(isFillerAllEnable),
        0
    )
}

/**
 * Picks the ticked or unticked box icon. Both adapters and the "all" label use it.
 */
fun getHighLightCheckedDrawable(fillerAllEnable: Boolean): Int {
    return if (fillerAllEnable) R.drawable.ic_checked_box_filter else R.drawable.ic_check_box_filter
}

fun getHighLightDropdownDrawable(expanded: Boolean): Int {
    return if (expanded) R.drawable.ic_arrow_drop_up_black_24dp else R.drawable.ic_arrow_drop_down_black_24dp
}
