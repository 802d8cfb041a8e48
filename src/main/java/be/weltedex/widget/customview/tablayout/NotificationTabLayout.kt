/*
 * Sets both values in init, which runs after TabLayout's constructor, so any tabMode or tabGravity
 * given in XML is overridden.
 */
package be.weltedex.widget.customview.tablayout

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.tabs.TabLayout

/**
 * The pending / history tabs of the agent's notification settings: fixed tabs that share the
 * width equally.
 */
class NotificationTabLayout(context: Context, attrs: AttributeSet?) : TabLayout(context, attrs) {

    init {
        tabMode = MODE_FIXED
        tabGravity = GRAVITY_FILL
    }
}
