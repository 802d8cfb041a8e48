/*
 * A redeem-code event with a state such as STATE_SHOW_DIALOG and optional code text.
 */
package be.weltedex.ui.event

class JourneyEventRedeemCode(
    override val requestCode: Int,
    override val resultCode: Int,
    val state: Int,
    val code: String? = null,
) : IEvent {
    companion object {
        const val STATE_SHOW_DIALOG: Int = 1
    }
}
