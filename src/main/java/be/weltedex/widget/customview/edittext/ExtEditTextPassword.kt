/*
 * Adds a show/hide toggle to the font-setting edit text. Every constructor runs init after the
 * parent has applied its font, which sets a password input type and the hidden state. showPassword
 * swaps the transformation method and the end icon together. onTouchEvent calls it when a finger
 * is lifted over that icon, so isPasswordVisible and the shown icon always match.
 */
package be.weltedex.widget.customview.edittext

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.content.ContextCompat

/**
 * Password field with an eye icon at its end: a tap on the icon shows or hides the password.
 * The password starts hidden.
 */
class ExtEditTextPassword : ExtEditText {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    /**
     * onTouchEvent reads it to choose the next state. Only showPassword writes it.
     */
    private var isPasswordVisible = false

    private fun init() {
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        showPassword(false)
    }

    private fun showPassword(visible: Boolean) {
        isPasswordVisible = visible
        // Changing the transformation moves the cursor to the start, so it is put back.
        val cursor = selectionEnd
        transformationMethod = if (visible) {
            HideReturnsTransformationMethod.getInstance()
        } else {
            PasswordTransformationMethod.getInstance()
        }
        // selectionEnd is -1 when there is no selection, so nothing is restored. The cap keeps the
        // cursor inside the text.
        if (cursor >= 0) setSelection(cursor.coerceAtMost(length()))

        // The icon shows the action a tap will take: a crossed eye while the password shows, an
        // open eye while it is hidden.
        val icon = ContextCompat.getDrawable(
            context,
            if (visible) {
                com.google.android.material.R.drawable.design_ic_visibility_off
            } else {
                com.google.android.material.R.drawable.design_ic_visibility
            }
        )?.mutate()
        // mutate gives this field its own drawable state, so the tint does not spread to other
        // views that use the same resource.
        icon?.setTint(currentHintTextColor)
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawablesRelative[2]
        if (icon != null && event.action == MotionEvent.ACTION_UP) {
            // The icon sits inside the end padding; a release there toggles instead of moving the
            // cursor.
            val onIcon = if (layoutDirection == LAYOUT_DIRECTION_RTL) {
                event.x <= paddingLeft + icon.bounds.width()
            } else {
                // Example: with a width of 600, right padding of 40 and an icon 48 wide, a release
                // at x 512 or more toggles.
                event.x >= width - paddingRight - icon.bounds.width()
            }
            if (onIcon) {
                showPassword(!isPasswordVisible)
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
