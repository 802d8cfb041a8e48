/*
 * Shows a bottom sheet where the user picks an avatar source and passes the choice to a callback
 * the caller supplies. onCreateDialog gives the sheet a white background rounded on its top
 * corners, applied whenever the sheet slides or reaches the expanded state, and forces it fully
 * open when it is shown. The layout is inflated through data binding, and the fragment itself is
 * bound as the click handler. onClick turns the two button ids into a type and hands it to
 * setResultListener, so setOnActionClickListener must be called before the user taps for the
 * choice to reach anyone.
 */
package be.weltedex.ui.chat.pickAvatar

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil

import be.weltedex.R
import be.weltedex.databinding.SheetPickAvatarBinding
import be.weltedex.utils.config.PickAvatarType

import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

class PickAvatarFragment : BottomSheetDialogFragment(), View.OnClickListener {

    companion object {
        const val TAG = "PickAvatarFragment"
    }

    private lateinit var binding: SheetPickAvatarBinding
    private var clickAction: ((Dialog, Int) -> Unit)? = null
    /**
     * The 30 dp radius is converted to pixels once per fragment instance, so the corners scale
     * with screen density.
     */
    private val roundCorner: Float = ConvertUtils.dp2px(30F).toFloat()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Only a BottomSheetDialog exposes a behavior, so any other dialog is returned without
            // the rounded shape.
            if (this is BottomSheetDialog) {
                val shape = ShapeAppearanceModel.builder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, roundCorner)
                    .setTopRightCorner(CornerFamily.ROUNDED, roundCorner)
                    .build()
                MaterialShapeDrawable(shape).apply {
                    setTint(Color.WHITE)
                }.also { shapeDrawable ->
                    behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback(){
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                                ViewCompat.setBackground(bottomSheet, shapeDrawable)
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                            ViewCompat.setBackground(bottomSheet, shapeDrawable)
                        }
                    })
                }
                setOnShowListener {
                    // Skipping the collapsed state means a downward drag hides the sheet instead
                    // of stopping at peek height.
                    behavior.skipCollapsed = true
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DataBindingUtil.inflate<SheetPickAvatarBinding>(
            inflater,
            R.layout.sheet_pick_avatar,
            container,
            false
        ).apply {
            // The lateinit binding is assigned here, which is safe because onViewCreated, the
            // first reader, runs after onCreateView.
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setOnClick(this)
    }

    // Passes the picked type to the listener, or just closes the sheet when none is set
    private fun setResultListener(@PickAvatarType type: Int){
        when(clickAction){
            // When a listener is set, the sheet stays open unless the listener dismisses the
            // dialog it receives.
            null -> dismiss()
            else -> clickAction?.invoke(requireDialog(), type)
        }
    }

    /**
     * Returns the fragment itself so it can be chained into show(). The listener is kept only in a
     * field, not in arguments or saved state.
     */
    fun setOnActionClickListener(listener: (Dialog, Int) -> Unit) = this.apply {
        clickAction = listener
    }

    // Click listener: 1 = gallery, 2 = camera
    override fun onClick(view: View?) {
        // Clicks on any other view id fall through and do nothing.
        when(view?.id){
            R.id.btnPickFromGallery -> setResultListener(1)
            R.id.btnPickCamera -> setResultListener(2)
        }
    }
}
