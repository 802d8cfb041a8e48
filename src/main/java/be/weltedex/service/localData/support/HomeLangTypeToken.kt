/*
 * Gives Gson the HomeLangSettings type as a runtime Type object.
 */
package be.weltedex.service.localData.support

import be.weltedex.service.model.response.journey.HomeLangSettings

import com.google.gson.reflect.TypeToken

class HomeLangTypeToken : TypeToken<HomeLangSettings>() {
}
