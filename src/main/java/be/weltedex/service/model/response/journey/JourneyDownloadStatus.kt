/*
 * Pairs an excursion id with its last update time and offline status, both zero by default.
 */
package be.weltedex.service.model.response.journey

import be.weltedex.widget.customview.OfflineViewStatus

import java.io.Serializable

data class JourneyDownloadStatus(val excursionsId: Int, var lastUpdateTime: Long = 0, @OfflineViewStatus var status: Int = 0) :
    Serializable
