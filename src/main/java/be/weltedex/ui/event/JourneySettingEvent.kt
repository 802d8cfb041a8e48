/*
 * A journey settings event that carries an action. The four ACTION constants are the consecutive
 * values 6548 to 6551, well apart from the journey request codes.
 */
package be.weltedex.ui.event

class JourneySettingEvent(
    override val requestCode: Int,
    override val resultCode: Int,
    val action: Int,
) : IEvent {
    companion object {
        const val ACTION_REMOVE_JOURNEYS: Int = 6548
        const val ACTION_FINISH_SELECT_JOURNEY_AS_DEFAULT: Int = 6549
        const val ACTION_CANCEL_SELECT_JOURNEY_AS_DEFAULT: Int = 6550
        const val ACTION_SELECT_JOURNEY_AS_DEFAULT: Int = 6551
    }
}
