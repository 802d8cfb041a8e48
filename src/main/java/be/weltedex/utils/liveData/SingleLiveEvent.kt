/*
 * setValue raises a pending flag and each registered observer is wrapped in a lambda. The first
 * wrapper LiveData dispatches to clears the flag and forwards the value, so the other observers,
 * and any redelivery of the same value, get nothing.
 */
package be.weltedex.utils.liveData

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData that sends each new value once: an observer attached later (for example after the
 * view is re-created) does not get the last value again. Only one observer is notified of a value.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Atomic because compareAndSet clears and tests the flag in one step.
     */
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Only warns; the observer is still added.
        if (hasActiveObservers()) {
            LogUtils.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }
        // LiveData holds this lambda, not the caller's observer.
        super.observe(owner) { value ->
            // The first observer to see the value clears the flag, so no later one handles it.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        // Set before dispatch, so the observers notified during this setValue find it raised.
        pending.set(true)
        super.setValue(value)
    }

    companion object {
        /**
         * Used only for the warning above.
         */
        private const val TAG = "SingleLiveEvent"
    }
}
