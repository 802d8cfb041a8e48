/*
 * Two events for the detail screen: a loading-state flag, and a finished fetch whose response may
 * be null.
 */
package be.weltedex.ui.home.fragment.placesOfInterest.detail

import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse

sealed class PlacesOfInterestDetailEvent {
    data class Loading(val isLoading: Boolean = false) : PlacesOfInterestDetailEvent()
    data class FetchDataCompleted(val data: PlacesOfInterestResponse? = null) :
        PlacesOfInterestDetailEvent()
}
