/*
 * Describes one section entry for a grouped map list. It holds both a data list and an
 * originalData list of map entries, plus flags for selection, expansion and whether expansion is
 * allowed. isHeader tells the section adapter whether to render the entry as a header.
 */
package be.weltedex.service.model.response.globalMaps

import android.content.Context
import be.weltedex.R
import be.weltedex.utils.HomeMenu
import com.chad.library.adapter.base.entity.SectionEntity

data class GlobalMapsWrapper(
        @HomeMenu val type: String? = null,
        var isSelected: Boolean = true,
        var isExpanded: Boolean = false,
        var canExpanded: Boolean = false,
        var categoryId: Int? = null,
        val data: List<GlobalMapsResponse>? = null,
        val originalData: List<GlobalMapsResponse>? = null,
        override val isHeader: Boolean = false
) : SectionEntity {

    /**
     * Repeats the type-to-title mapping in GlobalMapsResponse, so new types must be added to both.
     */
    fun getGoogleMapTitleByType(context: Context): String {
        return when (type) {
            "destination" -> context.getString(R.string.journey_menu_arrangement_name_destination)
            "places" -> context.getString(R.string.journey_menu_arrangement_name_places)
            "accommodation" -> context.getString(R.string.journey_menu_arrangement_name_accommodation)
            "ship" -> context.getString(R.string.journey_menu_arrangement_name_ship)
            else -> ""
        }
    }
}
