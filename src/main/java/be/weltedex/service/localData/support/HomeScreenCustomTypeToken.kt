/*
 * Keeps List<HomeScreenCustomMenu>, element type included, available to Gson at runtime.
 */
package be.weltedex.service.localData.support

import be.weltedex.service.model.response.journey.HomeScreenCustomMenu

import com.google.gson.reflect.TypeToken

class HomeScreenCustomTypeToken : TypeToken<List<HomeScreenCustomMenu>>() {
}
