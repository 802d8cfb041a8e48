/*
 * Events the map view model sends through its single-event stream; ShowMessage carries a nullable
 * text.
 */
package be.weltedex.ui.home.fragment.globalMap

sealed class PlaceOfInterestMapEvent {
    data class ShowMessage(val message: String?) : PlaceOfInterestMapEvent()
}
