/*
 * Describes one section entry for a highlights list, grouping places of interest under an optional
 * category and header name. Unlike GlobalMapsWrapper, its data list is required and non-null.
 */
package be.weltedex.service.model.response.globalMaps

import be.weltedex.service.model.response.Category
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse
import be.weltedex.utils.HomeMenu
import com.chad.library.adapter.base.entity.SectionEntity

data class HighLightsWrapper(
        @HomeMenu val type: String? = null,
        var isSelected: Boolean = true,
        var isExpanded: Boolean = false,
        var canExpanded: Boolean = false,

        val data: List<PlacesOfInterestResponse>,
        val category: Category?,
        val headerName: String? = null,

        override val isHeader: Boolean = false
) : SectionEntity
