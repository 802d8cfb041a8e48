/*
 * Spacer view that takes the status bar's height when it is laid out with zero height. The height
 * is read once into a companion field that all instances share.
 */
package be.weltedex.widget.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.BarUtils

class StatusBarSizeView : View {

    companion object {
        var heightSize: Int = 0
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        init()
    }

    private fun init() {
        // A zero result is not cached, so the next constructed instance asks again.
        if (heightSize != 0) {
            return
        }
        heightSize = BarUtils.getStatusBarHeight()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        if (h == 0 && heightSize != 0) {
            // Posting defers the layout-params change until after the current size pass, instead
            // of changing layout from inside it.
            postDelayed({
                applyHeight(heightSize)
            }, 0)
        }
    }

    private fun applyHeight(height: Int) {
        val layoutParams: ViewGroup.LayoutParams = layoutParams
        layoutParams.height = height
        this.layoutParams = layoutParams
    }
}
