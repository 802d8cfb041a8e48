/*
 * Events a flight screen reacts to: loading state, a message, an empty page flag, and a list
 * adapter's load-more status.
 */
package be.weltedex.service.model.response.flight

import com.chad.library.adapter.base.loadmore.LoadMoreStatus

sealed class FlightEvent {

    data class IsLoading(val isLoading: Boolean) : FlightEvent()
    data class ShowMessage(val message: String?) : FlightEvent()
    data class IsEmptyPage(val isEmpty: Boolean = false) : FlightEvent()
    data class ShowLoadMoreStatus(val status: LoadMoreStatus) : FlightEvent()

}
