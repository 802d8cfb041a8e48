/*
 * Lets a sectioned list adapter show a group of filter items with expanded and selected flags.
 */
package be.weltedex.service.model.response

import com.chad.library.adapter.base.entity.SectionEntity

interface FilterWrapper<ITEM> : SectionEntity {
    val data: List<ITEM>
    val isExpanded: Boolean
    val isSelected: Boolean
}
