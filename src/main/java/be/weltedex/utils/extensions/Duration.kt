/*
 * Common contract letting Days, Hours and Millis report their length as Int milliseconds.
 */
package be.weltedex.utils.extensions

interface Duration {
    fun getInMillis(): Int
}
