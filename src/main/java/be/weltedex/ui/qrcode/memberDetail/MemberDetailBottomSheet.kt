package be.weltedex.ui.qrcode.memberDetail

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import be.weltedex.R
import be.weltedex.databinding.SheetMemberDetailBinding
import be.weltedex.service.model.response.qr.QRLabelDetailResponse
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * Bottom sheet with one QR-label participant's details; a tap on the phone number goes to the
 * listener set through setOnActionClickListener (the label detail screen dials it).
 */
class MemberDetailBottomSheet : BottomSheetDialogFragment(), View.OnClickListener {

    private lateinit var binding: SheetMemberDetailBinding
    private var detail: QRLabelDetailResponse? = null
    private var clickAction: ((QRLabelDetailResponse?) -> Unit)? = null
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
        binding = DataBindingUtil.inflate(inflater, R.layout.sheet_member_detail, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.detail = detail
        binding.onClick = this
    }

    /**
     * Set before showing; returns this so the calls can be chained.
     */
    fun setData(item: QRLabelDetailResponse): MemberDetailBottomSheet {
        detail = item
        return this
    }

    fun setOnActionClickListener(listener: (QRLabelDetailResponse?) -> Unit): MemberDetailBottomSheet {
        clickAction = listener
        return this
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvPhoneNumber -> clickAction?.invoke(detail)
        }
    }
}
