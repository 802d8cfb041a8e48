/*
 * Shows a journey's photos in a three-column grid that loads more pages as the user scrolls, and
 * lets the user add a photo from the camera or the gallery. A new photo always goes through UCrop,
 * and the cropped Uri is handed to the view model for upload. Paging works one way: the adapter
 * asks the view model for the next page, and the view model pushes photos and load-more states
 * back through LiveData observers. Tapping a photo opens PhotoDetailActivity, and the ids it
 * reports as removed are passed to the view model. The camera path shares tempPictureFile between
 * the launch and its result callback.
 */
package be.weltedex.ui.photo.photoPage

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import be.weltedex.R
import be.weltedex.databinding.FragmentPhotoPageBinding
import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.chat.pickAvatar.PickAvatarFragment
import be.weltedex.ui.home.diffUtils.AttachmentDiffUtils
import be.weltedex.ui.photo.photoDetail.PhotoDetailActivity
import be.weltedex.utils.extensions.hasCameraPermission
import be.weltedex.utils.extensions.openPermissionSetting
import be.weltedex.utils.extensions.shouldShowRequestCameraPermission
import be.weltedex.utils.extensions.shortToast
import be.weltedex.utils.liveData.EventObserver
import be.weltedex.utils.photo.getUCropConfig
import be.weltedex.widget.recyclerView.GridSpacingItemDecoration
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.orhanobut.hawk.Hawk
import com.yalantis.ucrop.UCrop
import gun0912.tedimagepicker.builder.TedImagePicker
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Implements View.OnClickListener so that the binding's onClick variable sends back-button and
 * add-photo taps to onClick.
 */
class PhotoPageFragment : BaseFragment<FragmentPhotoPageBinding>(), View.OnClickListener {

    /**
     * Read from the arguments in onCreate. It fills the header and is passed on to the detail
     * screen, and it stays null when no arguments were given.
     */
    private var journeyDetail: JourneyResponse? = null

    /**
     * The view model gets its journey straight from the same argument key, independently of
     * journeyDetail, so both come from the same bundle.
     */
    private val viewModel by viewModel<PhotoPageViewModel> { parametersOf(arguments?.getSerializable(KEY_JOURNEY_DETAIL) as JourneyResponse?) }
    /**
     * Lazy, so resources are only read once the fragment is attached and the grid needs its
     * spacing.
     */
    private val gridItemDecoration by lazy {
        GridSpacingItemDecoration(
            ITEM_PER_ROW,
            resources.getDimension(R.dimen.padding_micro).toInt(),
            true
        )
    }
    private val adapter: PhotoPageAdapter by lazy {
        PhotoPageAdapter().apply {
            loadMoreModule.apply {
                // The library starts the next load when the list is within six items of its end,
                // and also when the first page does not fill the screen.
                preLoadNumber = 6
                isAutoLoadMore = true
                isEnableLoadMoreIfNotFullPage = true
                setOnLoadMoreListener {
                    // Returns nothing here; the new page arrives later through the photos and
                    // loadMoreState observers.
                    viewModel.incrementPage()
                }
            }
            setDiffCallback(AttachmentDiffUtils())
            // Passes the whole loaded list so the detail screen can page through every photo,
            // starting at the tapped one.
            setOnItemClickListener { _, _, position -> viewPhotoDetail(attachments = data, position = position) }
        }
    }
    private val photoPageDetailResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only this custom result code counts; any other result, such as backing out, leaves the
        // list unchanged.
        if (it.resultCode == RESULT_CODE) {
            it.data?.getIntArrayExtra(KEY_REMOVE_IDS)?.toList()?.let { ids ->
                viewModel.removeAt(ids = ids)
            }
        }
    }

    /**
     * Set just before the camera launches. The camera writes to the EXTRA_OUTPUT Uri and not into
     * the result Intent, so the callback finds the photo here.
     */
    private var tempPictureFile: File? = null
    private val takePhoto = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        tempPictureFile?.let { file ->
            if (ImageUtils.isImage(file)) {
                try {
                    uCrop.launch(
                        UCrop.of(file.toUri(), createNewTemplateFile().toUri())
                            .withOptions(createUCropOptions())
                            .getIntent(requireContext())
                    )
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        if (result.filterValues { it.not() }.isNotEmpty()) {
            // Any denied permission stores false under this key, which requestCameraPermission
            // later reads to choose between asking again and opening settings.
            Hawk.put("app.setting.acceptCameraPermission", false)
        } else {
            openTakeNewPhoto()
        }
    }
    private val uCrop = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.let { data ->
            UCrop.getOutput(data)?.apply {
                // A missing output Uri shows an error; if the result carries no Intent at all,
                // nothing happens.
                openUploadPage(imageUri = this)
            } ?: mActivity?.showMessage(message = getString(R.string.error_can_not_get_image))
        }
    }

    override fun getLayout(): Int = R.layout.fragment_photo_page

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.also {
            journeyDetail = it.getSerializable(KEY_JOURNEY_DETAIL) as JourneyResponse?
        }
    }

    override fun layoutLoader() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.container)
        mBinding.onClick = this
        mBinding.photoPagePreviewRcv.adapter = adapter
        // Assigned once from the view model, not observed, so later changes to it are not
        // reflected.
        mBinding.showUploadButton = viewModel.shouldShowUploadButton
        mBinding.photoPagePreviewRcv.addItemDecoration(gridItemDecoration)
        mBinding.photoPagePreviewRefresh.setOnRefreshListener {
            with(adapter) {
                // Clears the grid before resetting paging, so the first page fills an empty list.
                setNewInstance(null)
                viewModel.resetPage()
            }
        }

        journeyDetail?.apply {
            this.images?.firstOrNull()?.let {
                Glide.with(requireContext())
                    .load(it.fullPath)
                    .apply(
                        RequestOptions()
                            .fallback(R.drawable.img_placeholder)
                            .error(R.drawable.img_placeholder)
                            .placeholder(R.drawable.img_placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                    .into(mBinding.photoPageAvatar)
            }
            mBinding.photoPageUserName.text = name
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            // INVISIBLE keeps the progress bar's space in the layout, and every emission also
            // stops the pull-to-refresh spinner.
            mBinding.progressBar.visibility = if (it) View.VISIBLE else View.INVISIBLE
            mBinding.photoPagePreviewRefresh.isRefreshing = false
        }

        viewModel.loadMoreState.observe(viewLifecycleOwner, EventObserver { status ->
            when (status) {
                LoadMoreStatus.Loading -> adapter.loadMoreModule.loadMoreToLoading()
                LoadMoreStatus.Complete -> adapter.loadMoreModule.loadMoreComplete()
                // Passing true hides the load-more footer once no pages remain.
                LoadMoreStatus.End -> adapter.loadMoreModule.loadMoreEnd(true)
                else -> adapter.loadMoreModule.loadMoreComplete()
            }
        })

        viewModel.photos.observe(viewLifecycleOwner) {
            // A null or empty list clears the adapter and shows the empty message in place of the
            // grid.
            if (CollectionUtils.isEmpty(it)) {
                with(adapter) {
                    setNewInstance(null)
                }
                mBinding.photoPagePreviewRcv.isVisible = false
                mBinding.photoEmptyMessage.isVisible = true
            } else {
                // Uses the diff callback, so only changed items are rebound and scroll position is
                // kept.
                adapter.setDiffNewData(it?.toMutableList())
                mBinding.photoEmptyMessage.isVisible = false
                mBinding.photoPagePreviewRcv.isVisible = true
            }
        }

        viewModel.message.observe(viewLifecycleOwner, EventObserver { message ->
            if (!TextUtils.isEmpty(message)) {
                message?.shortToast()
            }
        })
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.photoPageBackButton -> findNavController().popBackStack()
            R.id.photoPageAddPhoto -> addNewPhoto()
        }
    }

    private fun addNewPhoto() {
        // The dialog is dismissed before either path starts; action values other than 1 and 2 do
        // nothing.
        PickAvatarFragment()
            .setOnActionClickListener { dialog, action ->
                dialog.dismiss()
                // 2: take a photo with the camera, 1: pick from the gallery
                when (action) {
                    2 -> {
                        requestCameraPermission()
                    }
                    1 -> {
                        openGalleryAndPick()
                    }
                }
            }.show(childFragmentManager, "PickAvatarFragment")
    }

    private fun requestCameraPermission() {
        // Defaults to true, so before any denial has been stored, denyCameraPermission is false
        // and the first request is always allowed.
        val denyCameraPermission: Boolean = !Hawk.get("app.setting.acceptCameraPermission", true)
        // Trace: after a plain denial the rationale flag is true, so the request is made again;
        // after a permanent denial the rationale is false and the stored flag is false, so
        // settings open.
        val needToShowRequestCameraPermission = shouldShowRequestCameraPermission()
        if (hasCameraPermission()) {
            openTakeNewPhoto()
        } else {
            // Once the permission was denied for good, only the system settings can grant it
            if (needToShowRequestCameraPermission || !denyCameraPermission) {
                requestPermissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
            } else {
                openPermissionSetting()
            }
        }
    }

    private fun openTakeNewPhoto() {
        tempPictureFile = createNewTemplateFile()
        tempPictureFile?.let {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The authority must match a FileProvider declared in the manifest; the content Uri
            // lets the camera app write into this app's cache file.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(requireContext(), "be.weltedex.rafc.provider", it))
            takePhoto.launch(intent)
        }
    }

    private fun openGalleryAndPick() {
        TedImagePicker.with(requireContext())
            .image()
            .showCameraTile(false)
            .backButton(R.drawable.ic_arrow_left_black)
            .start { imageUri ->
                try {
                    // The gallery Uri is cropped directly, with no temp copy, into a new cache
                    // file.
                    val intent = UCrop.of(imageUri, createNewTemplateFile().toUri())
                        .withOptions(createUCropOptions())
                        .getIntent(requireContext())
                    uCrop.launch(intent)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
    }

    /**
     * Each call creates a new, uniquely named file in the cache directory.
     */
    private fun createNewTemplateFile(): File =
        File.createTempFile("cropped_image", ".jpg", requireContext().cacheDir)

    private fun openUploadPage(imageUri: Uri) {
        // Only starts the upload in the view model; the result comes back through the photos and
        // message observers.
        viewModel.uploadImage(fileUri = imageUri)
    }

    private fun createUCropOptions() = getUCropConfig()

    private fun viewPhotoDetail(attachments: List<Attachment>, position: Int) {
        // Launched through photoPageDetailResult so that removals made on the detail screen come
        // back to this list.
        photoPageDetailResult.launch(
            Intent(requireContext(), PhotoDetailActivity::class.java).apply {
                putExtras(PhotoDetailActivity.withArgument(photos = attachments, position = position, journeyDetail = journeyDetail))
            }
        )
    }

    companion object {
        private const val ITEM_PER_ROW = 3

        private const val KEY_JOURNEY_DETAIL = "photoPage.journeyDetail"
        /**
         * Public so the screen setting the result can use this key and code; the removals apply
         * only when both match.
         */
        const val KEY_REMOVE_IDS = "photoPage.removedIds"
        const val RESULT_CODE = 0x9999

        /**
         * The journey is stored as a Serializable, matching the getSerializable reads in onCreate
         * and in the view model factory.
         */
        fun withArguments(journeyDetail: JourneyResponse?): Bundle = bundleOf(KEY_JOURNEY_DETAIL to journeyDetail)
    }
}
