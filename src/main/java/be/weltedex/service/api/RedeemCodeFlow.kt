/*
 * Redeems a travel code as a flow that first emits loading. It then unsubscribes and deletes any
 * journey already stored for the code, and posts the traveler's details. On success it saves the
 * journey, registers the Firebase token and records the redemption in Hawk, then emits the
 * response.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.utils.extensions.await
import com.google.firebase.messaging.FirebaseMessaging
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

fun ApiRepository.redeemCode(travelName: String, travelEmail: String, usedEmail: Boolean?, code: String): Flow<Resource<JourneyResponse?>> = flow<Resource<JourneyResponse?>> {
    emit(Resource.loading())

    val journeyToSavePre = withContext(Dispatchers.IO) {
        redeemCodeExistJourney(code)
    }
    if (journeyToSavePre != null) {
        withContext(Dispatchers.IO) {
            redeemCodeUnsubscribe(this@redeemCode, journeyToSavePre)
        }
        withContext(Dispatchers.IO) {
            redeemCodeDelete(this@redeemCode, journeyToSavePre)
        }
    }

    // Both null and false send opt_in "0".
    val optIn = if (usedEmail == true) "1" else "0"

    val requestParams = hashMapOf(
        "traveler_name" to travelName,
        "traveler_email" to travelEmail,
        "opt_in" to optIn
    )

    val response = withContext(Dispatchers.IO) {
        redeemCodeResult(code, requestParams)
    }
    response.data?.let { journey: JourneyResponse ->
        if (response.status == RequestStatus.SUCCESS && journey != null) {
            val currentJourney: JourneyResponse? = Hawk.get("CURRENT_JOURNEY_DETAIL", null)
            journey.run {
                // The journey becomes home default only when its id matches the stored current
                // journey; with none stored it is false.
                this.isHomeDefault = currentJourney != null && currentJourney.id == this.id
                journeyDAO.save(this)
                val messaging = FirebaseMessaging.getInstance()
                // A failed token fetch falls back to an empty token instead of failing the flow.
                val firebaseToken = runCatching {
                    messaging.getToken().await()
                }.getOrElse { "" }
                withContext(Dispatchers.IO) {
                    redeemCodeFirebaseUpdate(firebaseToken, journey)
                }

                Hawk.put("is_traveler_agent", false)
                Hawk.put("travel_code", code)
                Hawk.put("travel_name", travelName)
                Hawk.put("travel_email", travelEmail)
                // The stored current journey is replaced only when none exists or it is this same
                // journey, so redeeming another code keeps the existing one.
                if (currentJourney == null || currentJourney.id == this.id) {
                    Hawk.put("CURRENT_JOURNEY_DETAIL", this)
                }
            }
        }
    }
    // The response is emitted whatever its status, so collectors also receive errors.
    emit(response)
}
