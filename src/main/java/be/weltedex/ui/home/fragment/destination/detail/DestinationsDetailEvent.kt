/*
 * Two events for the destination detail screen: a loading toggle and a completed fetch carrying a
 * destination that may be null.
 */
package be.weltedex.ui.home.fragment.destination.detail

import be.weltedex.service.model.response.destination.DestinationResponse

sealed class DestinationsDetailEvent {

    data class Loading(
        val loading: Boolean
    ) : DestinationsDetailEvent()

    data class FetchDataCompleted(
        val data: DestinationResponse?
    ) : DestinationsDetailEvent()

}
