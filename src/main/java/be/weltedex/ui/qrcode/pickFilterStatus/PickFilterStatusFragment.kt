/*
 * Setters store the list, title and tap listener in fields and return the fragment, so they chain
 * before the sheet is shown. onViewCreated reads those fields once, to fill the title binding and
 * a new adapter. A value set after the view exists does not change the rows already shown. A tap
 * hands the row's pair to the listener first and then dismisses the sheet.
 */
package be.weltedex.ui.qrcode.pickFilterStatus

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import be.weltedex.R
import be.weltedex.ui.qrcode.roundTopAndExpand
import be.weltedex.databinding.ItemPickQrCodeStatusBinding
import be.weltedex.databinding.SheetPickQrCodeStatusBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet listing QR statuses (label, status code); the picked pair goes to the listener
 * set through setOnActionClickListener and the sheet closes.
 */
class PickFilterStatusFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, which the fragment framework runs before onViewCreated reads it.
     */
    private lateinit var binding: SheetPickQrCodeStatusBinding
    /**
     * An empty list gives a sheet with no rows, and so nothing to pick.
     */
    private var items: List<Pair<String, Int>> = emptyList()
    private var title: String? = null
    /**
     * With no listener set, tapping a row only closes the sheet.
     */
    private var clickAction: ((Pair<String, Int>) -> Unit)? = null

    /**
     * The safe cast returns any other dialog type unchanged.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { (this as? BottomSheetDialog)?.roundTopAndExpand() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.sheet_pick_qr_code_status, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title = title
        // No title: the row list starts at the top of the sheet.
        binding.tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        // A new adapter is built each time the view is created, filled from the fields as they are
        // at that moment.
        binding.rcvStatus.adapter = StatusAdapter().apply {
            setList(items)
            // position indexes the list passed to setList, so getItem returns the pair that row
            // shows.
            setOnItemClickListener { _, _, position ->
                clickAction?.invoke(getItem(position))
                // Runs after the listener, so the listener still runs while the sheet is open.
                dismiss()
            }
        }
    }

    /**
     * Keeps the list it is given; the rows are built from it in onViewCreated.
     */
    fun setData(list: List<Pair<String, Int>>): PickFilterStatusFragment {
        items = list
        return this
    }

    fun setTitle(text: String): PickFilterStatusFragment {
        title = text
        return this
    }

    fun setOnActionClickListener(listener: (Pair<String, Int>) -> Unit): PickFilterStatusFragment {
        clickAction = listener
        return this
    }

    private class StatusAdapter :
        BaseQuickAdapter<Pair<String, Int>, BaseDataBindingHolder<ItemPickQrCodeStatusBinding>>(
            R.layout.item_pick_qr_code_status
        ) {
        /**
         * executePendingBindings applies filterValue at once, so a recycled row never shows the
         * previous item's label for a frame.
         */
        override fun convert(holder: BaseDataBindingHolder<ItemPickQrCodeStatusBinding>, item: Pair<String, Int>) {
            holder.dataBinding?.apply {
                filterValue = item
                executePendingBindings()
            }
        }
    }
}
