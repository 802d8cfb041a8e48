/*
 * Gives a bottom sheet dialog a white background shape rounded at its two top corners, and makes
 * it open fully expanded.
 */
package be.weltedex.ui.qrcode

import android.graphics.Color
import android.view.View
import androidx.core.view.ViewCompat
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * The QR module's sheets: white with 30dp round top corners, as the app's other sheets, and opened fully expanded.
 */
fun BottomSheetDialog.roundTopAndExpand() {
    // 30dp converted to pixels for this screen: at density 3 that is 90.
    val roundCorner = ConvertUtils.dp2px(30F).toFloat()
    val shape = ShapeAppearanceModel.builder()
        .setTopLeftCorner(CornerFamily.ROUNDED, roundCorner)
        .setTopRightCorner(CornerFamily.ROUNDED, roundCorner)
        .build()
    // One drawable is created per dialog and shared by both callbacks.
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
        // Set when the dialog shows, so the sheet opens expanded; with skipCollapsed, a drag down
        // hides it instead of stopping at the collapsed height.
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
