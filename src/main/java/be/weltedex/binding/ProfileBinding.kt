/*
 * Binding adapter that shows whether the user is a receiver. It fades the receiver-email view to
 * full alpha and raised Z when true, and to 0.4 alpha and lower Z when false, over 300 ms.
 */
package be.weltedex.binding

import android.view.View
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

/**
 * Binding adapter
 */
object ProfileBinding {

    /** Fade the receiver email button in when the user is a receiver, out otherwise */
    @BindingAdapter("receiverEmail")
    @JvmStatic
    public fun View.receiverEmail(isReceiver: Boolean) {
        // Both paths only animate alpha and Z and never change visibility, so the view still takes
        // layout space when dimmed.
        if (isReceiver) {
            fadeInReceiverEmailButton(this)
        } else {
            fadeOutReceiverEmailButton(this)
        }
    }

    private fun fadeInReceiverEmailButton(view: View?) {
        view?.let { holder ->
            holder.animate()
                .alpha(1f)
                .translationZ(1.0f)
                .setDuration(300L)
                .start()
        }
    }

    private fun fadeOutReceiverEmailButton(view: View?) {
        view?.let { holder ->
            holder.animate()
                .alpha(0.4f)
                .translationZ(0.2f)
                .setDuration(300L)
                .start()
        }
    }
}
