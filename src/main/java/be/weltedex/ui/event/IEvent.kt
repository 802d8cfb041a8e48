/*
 * Common contract for UI events, each carrying a request code and a result code.
 */
package be.weltedex.ui.event

interface IEvent {
    val requestCode: Int
    val resultCode: Int
}
