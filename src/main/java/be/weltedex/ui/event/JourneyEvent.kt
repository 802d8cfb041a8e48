/*
 * A journey event with request and result codes plus a state, which defaults to STATE_NONE (-1)
 * when omitted.
 */
package be.weltedex.ui.event

class JourneyEvent(
    override val requestCode: Int,
    override val resultCode: Int,
    val state: Int = STATE_NONE,
) : IEvent {
    companion object {
        const val STATE_NONE: Int = -1
        const val STATE_ADDED: Int = 1
        const val STATE_UPDATED: Int = 2
    }
}
