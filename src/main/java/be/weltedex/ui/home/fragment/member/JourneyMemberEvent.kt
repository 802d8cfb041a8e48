/*
 * Events a journey member screen consumes: loading state, a possibly null message, empty-page
 * state, and a load-more status from the adapter library.
 */
package be.weltedex.ui.home.fragment.member

import com.chad.library.adapter.base.loadmore.LoadMoreStatus

sealed class JourneyMemberEvent {
    data class IsLoading(val isLoading: Boolean) : JourneyMemberEvent()
    data class ShowMessage(val message: String?) : JourneyMemberEvent()
    data class IsEmptyPage(val isEmpty: Boolean = false) : JourneyMemberEvent()
    data class ShowLoadMoreStatus(val status: LoadMoreStatus) : JourneyMemberEvent()

}
