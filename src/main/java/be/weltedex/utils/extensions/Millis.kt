/*
 * Wraps a raw millisecond count as a Duration and returns it unchanged.
 */
package be.weltedex.utils.extensions

class Millis : Duration {
    val millis: Int

    constructor(millis: Int) {
        this.millis = millis
    }

    override fun getInMillis(): Int {
        return millis
    }
}
