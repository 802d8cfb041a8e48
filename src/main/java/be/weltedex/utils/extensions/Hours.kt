/*
 * Wraps an hour count as a Duration; 2 hours give 7,200,000 ms.
 */
package be.weltedex.utils.extensions

class Hours : Duration {
    val hours: Int

    constructor(hours: Int) {
        this.hours = hours
    }

    override fun getInMillis(): Int {
        return hours * 60 * 60 * 1000
    }
}
