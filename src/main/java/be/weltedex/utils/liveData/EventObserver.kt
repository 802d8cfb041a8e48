/*
 * Uses getContentIfNotHandled, so of several observers of one LiveData only the first to be
 * notified handles a given Event.
 */
package be.weltedex.utils.liveData

import androidx.lifecycle.Observer

/**
 * Calls [onEventUnhandledContent] only for an [Event] that nobody has handled yet, so a replayed
 * value (new observer, view re-created) does nothing.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>?) {
        // A null event, one already handled, or null content does not call the callback.
        event?.getContentIfNotHandled()?.let { onEventUnhandledContent(it) }
    }
}
