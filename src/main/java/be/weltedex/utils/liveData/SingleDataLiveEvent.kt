/*
 * A version counter rises on every setValue, and each observer is wrapped in a VersionObserver
 * that remembers the version it last delivered. A wrapper passes a value on only when the counter
 * has moved past that version. A map from each caller's observer to its wrapper lets
 * removeObserver work with either object.
 */
package be.weltedex.utils.liveData

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A LiveData for one-off data (the main screen's events): every observer gets each value set
 * after it started observing exactly once, and a value set before it started is never replayed to
 * it. Unlike [SingleLiveEvent], several observers can each receive the same value.
 */
class SingleDataLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Counts setValue calls; LiveData's postValue delivers through setValue, so posted values are
     * counted too.
     */
    private var version = 0

    /**
     * Registering the same observer again replaces its map entry with the new wrapper.
     */
    private val wrappers = HashMap<Observer<in T>, VersionObserver>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // LiveData only sees the wrapper, so a version check sits in front of every delivery.
        super.observe(owner, wrap(observer))
    }

    @MainThread
    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer))
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        // Callers pass their own observer, LiveData passes the wrapper (when the owner is
        // destroyed); both forget the pair.
        val wrapper = wrappers.remove(observer)
        // The caller passed its own observer, so the wrapper that LiveData knows is removed.
        if (wrapper != null) {
            super.removeObserver(wrapper)
        } else {
            // LiveData passed the wrapper itself, so its map entry is found by identity and
            // removed.
            wrappers.values.removeAll { it === observer }
            super.removeObserver(observer)
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        // Raised before dispatch, so the wrappers see the new version during this same setValue.
        version++
        super.setValue(value)
    }

    /**
     * A new wrapper per call: observe and observeForever each register their own.
     */
    private fun wrap(observer: Observer<in T>): VersionObserver =
        VersionObserver(observer).also { wrappers[observer] = it }

    /**
     * Starts at the current version, so the value already held is not replayed to a new observer.
     */
    private inner class VersionObserver(private val observer: Observer<in T>) : Observer<T> {
        /**
         * Example: the version is 3 when observe is called. The held value then arrives with
         * version 3, which is not newer, so it is skipped. The next setValue makes the version 4,
         * and that value is delivered.
         */
        private var seenVersion = version

        override fun onChanged(value: T?) {
            // The check also stops a second delivery when LiveData dispatches again at the same
            // version, for example when the owner becomes active again.
            if (seenVersion < version) {
                seenVersion = version
                observer.onChanged(value)
            }
        }
    }
}
