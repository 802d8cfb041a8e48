/*
 * Runs a chat start page where the user sets a display name and avatar, then either joins a
 * conversation or returns edited user details to the previous screen. AccessChatVM drives the page
 * through one-shot events: loading dialogs, revealing the container, navigating into the chat, or
 * writing a ChatUserResponse into the previous back stack entry before popping. An avatar comes
 * from a picker dialog, then the gallery or the camera (after a permission check), and both paths
 * crop it with UCrop into a temporary cache file. The cropped URI is kept in croppedPictureUri for
 * display and for validate. The isPickAvatar flag makes onResume skip reloading while that
 * external flow returns.
 */
package be.weltedex.ui.chat.startPage

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import be.weltedex.R
import be.weltedex.databinding.AccessChatFragmentBinding
import be.weltedex.service.model.response.chat.ChatUserResponse
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.chat.conversations.ConversationVM
import be.weltedex.ui.chat.pickAvatar.PickAvatarFragment
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.home.dialog.changeNameOrEmailDialog
import be.weltedex.ui.home.fragment.viewer.FullImageViewActivity
import be.weltedex.utils.extensions.changeImageViewDrawableColor
import be.weltedex.utils.extensions.hasCameraPermission
import be.weltedex.utils.extensions.navigateActionSafes
import be.weltedex.utils.extensions.openPermissionSetting
import be.weltedex.utils.extensions.setSettingColor
import be.weltedex.utils.extensions.shouldShowRequestCameraPermission
import be.weltedex.utils.liveData.EventObserver
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.orhanobut.hawk.Hawk
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.model.AspectRatio
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

open class AccessChatFragment : BaseFragment<AccessChatFragmentBinding>(), View.OnClickListener {

    companion object {

        /**
         * Argument keys; JOURNEY_DETAIL is read twice, once for the view model parameters and once
         * into journeyDetail in onAttach.
         */
        const val JOURNEY_DETAIL = "accessChat.journeyDetail"
        const val SCREEN_TYPE = "accessChat.screenType"

        /**
         * Maximum width and height, in pixels, of the cropped avatar that UCrop writes.
         */
        private const val AVATAR_SIZE = 1000
        /**
         * JPEG quality from 0 to 100 handed to UCrop when it saves the crop.
         */
        private const val COMPRESSION_QUALITY = 85

    }

    /**
     * Copy of the journey argument, forwarded into the bundle used to open the conversation.
     */
    internal var journeyDetail: JourneyResponse? = null

    override var specialBackground: List<Int>? = listOf(R.id.chatStartPageContainer)
    override var specialIcon: List<Int>? = listOf(R.id.chatBubbleLogo, R.id.logo)

    /**
     * Last journeyCodeColorBlock from the workspace setting, passed to the rename dialog; null
     * until a setting with that color arrives.
     */
    protected var settingColor: String? = null

    /**
     * When arguments or the key are missing, the screen type parameter falls back to 0.
     */
    protected val viewModel: AccessChatVM by viewModel {
        parametersOf(
            arguments?.getSerializable(JOURNEY_DETAIL) as JourneyResponse?,
            arguments?.getInt(SCREEN_TYPE) ?: 0
        )
    }

    private val conversationViewModel: ConversationVM by sharedViewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        journeyDetail = arguments?.getSerializable(JOURNEY_DETAIL) as JourneyResponse?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observers are attached each time a view lifecycle owner exists, because viewLifecycleOwner is
        // unavailable during onCreate itself. EventObserver delivers each event once.
        viewLifecycleOwnerLiveData.observe(this) { owner ->
            owner ?: return@observe
            viewModel.startPageEvent.observe(viewLifecycleOwner, EventObserver {
                when (it) {
                    AccessChatEvent.Idle -> {
                        // INVISIBLE hides the page but keeps its layout space, so nothing shifts
                        // when it is shown again.
                        mBinding.chatStartPageContainer.visibility = View.INVISIBLE
                    }
                    AccessChatEvent.Loading -> {
                        mActivity?.showLoadingDialog()
                    }

                    AccessChatEvent.StopLoading -> {
                        mActivity?.hideLoadingDialog()
                    }

                    AccessChatEvent.LeaveConversation -> {
                        (mActivity as MainActivity?)?.navigationToFirstHomeFragment()
                    }

                    is AccessChatEvent.OpenConversation -> {
                        mActivity?.hideLoadingDialog()

                        // An open conversation skips the start page and goes straight into the
                        // chat; otherwise the page is revealed so the user can set a name and
                        // avatar first.
                        if (it.isOpen) {
                            lifecycleScope.launch {
                                // The bundle keys are plain strings, so they must match what the
                                // destination reads; the user key is the same one sendDataBack
                                // writes.
                                findNavController().navigateActionSafes(
                                    action = AccessChatFragmentDirections.startChat(),
                                    bundle = bundleOf(
                                        "conversationFragment.journeyDetail" to journeyDetail,
                                        "conversationFragment.userDetail" to it.chatUserResponse,
                                    )
                                )
                            }
                        } else {
                            mBinding.chatStartPageContainer.visibility = View.VISIBLE
                        }
                    }

                    is AccessChatEvent.CheckAccessChat -> {
                        mActivity?.hideLoadingDialog()
                        mBinding.chatStartPageContainer.visibility = View.VISIBLE
                    }

                    is AccessChatEvent.ShowMessage -> {
                        mActivity?.hideLoadingDialog()
                        mActivity?.showMessage(message = it.messageText)
                    }

                    is AccessChatEvent.UpdateUserInfo -> {
                        mActivity?.hideLoadingDialog()
                        // The edited user goes back to the previous screen, and this fragment is
                        // popped.
                        sendDataBack(it.chatUserResponse)
                    }
                }
            })


            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
            // both color fields must be in a form it accepts, such as "#RRGGBB".
            viewModel.workSpaceSetting.observe(viewLifecycleOwner) {
                it?.let {

                    it.journeyCodeColorBlock?.let {
                        mBinding.startPageImgAccessChat.setSettingColor(it)
                        mBinding.startPageBtnSaveChange.setSettingColor(it)

                        settingColor = it
                    }

                    it.settingsColorWords?.let {
                        mBinding.startPageTvChangeName.setTextColor(Color.parseColor(it))
                        mBinding.startPageImgShare.changeImageViewDrawableColor(Color.parseColor(it))
                    }

                    // Runs after the specific colors above, with the whole setting.
                    applyColorForSpecialTemplate(workSpaceSetting = it)
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()

        // Loading waits 350 ms. Once isPickAvatar is true, every resume skips loading until
        // joinConversation sets it back to false, so returning from the gallery, camera or crop
        // screen keeps the chosen avatar and name on screen.
        lifecycleScope.launch {
            delay(350)

            if (!isPickAvatar) {
                viewModel.load()
            }
        }

    }

    override fun layoutLoader() {

        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.chatStartPageContainer)

        mBinding.setOnClick(this)
        // The binding observes the view model's values directly, so later updates reach the layout
        // without further calls here.
        mBinding.setName(viewModel.chatName)
        mBinding.setAvatar(viewModel.chatUserPhoto)
        mBinding.mainToolBar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Set just before the gallery or camera is launched; cleared only when joining a conversation.
     */
    protected var isPickAvatar: Boolean = false

    /**
     * Clicks from views with other ids are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iconAvatar -> {
                viewPhoto()
            }
            R.id.startPage_img_share -> {
                doUploadImage()
            }
            R.id.startPage_tv_changeName -> {
                doChangeName()
            }
            R.id.startPage_img_accessChat -> {
                joinConversation()
            }
        }
    }

    /**
     * Null until a crop succeeds; once set, it takes precedence over the stored user photo for
     * viewing and for joining.
     */
    private var croppedPictureUri: Uri? = null

    protected fun viewPhoto() {
        val intent = Intent(requireContext(), FullImageViewActivity::class.java)
        // The viewer gets the freshly cropped image if there is one, otherwise the current user
        // photo value, which may be null.
        intent.putExtra("FullImage.Uri", croppedPictureUri ?:
            (if (viewModel.chatUserPhoto.value != null) viewModel.chatUserPhoto.value else null))
        startActivity(intent)
    }


    /**
     * Only a null name is rejected here, with a message and no callback. A cropped picture that
     * cannot be turned into a File is passed as null, so the join proceeds without a picture.
     */
    protected fun validate(callback: ((String, File?) -> Unit)) {
        var picture: File? = null

        val name = viewModel.chatNameValue

        val pictureUri = croppedPictureUri
        if (pictureUri != null) {
            // runCatching turns a failure of uri2File into null instead of an exception.
            picture = runCatching { UriUtils.uri2File(pictureUri) }.getOrNull()
        }

        if (name == null) {
            mActivity?.showMessage(message = getString(R.string.chat_validate_empty_your_name))
            return
        }

        callback.invoke(name, picture)

    }

    protected fun sendDataBack(chatUserResponse: ChatUserResponse?) {
        // With no previous entry nothing is stored, but the pop below still happens.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "conversationFragment.userDetail",
            chatUserResponse
        )
        // The value is set before popping so the previous screen can read it when it resumes.
        findNavController().popBackStack()

    }

    private fun joinConversation() {
        validate { name, pictureFile ->

            isPickAvatar = false

            // Clearing the flag here lets later resumes reload the page as usual.
            viewModel.joinConversation(name, pictureFile)
        }

    }

    private fun doChangeName() {

        // Empty names are rejected with the same message validate uses; the dialog closes either
        // way.
        MaterialDialog(requireContext()).apply {
            changeNameOrEmailDialog(
                type = 2,
                text = getString(R.string.chat_change_name),
                value = viewModel.chatNameValue,
                valueHint = getString(R.string.chat_change_name_hint),
                settingColor = settingColor,
            ) { name, dialog ->
                if (validateNewUserName(name = name)) {
                    viewModel.updateChatName(name)
                } else {
                    mActivity?.showMessage(message = getString(R.string.chat_validate_empty_your_name))
                }
                dialog.dismiss()
            }
        }.show()
    }

    /**
     * A fresh cache file is created for each gallery or camera choice. It is the crop destination
     * for the gallery, and both the camera output and the crop source and destination for the
     * camera.
     */
    private var tempPictureFile: File? = null

    private fun doUploadImage() {
        val pickAvatarDialog = PickAvatarFragment().setOnActionClickListener { dialog, action ->
            dialog.dismiss()
            // Action 1 picks from the gallery, action 2 goes through the camera permission check,
            // and any other value does nothing.
            when (action) {
                1 -> {
                    tempPictureFile = File.createTempFile(
                        "cropped_avatar",
                        ".jpg",
                        requireContext().cacheDir,
                    )

                    val pickIntent =
                        Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    // Set before launching so the resume that follows the return does not reload
                    // over the new avatar.
                    isPickAvatar = true
                    libraryPhoto.launch(pickIntent)
                }

                2 -> {
                    tempPictureFile = File.createTempFile(
                        "cropped_avatar",
                        ".jpg",
                        requireContext().cacheDir,
                    )
                    requestCameraPermission()
                }

                else -> {}
            }
        }
        pickAvatarDialog.show(childFragmentManager, "PickAvatarFragment")
    }

    private fun validateNewUserName(name: String): Boolean {
        return name.isNotEmpty()
    }

    private val libraryPhoto =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled pick or one without a URI is ignored. Otherwise the image is cropped
            // square into tempPictureFile, at most AVATAR_SIZE on each side.
            val pictureUri = it?.data?.data
            if (it.resultCode == Activity.RESULT_OK && pictureUri != null) {
                val uCropIntent = UCrop.of(pictureUri, Uri.fromFile(tempPictureFile))
                    .withMaxResultSize(AVATAR_SIZE, AVATAR_SIZE)
                    .withAspectRatio(1f, 1f)
                    .withOptions(createUCropOptions())
                    .getIntent(requireContext())
                uCrop.launch(uCropIntent)
            }
        }

    private val takePhoto =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The result code is not checked; instead the temporary file must be recognised as an
            // image before cropping starts. Source and destination are the same file, so the crop
            // overwrites the captured photo.
            tempPictureFile?.let { file ->
                if (ImageUtils.isImage(file)) {
                    try {
                        val uCropIntent =
                            UCrop.of(Uri.fromFile(tempPictureFile), Uri.fromFile(tempPictureFile))
                                .withMaxResultSize(AVATAR_SIZE, AVATAR_SIZE)
                                .withAspectRatio(1f, 1f)
                                .withOptions(createUCropOptions())
                                .getIntent(requireContext())
                        uCrop.launch(uCropIntent)
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }

    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
            val permissionFail = isGranted.filter { permission ->
                return@filter permission.value == false
            }
            if (permissionFail.isNotEmpty()) {
                // Recording the denial makes the next request go to app settings once the system
                // no longer shows a rationale.
                Hawk.put("app.setting.acceptCameraPermission", false)
            } else {
                openTakeNewPhoto()
            }

        }

    private fun requestCameraPermission() {
        // Worked cases: on a first request the stored flag defaults to true and there is no
        // rationale, so the system dialog is shown; after one denial the rationale is true, so it
        // is shown again; after a permanent denial the rationale is false and the stored flag is
        // false, so the settings screen opens.
        val isPermissionDenied =
            !Hawk.get("app.setting.acceptCameraPermission", true)
        val shouldShowRequest = this.shouldShowRequestCameraPermission()
        when {
            hasCameraPermission() -> {
                openTakeNewPhoto()
            }

            // Once denied without a rationale to show, the user is sent to the app settings instead
            (!shouldShowRequest && !isPermissionDenied) || shouldShowRequest -> {
                requestPermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.CAMERA,
                    )
                )
            }

            else -> {
                openPermissionSetting()
            }
        }
    }

    private fun openTakeNewPhoto() {
        // Without a temporary file there is nowhere for the camera to write, so nothing is
        // launched.
        val pictureFile = tempPictureFile ?: return
        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(
                    requireContext(),
                    "be.weltedex.rafc.provider",
                    pictureFile,
                )
            )
        }
        isPickAvatar = true
        takePhoto.launch(takePhotoIntent)

    }

    private val uCrop = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A result without data is ignored. Data without a UCrop output shows an error and leaves
        // the previous avatar and croppedPictureUri unchanged.
        it?.data?.let { data ->
            val imageTarget = UCrop.getOutput(data)?.let { output ->
                croppedPictureUri = output
                // ic_profile covers loading, load errors and a null model.
                Glide.with(requireContext())
                    .load(output)
                    .apply(
                        RequestOptions()
                            .fallback(R.drawable.ic_profile)
                            .error(R.drawable.ic_profile)
                            .placeholder(R.drawable.ic_profile)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                    .into(mBinding.iconAvatar)
            }

            if (imageTarget == null) {
                mActivity?.showMessage(message = getString(R.string.error_can_not_get_image))
            }
        }

    }

    private fun createUCropOptions(): UCrop.Options {
        val uCropOptions = UCrop.Options()
        uCropOptions.apply {
            // The circular dim overlay only shades the preview; the saved image stays square
            // because of the single 1:1 ratio option at index 0.
            setCircleDimmedLayer(true)
            setCompressionFormat(Bitmap.CompressFormat.JPEG)
            setCompressionQuality(COMPRESSION_QUALITY)
            setAspectRatioOptions(0, AspectRatio("Default", 1f, 1f))
        }
        return uCropOptions
    }

    override fun getLayout(): Int {
        return R.layout.access_chat_fragment
    }
}
