/*
 * Supplies the HomeScreenSettings type to Gson through a TypeToken subclass.
 */
package be.weltedex.service.localData.support

import be.weltedex.service.model.response.journey.HomeScreenSettings

import com.google.gson.reflect.TypeToken

class HomeSettingTypeToken : TypeToken<HomeScreenSettings>() {
}
