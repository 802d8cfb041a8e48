/*
 * Keeps List<Attachment> as a runtime type for Gson.
 */
package be.weltedex.service.localData.support

import be.weltedex.service.model.response.Attachment

import com.google.gson.reflect.TypeToken

class ImagesTypeToken : TypeToken<List<Attachment>>() {
}
