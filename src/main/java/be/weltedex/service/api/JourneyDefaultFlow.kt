/*
 * Builds a one-shot flow that, unless defaults are already loaded, fetches the example journey
 * codes and then fetches details only for codes missing locally. It stores the successful details
 * and calls updateJourney on every stored journey. It then always emits all journeys from
 * journeyDAO as a single success Resource. Failed fetches are dropped rather than emitted. A Hawk
 * flag marks defaults as loaded only when the example request succeeded and either some detail was
 * stored or none needed fetching.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.journey.JourneyExampleResponse
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.utils.extensions.updateJourney
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * Emits all stored journeys. Unless the defaults were already loaded, first fetches the
 * example journeys that are not stored locally yet, stores and updates them.
 * */
internal fun ApiRepository.getJourneyDefault(
    travelName: String,
    isLoadDefault: Boolean,
    excursionsId: String
): Flow<Resource<DataResponsePaging<JourneyResponse>?>> = flow {
    // Query values come from Hawk: the email defaults to empty, and opt_in is "1" only when the
    // usingEmail flag is set.
    val queries: HashMap<String, String> = HashMap()
    queries["traveler_name"] = travelName
    queries["traveler_email"] = Hawk.get("travel_email", "")
    queries["opt_in"] = if (Hawk.get("travel.usingEmail", false)) "1" else "0"

    if (!isLoadDefault) {
        val journeyExamplesResult = withContext(Dispatchers.IO) {
            journeyDefaultResult(this@getJourneyDefault, excursionsId)
        }
        val journeyCodesInLocal = withContext(Dispatchers.IO) {
            journeyCodesInLocal(this@getJourneyDefault)
        }

        // A failed request, null data or data of another type yields an empty code list, so no
        // details are fetched.
        val subCodes: MutableList<String> =
            (journeyExamplesResult.data as? JourneyExampleResponse)?.journeyExamples?.toMutableList()
                ?: mutableListOf()

        // Only codes that are not stored locally yet are fetched
        val subJourneyCodesToGet = subCodes.filter { journeyCodesInLocal?.contains(it) != true }

        val resultsJourneyDetail = mutableListOf<Resource<JourneyResponse?>>()
        // Details are fetched one after another, and each call's Resource is collected whether or
        // not it succeeded.
        subJourneyCodesToGet.forEach { code ->
            val journeyDetail: Resource<JourneyResponse?> = withContext(Dispatchers.IO) {
                journeyDetailListResult(this@getJourneyDefault, code, queries)
            }
            resultsJourneyDetail.add(journeyDetail)
        }

        val journeysToStore =
            resultsJourneyDetail.mapNotNull {
                when (it.status) {
                    RequestStatus.SUCCESS -> it.data
                    else -> null
                }
            }

        if (journeysToStore.isNotEmpty()) {
            withContext(Dispatchers.IO) {
                insertJourneyDetails(this@getJourneyDefault, journeysToStore)
            }
        }

        // The list is read on the collector's context, and only each updateJourney call switches
        // to IO.
        journeyDAO.getAllJourneys()?.forEach {
            withContext(Dispatchers.IO) {
                journeyDAO.updateJourney(it)
            }
        }
        // Example: if 3 codes are missing and all 3 fetches fail, journeysToStore is empty while
        // resultsJourneyDetail is not, so the flag stays unset.
        if (journeyExamplesResult.status == RequestStatus.SUCCESS &&
            (resultsJourneyDetail.isEmpty() || journeysToStore.isNotEmpty())
        ) {
            Hawk.put("Journey.load_default", true)
        }
    }

    // The read comes after the inserts and updates, so newly stored journeys are part of the
    // emitted list.
    val journeysNeedToShow = journeyDAO.getAllJourneys()

    emit(
        Resource.success(
            DataResponsePaging(data = journeysNeedToShow)
        )
    )
}
