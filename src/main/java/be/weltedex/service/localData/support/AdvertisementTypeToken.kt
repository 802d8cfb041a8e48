/*
 * Subclassing TypeToken keeps List<Advertisement> available at runtime for Gson's parsing.
 */
package be.weltedex.service.localData.support

import be.weltedex.service.model.response.advertisement.Advertisement

import com.google.gson.reflect.TypeToken

class AdvertisementTypeToken : TypeToken<List<Advertisement>>() {
}
