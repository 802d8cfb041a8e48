/*
 * Binding adapter that animates a notification row over 100 ms. An unread row dims to 0.4 alpha
 * and drops to 0.2 translationZ; a read row returns to full alpha and 1.0 translationZ.
 */
package be.weltedex.binding

import android.view.View
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

/**
 * Binding adapter for notification view
 *
 */
object NotificationsBindingAdapter {
    @BindingAdapter(requireAll = true, value = ["notificationWasRead"])
    @JvmStatic
    fun checkNotificationIsRead(view: View, notificationWasRead: Boolean) {
        // Each call animates from the view's current values, so rebinding a recycled row moves it
        // to the right state.
        if (!notificationWasRead) {
            view.let { holder ->
                holder.animate()
                    .alpha(0.4f)
                    .translationZ(0.2f)
                    .setDuration(100L)
                    .start()
            }
        } else {
            view.let { holder ->
                holder.animate()
                    .alpha(1f)
                    .translationZ(1.0f)
                    .setDuration(100L)
                    .start()
            }
        }
    }
}
