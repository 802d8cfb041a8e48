/*
 * Runs JourneyDAO work on the IO dispatcher and reads values saved in Hawk storage. Each DAO
 * helper launches its own coroutine in a new scope and returns at once. Callbacks therefore run on
 * a background thread after the call has returned. The Hawk readers return the agent login flag, a
 * bearer token, the current journey and the cached unread chat entries.
 */
package be.weltedex.utils.extensions

import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.chat.ChatLocalUnread
import be.weltedex.service.model.response.journey.JourneyResponse

import com.orhanobut.hawk.Hawk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun JourneyDAO.updateJourney(data: JourneyResponse?, callBack: ((journey: JourneyResponse) -> Unit)? = null) {
    if (data == null) return
    CoroutineScope(Dispatchers.IO).launch {
        // Only a journey already stored under the same code is updated. Its isHomeDefault and
        // traveler values are copied onto the incoming data first, so the update keeps them.
        this@updateJourney.getExistJourneyByCode(data.code)?.let {
            data.isHomeDefault = it.isHomeDefault
            data.traveler = it.traveler
            this@updateJourney.update(data)
        }
        // The callback runs whether or not a stored journey was found.
        callBack?.let { it(data) }
    }
}

fun JourneyDAO.removeJourneyById(ids: IntArray, callBack: (() -> Unit)?) {
    CoroutineScope(Dispatchers.IO).launch {
        this@removeJourneyById.deleteJourneyById(*ids)
        callBack?.let { it() }
    }
}

fun JourneyDAO.removeJourneyByNotInId(ids: IntArray) {
    CoroutineScope(Dispatchers.IO).launch {
        this@removeJourneyByNotInId.deleteJourneyByNotInId(*ids)
    }
}

fun JourneyDAO.makeJourneyAsDefault(journey: JourneyResponse?) {
    CoroutineScope(Dispatchers.IO).launch {
        // A null journey does nothing. Otherwise all default flags are cleared before this
        // journey's code is marked, so the previous default does not stay set alongside it.
        journey?.let {
            this@makeJourneyAsDefault.removeAllJourneyDefault()
            this@makeJourneyAsDefault.updateItemAsDefault(it.code)
        }
    }
}

fun JourneyDAO.loadAllJourney(callback: (Resource<DataResponsePaging<JourneyResponse>>) -> Unit) {
    CoroutineScope(Dispatchers.IO).launch {
        val listJourney = this@loadAllJourney.getAllJourneys()
        // All stored journeys are wrapped into a single success page.
        callback(Resource.success(DataResponsePaging(data = listJourney)))
    }
}

fun isAgentLogin() = Hawk.get("is_traveler_agent", false)

val agentToken: String? @JvmName("agentToken") get() = getAgentToken()

fun getAgentToken() : String? {
    // A token is returned only for agent logins, with a Bearer prefix added. For example, abc
    // becomes Bearer abc. Otherwise the result is null.
    return if (isAgentLogin())  Hawk.get<String>("user_token")?.let { "Bearer $it" } else null
}

val journeyDetail: JourneyResponse? @JvmName("journeyDetail") get() = getJourneyDetail()

fun getJourneyDetail() : JourneyResponse? {
    return Hawk.get("CURRENT_JOURNEY_DETAIL")
}

fun getLocalUnReadJourney() : MutableList<ChatLocalUnread> {
    // A missing cache yields an empty list. The list is copied into a mutable one so callers can
    // change it.
    return (Hawk.get<List<ChatLocalUnread>>("chat.caching.unread") ?: listOf<ChatLocalUnread>()).toMutableList()
}
