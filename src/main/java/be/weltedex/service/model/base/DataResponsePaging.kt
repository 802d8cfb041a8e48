package be.weltedex.service.model.base

import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.journey.JourneyResponse

import com.google.gson.annotations.SerializedName

data class DataResponsePaging<R>(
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
 /**
  * True only when ads is non-null and holds at least one entry, so null and empty both give false.
  */
 fun isExistAds() : Boolean {
     return ads.isNullOrEmpty().not()
 }
}
