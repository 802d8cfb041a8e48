/*
 * Downloads one image in the background and then posts a "download completed" notification. The
 * image URL is read from the worker's input data under FILE_URL. doWork runs on the IO dispatcher.
 * Without a URL it fails and does nothing else. Otherwise it asks the Koin-injected
 * CachingRepository to download the image, then builds the notification and posts it. On Android O
 * and later it creates the notification channel before posting.
 */
package be.weltedex.service.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import be.weltedex.R
import be.weltedex.service.api.CachingRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CacheImageWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params), KoinComponent {

    companion object {
        private const val NOTIFICATION_CHANNEL_ID = "NOTIFICATION_CHANNEL_ID"
        private const val NOTIFICATION_ID = "Light_Blue_ID"
        /**
         * Input-data key that callers must set to the image URL when they enqueue this worker.
         */
        const val FILE_URL = "cacheImageWorker.download.url"
    }

    private val notificationManager =
        appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private val notificationBuilder by lazy {
        NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
    }

    private val repository: CachingRepository by inject()

    private var fileUrl: String? = inputData.getString(FILE_URL)

    override suspend fun doWork(): Result {

        return withContext(Dispatchers.IO) {
            // A missing URL ends the work as a failure, before any download or notification.
            val fileUrl = fileUrl ?: return@withContext Result.failure()
            repository.downloadImage(fileUrl)

            showDownloadCompleted()

            // Success is reported only after the download call returns and the notification has
            // been posted.
            return@withContext Result.success()
        }
    }

    private fun createNotificationChannel() {
        NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_ID, NotificationManager.IMPORTANCE_LOW).apply {
            setShowBadge(false)
            enableLights(false)
            enableVibration(false)
            lightColor = Color.BLUE
            notificationManager.createNotificationChannel(this)
        }
    }

    private fun showDownloadCompleted() {
        val builder =
            NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL_ID).apply {
                setSmallIcon(R.mipmap.ic_launcher)
                setContentTitle(applicationContext.getString(R.string.download_foto_success))
                setContentText(applicationContext.getText(R.string.app_name))
            }
        // Notification channels exist only from API 26 (O). The channel must exist before notify,
        // so it is created on every call, and re-creating the same channel id does not duplicate
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }

        // The fixed id 152 makes each new completion notification replace the previous one instead
        // of stacking.
        notificationManager.notify(152, builder.build())
    }
}
