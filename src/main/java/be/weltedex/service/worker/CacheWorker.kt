/*
 * Downloads an excursion's journey detail and its full detail in the background, then updates that
 * excursion's entry in a download status list kept in Hawk. The three ids come from WorkManager
 * input data under the companion keys and are read once at construction. Both repository calls run
 * concurrently, and the status entry is written only after both return.
 */
package be.weltedex.service.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import be.weltedex.service.api.CachingRepository
import be.weltedex.service.model.response.journey.JourneyDownloadStatus
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CacheWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params), KoinComponent {
    private val repository: CachingRepository by inject()

    /**
     * Each id stays -1 when its key is missing from the input data, but only excursionId is
     * checked.
     */
    private var workspaceId = -1
    private var excursionId = -1
    private var travelerId = -1

    init {
        excursionId = inputData.getInt(EXCURSION_ID, -1)
        workspaceId = inputData.getInt(WORK_SPACE_ID, -1)
        travelerId = inputData.getInt(TRAVELER_ID, -1)
    }

    override suspend fun doWork(): Result {
        // A missing excursion id fails the work before any repository call.
        if (excursionId == -1) return Result.failure()
        return withContext(Dispatchers.IO) {
            val journeyDownload = async { repository.getMyJourneyDetailFlow(excursionId, true) }
            val impressDownload = async { repository.getAllDetail(excursionId, workspaceId, travelerId) }
            impressDownload.await()
            val journey = journeyDownload.await()
            // Uses the current time when the journey has no data or no lastUpdatedAt.
            updateJourneyOfflineStatus(excursionId, journey.data?.lastUpdatedAt?.time ?: System.currentTimeMillis())
            Result.success()
        }
    }

    private fun updateJourneyOfflineStatus(excursionsId: Int, lastUpdateAt: Long) {
        val allStatus = Hawk.get<MutableList<JourneyDownloadStatus>>("Journey.status", mutableListOf())
        val item = allStatus.firstOrNull { it.excursionsId == excursionsId } ?: JourneyDownloadStatus(excursionsId)
        item.lastUpdateTime = lastUpdateAt
        item.status = 3
        // Replaces an existing entry at its index, otherwise appends one, so an id already present
        // gets no second entry.
        allStatus.indexOfFirst { it.excursionsId == excursionsId }.let { index ->
            if (index != -1) allStatus[index] = item
            else allStatus.add(item)
        }
        Hawk.put("Journey.status", allStatus)
    }

    companion object {
        const val EXCURSION_ID = "WorkManager.ExcursionId"
        const val WORK_SPACE_ID = "WorkManager.WorkSpaceId"
        const val TRAVELER_ID = "WorkManager.TravelerID"
    }

}
