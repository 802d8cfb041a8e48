/*
 * Shows one photo from a list of attachments full screen. The user can swipe between photos,
 * delete the current one, or long-press to cache it for offline viewing. The Koin view model gets
 * the journey, the photo list and the start position from the intent extras that withArgument
 * builds, and drives the screen through LiveData. Each new attachment goes to showImage, which
 * loads it with Glide and tints the background with the image's average colour. Swipes on the
 * container pass through a gesture detector to the view model, removed ids go back to the caller
 * in finish, and downloads run as a WorkManager job whose outcome is shown in a toast.
 */
package be.weltedex.ui.photo.photoDetail

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import androidx.core.view.GestureDetectorCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import be.weltedex.R
import be.weltedex.databinding.FragmentPhotoDetailBinding
import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.worker.CacheImageWorker
import be.weltedex.ui.base.BaseActivity
import be.weltedex.ui.home.dialog.confirmWithText
import be.weltedex.utils.extensions.fadeView
import be.weltedex.utils.extensions.showView
import be.weltedex.utils.extensions.shortToast
import be.weltedex.utils.gesture.OnSwipeListener
import be.weltedex.utils.liveData.EventObserver
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import java.util.concurrent.TimeUnit
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PhotoDetailActivity : BaseActivity<FragmentPhotoDetailBinding>(), View.OnTouchListener, View.OnClickListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun setupBindingView(): FragmentPhotoDetailBinding = DataBindingUtil.setContentView(this,
        R.layout.fragment_photo_detail
    )

    /**
     * Property
     */
    private var _currentUrl: String? = null
    /**
     * Filled in by the workspace-setting observer, but only when that setting's settingsColorWords
     * is non-null; it stays null until then and is passed to the removal confirmation dialog.
     */
    private var _settingColor: String? = null

    /**
     * The parameters are passed in a fixed order: journey, photo list, position. If the extras are
     * missing, all three are null; if only the position is missing, it becomes NO_POSITION.
     */
    private val viewModel: PhotoDetailVM by viewModel {
        intent?.extras.run {
            parametersOf(
                this?.getSerializable(JOURNEY_DETAIL) as JourneyResponse?,
                this?.getSerializable(PHOTO_LIST) as List<Attachment>?,
                this?.getInt(PHOTO_POSITION, NO_POSITION)
            )
        }
    }

    /**
     * Lazy, so the detector is built on the first touch, once the activity context exists. A left
     * swipe asks the view model for the next photo and a right swipe for the previous one.
     */
    private val mDetector by lazy {
        GestureDetectorCompat(this, object : OnSwipeListener() {
            override fun onSwipe(direction: Direction?): Boolean {
                when (direction) {
                    Direction.left -> viewModel.showNextPhoto()
                    Direction.right -> viewModel.showPreviousPhoto()
                    else -> Unit
                }
                return super.onSwipe(direction)
            }
        })
    }

    /**
     * The status bar is made transparent, so the back button is pushed down by the status bar
     * height to stay clear of it. The observers are attached inside launchWhenResumed, so none of
     * them fire until the activity first reaches the resumed state.
     */
    override fun layoutLoader() {
        BarUtils.transparentStatusBar(this)
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.photoPageBackButton)

        mBinding.setOnClick(this)
        mBinding.photoDetailContainer.setOnTouchListener(this)
        // Returning true consumes the long press, so no click follows it.
        mBinding.mBigImage.setOnLongClickListener {
            askUserToDownload()
            true
        }

        lifecycleScope.launchWhenResumed {
            viewModel.attachment.observe(this@PhotoDetailActivity) {
                // The URL is cached here because downloadImageOffline reads it from this field,
                // not from the view model.
                _currentUrl = it?.fullPath
                showImage(it)
            }

            viewModel.message.observe(this@PhotoDetailActivity, EventObserver {
                it?.let { it.shortToast() }
            })

            viewModel.workSpaceSetting.observe(this@PhotoDetailActivity) {
                if (it != null && it.settingsColorWords != null) {
                    _settingColor = it.journeyCodeColorBlock
                }
            }

            viewModel.shouldShowDotMenu.observe(this@PhotoDetailActivity) {
                if (it) mBinding.photoPageMenu.showView() else mBinding.photoPageMenu.fadeView()
            }

            viewModel.isLoading.observe(this@PhotoDetailActivity) {
                if (it) mBinding.progressBar.showView()
                else mBinding.progressBar.fadeView()
            }
        }
    }

    /**
     * The download starts only on the accept path; both buttons dismiss the sheet first.
     */
    private fun askUserToDownload() {
        val bottomSheet = ConfirmDownloadBottomSheet()
        bottomSheet.setOnButtonReady { btnAccept, btnCancel ->
            btnAccept.setText(R.string.download_foto_button)
            btnCancel.setText(R.string.cancel)
        }.setOnActionClickListener { dialog, accept ->
            dialog.dismiss()
            if (accept) downloadImageOffline()
        }.show(supportFragmentManager, "")
    }

    /**
     * Touch event
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Always returns true so the container keeps getting the whole gesture (down, move, up).
        // If it returned false on ACTION_DOWN, the later events would never reach the detector.
        mDetector.onTouchEvent(event)
        return true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.photoPageBackButton -> finish()
            // The menu button opens a confirmation dialog; nothing is removed until the user
            // confirms.
            R.id.photoPageMenu -> removeImage()
            else -> Unit
        }
    }

    /**
     * Return the ids of removed attachments to the caller before finishing
     */
    override fun finish() {
        val returnData = Intent()
        // The caller reads the ids under this key together with result code 39321. They are sent
        // on every finish, including from the back button, even when the array is empty.
        returnData.putExtra("photoPage.removedIds", viewModel.removeAttachmentIds.toIntArray())
        setResult(39321, returnData)
        super.finish()
    }

    /**
     * View functionality
     */

    private fun showImage(attachment: Attachment?) {
        mBinding.photoPageTitle.text = attachment?.traveler?.name ?: ""
        // The memory cache is skipped but the disk cache keeps everything, so going back to a
        // photo decodes it again from disk without downloading it again. The cross-fade lasts 170
        // ms.
        Glide.with(this@PhotoDetailActivity)
            .asBitmap()
            .load(attachment?.fullPath)
            .transition(BitmapTransitionOptions.withCrossFade(170))
            .apply(
                RequestOptions().fitCenter()
                    .error(R.drawable.img_placeholder)
                    .fallback(R.drawable.img_placeholder)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
            )
            .listener(object : RequestListener<Bitmap> {
                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Both branches return false, so Glide still puts the bitmap into the view
                    // itself; the listener only changes the background. Any error while sampling
                    // colours leaves the previous background in place.
                    try {
                        resource?.let {
                            val averageColor = calculateAverageColor(resource)
                            mBinding.photoDetailContainer.setBackgroundColor(averageColor)
                        }
                        return false
                    } catch (e: Throwable) {
                        // Keep the current background
                    }
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // On failure Glide shows the error placeholder. This samples that same
                    // drawable so the background matches it, then recycles the temporary bitmap,
                    // which exists only for sampling.
                    ContextCompat.getDrawable(this@PhotoDetailActivity, R.drawable.img_placeholder)
                        ?.let { drawable ->
                            try {
                                val bitmap = drawable.toBitmap(
                                    width = drawable.intrinsicWidth,
                                    height = drawable.intrinsicHeight,
                                    config = Bitmap.Config.ARGB_8888
                                )
                                val averageColor = calculateAverageColor(bitmap)
                                mBinding.photoDetailContainer.setBackgroundColor(averageColor)
                                mBinding.mBigImage.requestLayout()
                                bitmap.recycle()
                            } catch (e: Throwable) {
                                // Keep the current background
                            }
                        }
                    return false
                }
            }).into(mBinding.mBigImage)
    }

    /**
     * Remove image
     */
    private fun removeImage() {
        val dialog = MaterialDialog(this)
        getString(R.string.upload_images_option_label).let { title ->
            dialog.confirmWithText(
                settingColor = _settingColor,
                confirmContent = getString(R.string.upload_images_confirm_remove_image)
            ) {
                it.dismiss()
                viewModel.removePicture()
            }
        }
        dialog.show()
    }

    /**
     * Calculate average color with pixelSpacing, it can adjust precise, if pixelSpacing is smaller
     */
    private fun calculateAverageColor(bitmap: Bitmap, pixelSpacing: Int = 1): Int {
        // Averages each channel in Ints and ignores alpha. For example, a 2×1 bitmap with pure red
        // and pure blue gives r=255, g=0, b=255, n=2, which yields rgb(127, 0, 127).
        var r = 0
        var g = 0
        var b = 0
        val height = bitmap.height
        val width = bitmap.width
        var n = 0
        // getPixels fills the array row by row with stride width, so a pixelSpacing of k samples
        // every k-th pixel in that flattened order, wrapping across row ends.
        val pixels = IntArray(width * height)
        bitmap.getPixels(
            pixels, 0, width, 0, 0, width, height
        )
        var i = 0
        while (i < pixels.size) {
            val color = pixels[i]
            r += Color.red(color)
            g += Color.green(color)
            b += Color.blue(color)
            n++
            i += pixelSpacing
        }
        return Color.rgb(r / n, g / n, b / n)
    }

    /**
     * Download image and cache to show without network
     */
    private fun downloadImageOffline() {
        // Does nothing if no attachment has been shown yet.
        val url = _currentUrl ?: return

        // The worker receives the URL as its only input, under this key.
        val input = Data.Builder().putString("cacheImageWorker.download.url", url)
            .build()
        val request = OneTimeWorkRequest
            .Builder(CacheImageWorker::class.java)
            .setInputData(input)
            .setInitialDelay(0, TimeUnit.SECONDS)
            .build()

        val workManager = WorkManager.getInstance(this)
        workManager.enqueue(request)
        // The observer is tied to this activity's lifecycle, so if the activity finishes first the
        // enqueued work still runs but no toast appears. Intermediate states such as ENQUEUED and
        // RUNNING are ignored.
        workManager.getWorkInfoByIdLiveData(request.id).observe(this) {
            when (it.state) {
                WorkInfo.State.SUCCEEDED -> {
                    Toast.makeText(this, R.string.download_foto_success, Toast.LENGTH_SHORT).show()
                }
                WorkInfo.State.FAILED -> {
                    Toast.makeText(this, R.string.download_foto_failed, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
    }

    companion object {
        /**
         * Builds the extras that the view-model factory reads back. The list and the journey are
         * recovered with getSerializable, and the position with getInt.
         */
        fun withArgument(photos: List<Attachment>, position: Int, journeyDetail: JourneyResponse?): Bundle =
            bundleOf(
                PHOTO_LIST to photos,
                PHOTO_POSITION to position,
                JOURNEY_DETAIL to journeyDetail
            )

        private const val JOURNEY_DETAIL = "detail.journey"
        private const val PHOTO_LIST = "detail.photos"
        private const val PHOTO_POSITION = "detail.position"
        /**
         * The position the view model receives when the intent has no position extra.
         */
        private const val NO_POSITION = -1
    }
}
