/*
 * Describes one home screen menu entry with its sort order, logo, mutable count and child ids.
 */
package be.weltedex.service.model.response

import java.io.Serializable

data class HomeScreenMenu(
    val name: String,
    val homeLangName: String? = null,
    val order: Int,
    val logoResource: Int? = 0,
    var counting: Int = 0,
    var childItemsId: List<Int>? = null
) : Serializable
