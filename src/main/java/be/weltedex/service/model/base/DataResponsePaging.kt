/*
 * Holds one page of a paginated API reply as parsed by Gson, with page metadata, the selected
 * journey, member counts and ads. isLastPage judges the end of the list from the page size,
 * getLoadMoreStatus turns that into an adapter status, and paging keeps fetching following pages
 * on the IO dispatcher and concatenates their items.
 */
package be.weltedex.service.model.base

import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.journey.JourneyResponse
import com.google.gson.annotations.SerializedName
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

data class DataResponsePaging<out R>(
    @SerializedName("current_page")
    val currentPage: Int = 1,
    @SerializedName("data")
    val data: List<R>?,
    @SerializedName("first_page_url")
    val firstPageUrl: String? = null,
    @SerializedName("from")
    val from: Int? = 0,
    @SerializedName("last_page")
    val lastPage: Int? = 0,
    @SerializedName("last_page_url")
    val lastPageUrl: String? = null,
    @SerializedName("next_page_url")
    val nextPageUrl: String? = null,
    @SerializedName("path")
    val path: String? = null,
    @SerializedName("per_page")
    val perPage: Int = 0,
    @SerializedName("prev_page_url")
    val prevPageUrl: String? = null,
    @SerializedName("to")
    val to: Int = 0,
    @SerializedName("total")
    val total: Int = 0,
    @SerializedName("selected")
    val currentJourney: JourneyResponse? = null,
    @SerializedName("total_members")
    val totalMembers: Int? = 0,
    @SerializedName("total_members_checked_in")
    val totalMembersCheckedIn: Int? = 0,
    @SerializedName("ads")
    val ads: List<Advertisement>? = null
) {
 fun isExistAds() : Boolean {
     return ads.isNullOrEmpty().not()
 }
}

fun <R> DataResponsePaging<R>?.isLastPage(): Boolean {
    // A page is last when it holds fewer items than perPage, for example 7 items with perPage 10
    // gives true and 10 with 10 gives false; a null page gives false.
    return this != null && (this.data?.size ?: 0) < perPage
}

fun <R> DataResponsePaging<R>?.getLoadMoreStatus(): LoadMoreStatus {
    // A null page also ends loading, even though isLastPage returns false for null.
    return if (this == null || isLastPage()) LoadMoreStatus.End else LoadMoreStatus.Complete
}

// Keeps loading the following pages and returns this page's items together with all loaded ones
suspend fun <R> DataResponsePaging<R>.paging(loading: suspend (page: Int) -> DataResponsePaging<R>?): List<R>? {
    return withContext(Dispatchers.IO) {
        // Null data yields null, while empty data or a last page is returned without calling the
        // loader.
        val data = data ?: return@withContext null
        if (data.isEmpty() || isLastPage())
            return@withContext data
        // page tracks the number of the last page loaded, and each loader call asks for page + 1.
        var page = currentPage
        val result = data.toMutableList()
        var next = withContext(Dispatchers.IO) { loading(page + 1) }
        // The loader returning null ends the loop and keeps whatever was collected.
        while (next != null) {
            result.addAll(next.data ?: listOf())
            // Stops on a short page, on a repeated page number, or once the count reaches total;
            // for example total 20 stops after a full second page brings the count to 20.
            if (next.isLastPage() || page == next.currentPage || result.size >= next.total)
                break
            page = next.currentPage
            next = withContext(Dispatchers.IO) { loading(page + 1) }
        }
        result
    }
}
