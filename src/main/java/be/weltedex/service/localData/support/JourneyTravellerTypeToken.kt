/*
 * Supplies JourneyTraveller as a runtime Type for Gson's parsing.
 */
package be.weltedex.service.localData.support

import be.weltedex.service.model.response.journey.JourneyTraveller

import com.google.gson.reflect.TypeToken

class JourneyTravellerTypeToken : TypeToken<JourneyTraveller>() {
}
