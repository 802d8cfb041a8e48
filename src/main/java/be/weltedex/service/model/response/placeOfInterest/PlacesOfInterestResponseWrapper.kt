/*
 * Groups places of interest under an optional Category for a multi-type list adapter. itemType,
 * exposed through MultiItemEntity, selects the row kind, and isExpand is mutable state that
 * defaults to false.
 */
package be.weltedex.service.model.response.placeOfInterest

import be.weltedex.service.model.response.Category

import com.chad.library.adapter.base.entity.MultiItemEntity

data class PlacesOfInterestResponseWrapper(
    override val itemType: Int,
    val category: Category?,
    val data: List<PlacesOfInterestResponse>,
    var isExpand: Boolean = false
) : MultiItemEntity {
    companion object{
        const val NONE: Int = 0
        const val CATEGORY: Int = 1
    }
}
