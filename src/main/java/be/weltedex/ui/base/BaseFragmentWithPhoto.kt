/*
 * Adds photo capture and gallery picking, each followed by a UCrop crop, to BaseFragment;
 * subclasses receive the cropped image through onUCropOutput. The three activity-result launchers
 * are registered as properties at construction, as the result API requires. Camera flow:
 * requestCameraPermission opens the camera, asks for permission or opens app settings; the camera
 * writes into tempPictureFile, takePhoto crops it into a new cache file, and uCrop passes the
 * result on. Gallery flow: the picked image is cropped straight into a new file and reaches the
 * same uCrop callback.
 */
package be.weltedex.ui.base

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.databinding.ViewDataBinding

import be.weltedex.R
import be.weltedex.ui.chat.pickAvatar.PickAvatarFragment
import be.weltedex.utils.extensions.hasCameraPermission
import be.weltedex.utils.extensions.openPermissionSetting
import be.weltedex.utils.extensions.shouldShowRequestCameraPermission
import be.weltedex.utils.photo.getUCropConfig

import com.blankj.utilcode.util.ImageUtils
import com.orhanobut.hawk.Hawk
import com.yalantis.ucrop.UCrop

import gun0912.tedimagepicker.builder.TedImagePicker

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

abstract class BaseFragmentWithPhoto<T : ViewDataBinding> : BaseFragment<T>() {
    /**
     * Photo File that has just taken by user
     */
    protected var takePhotoSavingFile: File? = null
    protected var tempPictureFile: File? = null

    /**
     * Photo file cropped by UCrop library
     */
    protected var uCropSavingFile: File? = null

    private val takePhoto = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The result code is not checked; whether to crop depends only on tempPictureFile holding
        // an image.
        if (tempPictureFile != null && ImageUtils.isImage(tempPictureFile)) runCatching {
            UCrop.of(
                Uri.fromFile(tempPictureFile),
                Uri.fromFile(createUCropResultCachingFile())
            ).withOptions(getUCropConfig())
                .getIntent(requireContext())
        }.onSuccess {
            uCrop.launch(it)
        }.onFailure {
            it.printStackTrace()
        }
    }

    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
        val permissionDenied = isGranted.filter { !it.value }
        if (permissionDenied.isNotEmpty()) {
            // Any denied permission stores a refusal, which makes requestCameraPermission send the
            // user to app settings once the system no longer asks for a rationale.
            Hawk.put("app.setting.acceptCameraPermission", false)
        } else {
            openTakeNewPhoto()
        }
    }

    abstract fun onUCropOutput(uri: Uri)

    private val uCrop = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it?.data?.let { intent ->
            UCrop.getOutput(intent)?.let { uri ->
                uCropSavingFile = uri.path?.let { path -> File(path) }
                onUCropOutput(uri)
            } ?: mActivity?.showMessage(null, getString(R.string.error_can_not_get_image))
        }
    }

    private fun requestCameraPermission() {
        val aborted = !Hawk.get("app.setting.acceptCameraPermission", true)
        val shouldShowRequest = shouldShowRequestCameraPermission()
        // Order matters: a granted permission opens the camera; otherwise the system dialog is
        // shown while a rationale is due or no refusal is stored (the flag defaults to true, so
        // the first attempt always asks); after a stored refusal with no rationale due, app
        // settings open instead.
        when {
            hasCameraPermission() -> openTakeNewPhoto()
            (shouldShowRequest || !aborted) -> requestPermissionLauncher.launch(
                arrayOf(Manifest.permission.CAMERA)
            )
            else -> openPermissionSetting()
        }
    }

    private fun createNewTemplateFile(): File {
        // Each call creates a new empty .jpg with a unique name in the cache directory; the three
        // wrappers below differ only in which field records it.
        return File.createTempFile(
            "cropped_image_${System.currentTimeMillis()}",
            ".jpg",
            requireContext().cacheDir
        )
    }

    private fun createNewPhotoCachingFile(): File {
        return createNewTemplateFile().also { takePhotoSavingFile = it }
    }

    private fun createUCropResultCachingFile(): File {
        return createNewTemplateFile().also { uCropSavingFile = it }
    }

    private fun createNewPhotoAndCachingFile(): File {
        return createNewTemplateFile().also { tempPictureFile = it }
    }

    private fun openTakeNewPhoto() {
        // The camera app writes the photo through this content URI, and takePhoto later reads the
        // same file through tempPictureFile.
        val photoUri = FileProvider.getUriForFile(
            requireContext(),
            "be.weltedex.rafc.provider",
            createNewPhotoAndCachingFile()
        )
        takePhoto.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        })
    }

    private fun openGalleryAndPick() {
        TedImagePicker.with(requireContext())
            .image()
            .showCameraTile(false)
            .backButton(R.drawable.ic_arrow_left_black)
            .start {
                try {
                    getUCropConfig().let { config ->
                        UCrop.of(it, Uri.fromFile(createNewPhotoAndCachingFile()))
                            .withOptions(config)
                            .getIntent(requireContext())
                            .apply { uCrop.launch(this) }
                    }
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
    }

    protected fun openSelectGalleryOptions() {
        PickAvatarFragment().setOnActionClickListener { dialog, action ->
            dialog.dismiss()
            // 1 = pick from gallery, 2 = take a new photo
            when (action) {
                // Any other action value is ignored, and the dialog is dismissed first in every
                // case.
                2 -> requestCameraPermission()
                1 -> openGalleryAndPick()
                else -> {}
            }
        }.show(childFragmentManager, "PickAvatarFragment")
    }
}
