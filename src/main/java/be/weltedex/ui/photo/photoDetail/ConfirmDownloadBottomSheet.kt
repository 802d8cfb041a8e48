/*
 * Shows a bottom sheet with accept and cancel buttons, drawn with rounded white top corners and
 * opened straight into the expanded state. Callers chain setOnActionClickListener and
 * setOnButtonReady before showing it. The layout binding routes both button clicks to onClick,
 * which reports true for accept and false for cancel through the listener, or only dismisses when
 * no listener is set.
 */
package be.weltedex.ui.photo.photoDetail

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import be.weltedex.R
import be.weltedex.databinding.SheetAskToDownloadBinding
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

class ConfirmDownloadBottomSheet : BottomSheetDialogFragment(),
    View.OnClickListener {

    private lateinit var binding: SheetAskToDownloadBinding
    /**
     * Corner radius of 30dp converted to pixels once, when the fragment is constructed.
     */
    private val roundCorner = ConvertUtils.dp2px(30f).toFloat()
    /**
     * Receives the dialog and true for accept or false for cancel; while it is set, neither button
     * dismisses the sheet on its own, so the listener has to do it.
     */
    private var clickAction: ((Dialog, action: Boolean) -> Unit)? = null
    private var onButtonReady:((btnAccept:TextView, btnCancel:TextView) -> Unit)? = null

    companion object {
        const val TAG = "PickAvatarFragment"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Only a BottomSheetDialog exposes the behavior used for shaping and expansion; any other
        // dialog is returned unchanged.
        if (dialog is BottomSheetDialog) {
            val bottomSheetDialog = dialog
            val shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setTopLeftCorner(CornerFamily.ROUNDED, roundCorner)
                .setTopRightCorner(CornerFamily.ROUNDED, roundCorner)
                .build()
            val currentMaterialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel).apply {
                setTint(Color.WHITE)
            }
            bottomSheetDialog.behavior.apply {
                // The drawable is reapplied on every slide and on reaching the expanded state, so
                // the sheet view keeps the rounded white background.
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                            ViewCompat.setBackground(bottomSheet, currentMaterialShapeDrawable)
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        ViewCompat.setBackground(bottomSheet, currentMaterialShapeDrawable)
                    }
                })
            }
            // Expansion is applied once the dialog is shown; skipCollapsed makes a downward drag
            // hide the sheet instead of stopping at a collapsed height.
            bottomSheetDialog.setOnShowListener {
                bottomSheetDialog.behavior.apply {
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.sheet_ask_to_download, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.onClick = this

        // Runs only if setOnButtonReady was called before the view was created; a later call never
        // reaches the current buttons.
        onButtonReady?.let { goodButton->
            with(binding){
                goodButton(btnAccept,btnCancel)
            }
        }
    }

    /**
     * Returns this so the setters can be chained on a new instance before showing it.
     */
    fun setOnActionClickListener(listener: (Dialog, action: Boolean) -> Unit): ConfirmDownloadBottomSheet {
        this.clickAction = listener
        return this
    }

    // Hands the accept and cancel buttons to the callback once the view is created
    fun setOnButtonReady(callBack: (btnAccept:TextView, btnCancel:TextView) -> Unit): ConfirmDownloadBottomSheet {
        this.onButtonReady = callBack
        return this
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnCancel -> {
                // requireDialog throws if the fragment has no dialog when the click arrives.
                clickAction?.let { action -> action(requireDialog(), false) }
                    ?: dismiss()
            }

            R.id.btnAccept -> {
                clickAction?.let { action -> action(requireDialog(), true) }
                    ?: dismiss()
            }
        }
    }
}
