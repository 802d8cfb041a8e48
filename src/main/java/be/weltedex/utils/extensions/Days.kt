/*
 * Wraps a day count as a Duration; 1 day gives 86,400,000 ms.
 */
package be.weltedex.utils.extensions

class Days : Duration {
    val days: Int

    constructor(days: Int) {
        this.days = days
    }

    override fun getInMillis(): Int {
        return days * 24 * 60 * 60 * 1000
    }
}
