package be.weltedex.ui.qrcode.pickFilterStatus

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import be.weltedex.R
import be.weltedex.databinding.ItemPickQrCodeStatusBinding
import be.weltedex.databinding.SheetPickQrCodeStatusBinding
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * Bottom sheet listing QR statuses (label, status code); the picked pair goes to the listener
 * set through setOnActionClickListener and the sheet closes.
 */
class PickFilterStatusFragment : BottomSheetDialogFragment() {

    private lateinit var binding: SheetPickQrCodeStatusBinding
    private var items: List<Pair<String, Int>> = emptyList()
    private var title: String? = null
    private var clickAction: ((Pair<String, Int>) -> Unit)? = null
    // Top corner radius of 30dp, as in the app's other sheets.
    private val roundCorner: Float = ConvertUtils.dp2px(30F).toFloat()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            if (this is BottomSheetDialog) {
                val shape = ShapeAppearanceModel.builder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, roundCorner)
                    .setTopRightCorner(CornerFamily.ROUNDED, roundCorner)
                    .build()
                val shapeDrawable = MaterialShapeDrawable(shape).apply { setTint(Color.WHITE) }
                // Reapplied from the callbacks since the sheet view's background may be reset while it moves.
                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                            ViewCompat.setBackground(bottomSheet, shapeDrawable)
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        ViewCompat.setBackground(bottomSheet, shapeDrawable)
                    }
                })
                setOnShowListener {
                    behavior.skipCollapsed = true
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.sheet_pick_qr_code_status, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title = title
        // No title: the row list starts at the top of the sheet.
        binding.tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.rcvStatus.adapter = StatusAdapter().apply {
            setList(items)
            setOnItemClickListener { _, _, position ->
                clickAction?.invoke(getItem(position))
                dismiss()
            }
        }
    }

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
        override fun convert(holder: BaseDataBindingHolder<ItemPickQrCodeStatusBinding>, item: Pair<String, Int>) {
            holder.dataBinding?.apply {
                filterValue = item
                executePendingBindings()
            }
        }
    }
}
