/*
 * Shows one participant's details in a rounded, fully expanded bottom sheet. The caller chains
 * setData and setOnActionClickListener before showing it. onViewCreated binds the stored detail
 * and sets this fragment as the click handler, and a tap on the phone number passes the detail to
 * the listener.
 */
package be.weltedex.ui.qrcode.memberDetail

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import be.weltedex.R
import be.weltedex.ui.qrcode.roundTopAndExpand
import be.weltedex.databinding.SheetMemberDetailBinding
import be.weltedex.service.model.response.qr.QRLabelDetailResponse
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet with one QR-label participant's details; a tap on the phone number goes to the
 * listener set through setOnActionClickListener (the label detail screen dials it).
 */
class MemberDetailBottomSheet : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Set in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: SheetMemberDetailBinding
    private var detail: QRLabelDetailResponse? = null
    private var clickAction: ((QRLabelDetailResponse?) -> Unit)? = null

    /**
     * Only a BottomSheetDialog gets the rounded top and the expanded start; any other dialog is
     * returned unchanged.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { (this as? BottomSheetDialog)?.roundTopAndExpand() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.sheet_member_detail, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The detail is read once, at view creation, so calling setData after that does not update
        // the sheet.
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
            // Passes null if setData was never called; without a listener the tap does nothing.
            R.id.tvPhoneNumber -> clickAction?.invoke(detail)
        }
    }
}
