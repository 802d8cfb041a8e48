/*
 * Shows one journey destination: an image slider, a video pager, an attachment list, a small map
 * and a randomly picked ad, all filled from a view model keyed by the destination id in the
 * arguments. layoutLoader wires the views, registers the back handler and starts observing
 * view-model events. Once the fragment first resumes, onCreate's coroutine waits 500 ms and then
 * asks the view model to load the detail. A FetchDataCompleted event drives fillDataToView and the
 * ad pick, and fillDataToView requests the map, whose callback reads the view model's stored
 * detail. Full-screen video state is kept in isOpenFullScreen and videoPlayer, which the video
 * adapter supplies through onBindVideo.
 */
package be.weltedex.ui.home.fragment.destination.detail

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.navOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import be.weltedex.R
import be.weltedex.databinding.FragmentJourneyDestinationDetailBinding
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.destination.DestinationResponse
import be.weltedex.service.model.response.globalMaps.GlobalMapsResponse
import be.weltedex.service.model.response.workspace.WorkSpaceSetting
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.adapter.ImageViewIndicatorInsideSlide
import be.weltedex.ui.home.adapter.JourneyDestinationVideoAdapter
import be.weltedex.ui.home.adapter.JourneyFilesAdapter
import be.weltedex.utils.extensions.clickToOpenMap
import be.weltedex.utils.extensions.loadAds
import be.weltedex.utils.extensions.openFileViaIntent
import be.weltedex.utils.extensions.paddingStatusBar
import be.weltedex.utils.extensions.stopSwipeSlide
import be.weltedex.utils.liveData.EventObserver
import be.weltedex.widget.viewpager.adapter.CustomImageSlider

import com.blankj.utilcode.util.ConvertUtils
import com.google.android.exoplayer2.ui.SimpleExoPlayerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.card.MaterialCardView
import com.orhanobut.hawk.Hawk
import com.potyvideo.library.AndExoPlayerView
import com.potyvideo.library.globalInterfaces.ExoPlayerEventCallBack

import kotlinx.coroutines.delay

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class JourneyDestinationDetailFragment :
    BaseFragment<FragmentJourneyDestinationDetailBinding>(),
    View.OnClickListener,
    ExoPlayerEventCallBack,
    JourneyDestinationVideoAdapter.JourneyDestinationBinding {

    /**
     * The id from the arguments is passed to the view model: a bundle without the key yields -1,
     * and a fragment with no arguments yields null.
     */
    private val viewModel: DestinationsDetailVM by viewModel {
        val id = this.arguments?.getInt(KEY_DESTINATION_ID, -1)
        parametersOf(id)
    }
    private val mJourneyDetailFilesAdapter by lazy {
        JourneyFilesAdapter().apply {
            // Only clicks on the document_root child open the attachment, through an intent built
            // with the current context; clicks on other child views are ignored.
            this.setOnItemClickListener { _, view, position ->
                if (view.id == R.id.document_root) {
                    val attachment = getItem(position)
                    attachment.openFileViaIntent(requireContext())
                }
            }
        }
    }
    private val mJourneyDestinationVideoAdapter by lazy {
        // The fragment is passed in for both interfaces it implements, so full-screen requests and
        // the bound player come back here; the trailing lambda opens a tapped video item as a
        // file.
        JourneyDestinationVideoAdapter(this, this) { item ->
            item.openFileViaIntent(requireContext())
        }
    }
    /**
     * Read from Hawk once, on first use, and null when nothing is stored under that key; later
     * changes to storage are not seen by this fragment.
     */
    private val mWorkSpaceSetting by lazy { Hawk.get<WorkSpaceSetting?>("workspace.setting", null) }
    private var imageViewEnterFullScreen: AppCompatImageButton? = null
    private var imageViewExitFullScreen: AppCompatImageButton? = null
    /**
     * True between onOpenFullScreen and onCloseFullScreen; the back handler checks it to leave
     * full screen instead of leaving the screen.
     */
    private var isOpenFullScreen = false
    private val mSlideAdapter by lazy { ImageViewIndicatorInsideSlide() }
    /**
     * Set only by onBindVideo; toggling full screen before the adapter has bound a player throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var videoPlayer: AndExoPlayerView

    /**
     * Built lazily because requireContext needs an attached fragment. The anchor of 0.5, 0.5
     * centres the icon on the point instead of resting its bottom edge there. The same options
     * object is reused, and onMapReady sets its position each time.
     */
    private val mMarker: MarkerOptions by lazy {
        MarkerOptions().apply {
            icon(BitmapDescriptorFactory.fromBitmap(ConvertUtils.drawable2Bitmap(ContextCompat.getDrawable(requireContext(),
                R.drawable.ic_marker))))
            anchor(0.5f, 0.5f)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The block starts only after the fragment first reaches RESUMED, then waits 500 ms before
        // requesting the detail, and it runs once per fragment instance.
        lifecycleScope.launchWhenResumed {
            delay(500)
            viewModel.getDestinationDetail()
        }
    }

    override var specialBackground: List<Int>? = listOf(R.id.destinationContainer,
        R.id.destinationSliderContainer,
        R.id.destinationContentContainer,
        R.id.journeyDesDetail_adsView,
        R.id.journeyDesDetail_block_map,
        R.id.view,
        R.id.view2,
        be.weltedex.rafc.R.id.toolbar)
    override var specialText: List<Int>? = listOf(R.id.videoLabel, R.id.addressLabel, R.id.fileLabel, be.weltedex.rafc.R.id.toolbar)
    override var specialIcon: List<Int>? = listOf(R.id.journeyDesDetail_img_back)

    override fun getLayout(): Int {
        return R.layout.fragment_journey_destination_detail
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // MapView needs the host's lifecycle forwarded to it, starting with onCreate here; the
        // overrides further down forward resume, pause, destroy and low memory.
        requireView().findViewById<MapView>(R.id.mapView).onCreate(savedInstanceState)
    }

    override fun layoutLoader() {
        // setupView runs before the observers are registered, so the binding, adapters and sliders
        // exist when the first FetchDataCompleted event arrives.
        setupView()
        handleBackPressButton()
        registerDataObserverChange()
    }

    private fun handleBackPressButton() {
        // The callback is enabled from the start and registered with this fragment as owner, so it
        // only applies while the fragment is started. In full screen, a back press first restores
        // the normal layout, and a second press pops the back stack.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isOpenFullScreen) {
                    onCloseFullScreen()
                } else {
                    findNavController().popBackStack()
                }
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun registerDataObserverChange() {
        // Observers attach only after the first resume and are tied to the view lifecycle, so they
        // stop when the view is destroyed.
        lifecycleScope.launchWhenResumed {
            viewModel.event.observe(viewLifecycleOwner, EventObserver { event ->
                when (event) {
                    is DestinationsDetailEvent.Loading -> {
                        if (event.loading) {
                            showLoadingDialog()
                        } else {
                            hideLoadingDialog()
                        }
                    }
                    is DestinationsDetailEvent.FetchDataCompleted -> {
                        // A completed event with null data changes nothing, so neither the views
                        // nor the ad are updated.
                        event.data?.let { result ->
                            fillDataToView(result)
                            processDestinationsAds(result.ads)
                        }
                    }
                    else -> {
                    }
                }
            })
            viewModel.workSpaceSetting.observe(viewLifecycleOwner, {
                applyColorForSpecialTemplate(it)
            })
        }
    }


    /**
     * A fresh ad is drawn at random on every call. A null or empty list leaves the ad views
     * untouched, which also keeps random() from throwing on an empty list.
     */
    fun processDestinationsAds(list: List<Advertisement>?) {
        list?.let {
            if (it.isNotEmpty()) {
                val randomAds = it.random()
                randomAds.loadAds(requireContext(),
                    requireView().findViewById<AppCompatImageView>(R.id.journeyDesDetail_ads),
                    requireView().findViewById<RelativeLayout>(R.id.journeyDesDetail_googleAds),
                    requireView().findViewById<AppCompatTextView>(R.id.journeyDesDetail_adsViewSticker))
            }
        }
    }

    private fun setupView() {
        mBinding.onClick = this
        // The color scheme is set only when a current journey exists and has a colour; otherwise
        // the binding keeps its default.
        mBinding.data = viewModel.destinationLiveData
        viewModel.getCurrentJourneySelected()?.let {
            it.color?.let {
                mBinding.colorScheme = it
            }
        }

        // Both buttons are looked up inside the player view's own layout. If either is missing,
        // the reference stays null and the later safe calls skip it.
        imageViewEnterFullScreen = requireView().findViewById<SimpleExoPlayerView>(R.id.simpleExoPlayerViewNew).findViewById(R.id.exo_enter_fullscreen)
        imageViewExitFullScreen = requireView().findViewById<SimpleExoPlayerView>(R.id.simpleExoPlayerViewNew).findViewById(R.id.exo_exit_fullscreen)
        this.imageViewEnterFullScreen?.setOnClickListener(this)
        this.imageViewExitFullScreen?.setOnClickListener(this)

        this.mBinding.imageSlider.run {
            // Slide and indicator animations take 600 ms, and with auto-cycle on each image stays
            // for 10 s.
            setSliderAnimationDuration(600)
            setIndicatorAnimationDuration(600)
            setScrollTimeInMillis(10000)
        }

        // Images handed over at navigation time are shown at once, before the detail has loaded;
        // fillDataToView later replaces them with the destination's own images.
        arguments?.let {
            (it.getSerializable(KEY_IMAGE_HOLDER) as List<String>?)?.also(::displaySlideView)
        }
        requireView().findViewById<CustomImageSlider>(R.id.journeyDesDetail_rv_players).run {
            setSliderAnimationDuration(600)
            setIndicatorAnimationDuration(600)
            setScrollTimeInMillis(10000)
        }
        requireView().findViewById<RecyclerView>(R.id.journeyDesDetail_rv_files).adapter = mJourneyDetailFilesAdapter
        // Workspace colours are optional; each one is applied only when present. An attachment
        // block colour that does not parse is skipped.
        mWorkSpaceSetting?.let { setting ->
            if (setting.journeyPagesColorBlockAttachment != null) {
                runCatching { Color.parseColor(setting.journeyPagesColorBlockAttachment) }
                    .onSuccess { mJourneyDetailFilesAdapter.setAttachmentBlockBackground(it) }
            }

            if (setting.homepageColorIcons != null) {
                mBinding.collapseIconColor = setting.homepageColorIcons
            }
        }

        // With nested scrolling off, the file list scrolls together with its enclosing scroll
        // container instead of taking the gesture itself.
        ViewCompat.setNestedScrollingEnabled(requireView().findViewById<RecyclerView>(R.id.journeyDesDetail_rv_files), false)
        requireView().findViewById<FrameLayout>(R.id.journeyDesDetail_fake_toolbar).paddingStatusBar()
    }

    fun fillDataToView(destinationDetail: DestinationResponse) {
        // The map is requested on every fill, and its callback reads viewModel.destinationDetail
        // rather than this argument.
        displaySlideView(destinationDetail.getAllImagePathLst())
        this.mBinding.mapView.getMapAsync(this::onMapReady)

        mJourneyDetailFilesAdapter.setNewInstance(destinationDetail.files?.toMutableList())

        // The video pager is set up only for a non-empty list; a null or empty list leaves the
        // pager as it was. Auto-cycle is off so a playing video is not swiped away, and any page
        // change stops every playing video.
        destinationDetail.videos?.let { videos ->
            if (videos.isNotEmpty()) {
                mJourneyDestinationVideoAdapter.renewItems(destinationDetail.videos.toMutableList())
                requireView().findViewById<CustomImageSlider>(R.id.journeyDesDetail_rv_players).run {
                    this.setSliderAdapter(mJourneyDestinationVideoAdapter)
                    this.setCurrentPagePosition(0)
                    this.setAutoCycle(false)
                    this.setCurrentPageListener {
                        mJourneyDestinationVideoAdapter.stopAllPlayingVideo()
                    }
                }
            }
        }
    }

    /**
     * A null list leaves the slider unchanged. With three URLs the slider starts at page 0 and
     * cycles every 10 s. With one URL, or none, it takes the stopSwipeSlide branch, because only a
     * size above 1 turns cycling on.
     */
    private fun displaySlideView(imageUrls: List<String>?) {
        if (imageUrls != null) {
            mSlideAdapter.renewItems(imageUrls.toMutableList<String?>())
            mBinding.imageSlider.run {
                setSliderAdapter(mSlideAdapter)
                setCurrentPagePosition(0)
                if (imageUrls.size > 1) {
                    setAutoCycle(true)
                    startAutoCycle()
                } else {
                    stopSwipeSlide()
                }
            }
        }
    }

    override fun onClick(view: View?) {
        // The back image and both full-screen buttons share this listener; any other id is
        // ignored.
        when (view?.id) {
            R.id.exo_exit_fullscreen -> {
                onCloseFullScreen()
            }
            R.id.exo_enter_fullscreen -> {
                onOpenFullScreen()
            }
            R.id.journeyDesDetail_img_back -> {
                findNavController().popBackStack()
            }
        }
    }

    override fun onOpenFullScreen() {
        // The fullscreen window flag hides the status bar, the player view moves into
        // simpleExoPlayerViewNew and the fake frame is shown. The enter and exit buttons then swap
        // visibility, and onCloseFullScreen undoes each of these steps.
        hideStatusBar()
        videoPlayer.switchTargetView(videoPlayer.getPlayerView(), requireView().findViewById(R.id.simpleExoPlayerViewNew))
        requireView().findViewById<FrameLayout>(R.id.main_media_frame_fake).visibility = View.VISIBLE
        imageViewEnterFullScreen?.visibility = View.GONE
        imageViewExitFullScreen?.visibility = View.VISIBLE
        isOpenFullScreen = true
    }

    override fun onCloseFullScreen() {
        showStatusBar()
        videoPlayer.switchTargetView(requireView().findViewById(R.id.simpleExoPlayerViewNew), videoPlayer.getPlayerView())
        requireView().findViewById<FrameLayout>(R.id.main_media_frame_fake).visibility = View.GONE
        imageViewExitFullScreen?.visibility = View.GONE
        imageViewEnterFullScreen?.visibility = View.VISIBLE
        isOpenFullScreen = false
    }


    override fun onResume() { // mapView
        requireView().findViewById<MapView>(R.id.mapView)?.onResume()
        super.onResume()
    }

    override fun onPause() { // mapView
        requireView().findViewById<MapView>(R.id.mapView)?.onPause()
        super.onPause()
    }

    override fun onDestroyView() { // mapView
        // view is read with a safe call because it may already be null at this point; onDestroy
        // below does the same.
        view?.findViewById<MapView>(R.id.mapView)?.onDestroy()
        super.onDestroyView()
    }

    override fun onDestroy() { // mapView
        view?.findViewById<MapView>(R.id.mapView)?.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() { // mapView
        view?.findViewById<MapView>(R.id.mapView)?.onLowMemory()
        super.onLowMemory()
    }

    private fun hideStatusBar() {
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    private fun showStatusBar() {
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onBindVideo(playerView: AndExoPlayerView) {
        this.videoPlayer = playerView
    }


    private fun onMapReady(googleMap: GoogleMap) {
        // Zoom, scroll and rotate gestures are turned off so the map works as a fixed preview,
        // while the map toolbar stays enabled.
        googleMap.uiSettings.isZoomControlsEnabled = false
        googleMap.uiSettings.isZoomGesturesEnabled = false
        googleMap.uiSettings.isScrollGesturesEnabled = false
        googleMap.uiSettings.isRotateGesturesEnabled = false
        googleMap.uiSettings.isMapToolbarEnabled = true
        // The camera is built only when the stored detail exists and has a location; the non-null
        // assertions on lat and lng depend on that isExistLocation check. For example, lat 50.85
        // and lng 4.35 give a camera at that point with zoom 15, north up and no tilt.
        val cameraPosition = viewModel.destinationDetail?.let { des ->
            if (des.isExistLocation()) {
                googleMap.clickToOpenMap(requireContext(), des.lat!!, des.lng!!, des.address)
                val cameraPosition = CameraPosition.Builder()
                    .target(LatLng(des.lat, des.lng)).zoom(15f)
                    .bearing(0.0f)
                    .tilt(0.0f)
                    .build()
                cameraPosition
            } else {
                null
            }
        }
        // The map card is shown only when a camera position was built; a missing detail or
        // location hides the card and adds no marker.
        if (cameraPosition != null) {
            requireView().findViewById<MaterialCardView>(R.id.journeyDesDetail_root_mapView).isVisible = true
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            googleMap.addMarker(mMarker.position(cameraPosition.target))
            googleMap.setPadding(0, 0, 0, 0)
        } else {
            requireView().findViewById<MaterialCardView>(R.id.journeyDesDetail_root_mapView).isVisible = false
        }
    }

    private fun showMap(itemDetail: DestinationResponse) {
    }

    companion object {
        const val KEY_DESTINATION_ID = "journeyDestinationDetail.id"
        const val KEY_IMAGE_HOLDER = "journeyDestinationDetail.images"
        /**
         * imageUrls may be null; the slider then stays empty until the loaded detail supplies its
         * images.
         */
        fun withArgument(destinationId: Int, imageUrls: List<String>? = null): Bundle {
            return bundleOf(KEY_DESTINATION_ID to destinationId, KEY_IMAGE_HOLDER to imageUrls)
        }

        fun openWithArguments(nav: NavController, item: GlobalMapsResponse) {
            // Opens the detail screen with the item's id and images; it slides up on entry and
            // slides down when popped.
            nav.navigate(R.id.journeyListItemDetail,
                withArgument(item.id, item.getAllImagePathLst()),
                navOptions {
                    anim {
                        enter = R.anim.slide_up
                        exit = R.anim.fade_out
                        popEnter = R.anim.fade_in
                        popExit = R.anim.slide_down
                    }
                })
        }
    }


}
