/*
 * Events the travel view model sends to the screen: a loading-state change, or the fetched travel
 * list, which may be null.
 */
package be.weltedex.ui.home.fragment.travel

import be.weltedex.service.model.response.travel.TravelResponseWrapper

sealed class TravelViewEvent {
    data class Loading(val isLoading: Boolean = false) : TravelViewEvent()
    data class FetchDataCompleted(val data: List<TravelResponseWrapper>? = null,) : TravelViewEvent()
}
