/*
 * Event holds one value and a flag: the first getContentIfNotHandled call returns the value and
 * sets the flag. Later calls return null, while peekContent always returns the value.
 */
package be.weltedex.utils.liveData

/**
 * Wraps a value that is exposed through LiveData but must be acted on once only (a message, a
 * navigation, a loading change), even when the observer is attached again later.
 */
open class Event<out T>(private val content: T) {

    /**
     * Only getContentIfNotHandled changes it, and only from false to true.
     */
    var hasBeenHandled = false
        private set

    /**
     * Returns the content the first time and null afterwards.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            // Set before returning, so a second call gives null even for the same observer.
            hasBeenHandled = true
            content
        }
    }

    /**
     * Returns the content whether or not it was handled.
     */
    fun peekContent(): T = content
}
