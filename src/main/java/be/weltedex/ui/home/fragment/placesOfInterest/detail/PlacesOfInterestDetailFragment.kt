/*
 * Shows one place of interest: an image slider, a small map with a marker, lists of files and
 * links, and contact actions. The arguments bundle carries the place id and its image paths. The
 * id goes to the view model through Koin parameters, and the images fill the slider at once. After
 * the fragment resumes, a delayed fetch runs; its completion event reaches fillDataToView, which
 * binds the response, asks for the map and fills both adapters. MapView callbacks are forwarded
 * from the fragment lifecycle, and mapView.onCreate in onViewCreated has to run before getMapAsync
 * is called.
 */
package be.weltedex.ui.home.fragment.placesOfInterest.detail

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.navOptions
import be.weltedex.R
import be.weltedex.databinding.FragmentPlacesOfInterestDetailBinding
import be.weltedex.service.model.response.globalMaps.GlobalMapsResponse
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.adapter.ImageViewIndicatorInsideSlide
import be.weltedex.ui.home.adapter.JourneyFilesAdapter
import be.weltedex.ui.home.adapter.JourneyLinksAdapter
import be.weltedex.utils.extensions.changeImageViewDrawableColor
import be.weltedex.utils.extensions.changeTextViewDrawable
import be.weltedex.utils.extensions.clickToOpenMap
import be.weltedex.utils.extensions.openFileViaIntent
import be.weltedex.utils.extensions.paddingStatusBar
import be.weltedex.utils.extensions.stopSwipeSlide
import be.weltedex.utils.liveData.EventObserver
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.PhoneUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PlacesOfInterestDetailFragment: BaseFragment<FragmentPlacesOfInterestDetailBinding>(), View.OnClickListener {
    companion object{
        const val DETAIL_ID = "placesOfInterestDetail.id"
        const val IMAGE_HOLDER= "placesOfInterestDetail.imageHolder"
        /**
         * The image list is read back in setupView with getSerializable and a cast to MutableList.
         * A null list only skips the early slider, so images then appear once the fetch completes.
         */
        fun withArguments(detailId: Int, imageUrl: List<String?>? = null): Bundle {
           return bundleOf(
               DETAIL_ID to detailId,
               IMAGE_HOLDER to imageUrl
           )
        }

        /**
         * Passing all image paths of the map item lets the slider show pictures before the detail
         * request returns.
         */
        fun openWithArguments(nav: NavController, item: GlobalMapsResponse) {
            nav.navigate(
                R.id.placeOfInterestDetailFragment,
                PlacesOfInterestDetailFragment.withArguments(item.id, item.getAllImagePathLst()),
                navOptions {
                    anim {
                        enter = R.anim.slide_up
                        exit = R.anim.fade_out
                        popEnter = R.anim.fade_in
                        popExit = R.anim.slide_down
                    }
                }
            )
        }
    }
    //region VALIABLE
    override fun getLayout(): Int = R.layout.fragment_places_of_interest_detail
    /**
     * The id comes from arguments: getInt gives 0 when the key is missing, and null is passed when
     * there are no arguments at all.
     */
    private val viewModel by viewModel<PlacesOfInterestDetailVM>(){parametersOf(arguments?.getInt(DETAIL_ID))}
    private val mJourneyDetailFilesAdapter: JourneyFilesAdapter by lazy {
        JourneyFilesAdapter().apply {
            // Tapping a row opens that file through an intent, using the attached fragment's
            // context.
            setOnItemClickListener { adapter, view, position ->
                val postFile = this.getItem(position)
                postFile.openFileViaIntent(requireContext())
            }
        }
    }
    private val mJourneyLinksAdapter: JourneyLinksAdapter by lazy {
        JourneyLinksAdapter().apply {
            // Links are opened the same way as files, through openFileViaIntent on the tapped
            // item.
            setOnItemClickListener { adapter, view, position ->
                val item = this.getItem(position)
                item.openFileViaIntent(requireContext())
            }
        }
    }
    private val mSlideAdapter: ImageViewIndicatorInsideSlide by lazy {
        ImageViewIndicatorInsideSlide()
    }
    /**
     * Built once, on first access, from the ic_marker drawable turned into a bitmap, so that
     * access needs an attached context. The 0.5/0.5 anchor centres the icon on the point.
     * onMapReady sets a new position on this same instance.
     */
    private val mMarker: MarkerOptions by lazy {
        val markerOptions = MarkerOptions().apply {
            icon(
                BitmapDescriptorFactory.fromBitmap(
                ConvertUtils.drawable2Bitmap(ContextCompat.getDrawable(requireContext(),
                    R.drawable.ic_marker))))
            anchor(0.5f,0.5f)
        }
        markerOptions
    }
    //endregion
    //region OVERRIDE
    override fun layoutLoader() {
        setupView()
        registerDataObserverChange()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The coroutine waits until the fragment is resumed, then waits 500 ms before starting the
        // fetch. Each new onCreate of the fragment starts one more fetch.
        lifecycleScope.launchWhenResumed {
            delay(500)
            viewModel.getPlacesOfInterest()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved state is handed to the MapView here so it exists before fillDataToView calls
        // getMapAsync.
        mBinding.mapView.onCreate(savedInstanceState)
    }

    override fun onResume() {
        mBinding.mapView.onResume()
        super.onResume()
    }

    override fun onPause() {
        mBinding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mBinding.mapView.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        mBinding.mapView.onLowMemory()
        super.onLowMemory()
    }

    override var specialIcon: List<Int>? = listOf(
        R.id.placeOfInterest_img_back
    )

    override var specialBackground: List<Int>? = listOf(
        R.id.placeOfInterestContainer,
        R.id.placeOfInterestContentContainer,
        R.id.placeOfInterest_rv_files,
        R.id.placeOfInterest_rv_links,
        R.id.view1,
        R.id.view,
        R.id.view2,
        R.id.view3,
        R.id.view4
    )

    override var specialText: List<Int>? = listOf(
        R.id.contactLabel,
        R.id.addressLabel,
        R.id.descriptionLabel,
        R.id.fileLabel,
        R.id.linkLabel
    )

    /**
     * Tints the compound drawables of the phone, website and contact text views with the given
     * colour.
     */
    override fun changeSpecialTextAndIcon(color: Int) {
        mBinding.placeOfInterestTvPhoneNumber.changeTextViewDrawable(color)
        mBinding.placeOfInterestTvWebsite.changeTextViewDrawable(color)
        mBinding.placeOfInterestTvContact.changeTextViewDrawable(color)
    }

    /**
     * Clicks reach here because setupView registers this fragment on the binding. Dialing only
     * happens once a response with a non-null phoneContact has loaded.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.placeOfInterest_tv_contactPersonMobile ->{
                viewModel.placeOfInterestResponse?.phoneContact?.let { phone ->
                    PhoneUtils.dial(phone)
                }
            }
            R.id.placeOfInterest_img_back -> {
                mActivity?.onBackPressed()
            }
            else -> {}
        }
    }
    //endregion
    //region LOCAL
    private fun registerDataObserverChange(){
        // Both observers are attached only after the fragment reaches the resumed state. Tying
        // them to viewLifecycleOwner removes them together with the view.
        lifecycleScope.launchWhenResumed {
            viewModel.even.observe(viewLifecycleOwner, EventObserver(onEventUnhandledContent = {
                when(it){
                    is PlacesOfInterestDetailEvent.Loading -> {
                        // One Loading event both shows and hides the dialog, depending on its
                        // isLoading flag.
                        if(it.isLoading) showLoadingDialog() else hideLoadingDialog()
                    }
                    is PlacesOfInterestDetailEvent.FetchDataCompleted -> {
                        // A completed event with null data leaves the screen as it is.
                        it.data?.let { it1 -> fillDataToView(it1) }
                    }
                    else -> {

                    }
                }
            }))
            // A null setting is ignored. The icon colour goes to the binding, and then the base
            // template colouring is applied.
            viewModel.workSpaceSetting.observe(viewLifecycleOwner) { setting ->
                setting?.apply {
                    // One block colour is applied to both attachment lists; one that does not
                    // parse is skipped.
                    this.journeyPagesColorBlockAttachment?.let { hex -> runCatching { Color.parseColor(hex) }.getOrNull() }?.let {
                        mJourneyLinksAdapter.setAttachmentBlockBackground(it)
                        mJourneyDetailFilesAdapter.setAttachmentBlockBackground(it)
                    }
                    this.homepageColorIcons?.let {
                        mBinding.setCollapseIconColor(it)
                    }
                    applyColorForSpecialTemplate(this)
                }
            }
        }
    }

    private fun setupView(){
        mBinding.setOnClick(this)
        // The selected journey's colour string sets the binding's colour scheme and tints the red
        // line image.
        viewModel.getCurrentJourneySelected()?.color?.let {
            mBinding.colorScheme = it
            mBinding.redLineItem.changeImageViewDrawableColor(Color.parseColor(it))
        }
        mBinding.placeOfInterestRootFakeToolBar.paddingStatusBar()
        // With nested scrolling off, both lists move with the surrounding page instead of
        // scrolling on their own.
        ViewCompat.setNestedScrollingEnabled(mBinding.placeOfInterestRvLinks, false)
        ViewCompat.setNestedScrollingEnabled(mBinding.placeOfInterestRvFiles, false)
        //config slide
        mBinding.imageSlider.setSliderAnimationDuration(600)
        // Slides and indicators animate over 600 ms, and auto-scroll advances every 10000 ms.
        mBinding.imageSlider.setIndicatorAnimationDuration(600)
        mBinding.imageSlider.setScrollTimeInMillis(10000)
        (arguments?.getSerializable(IMAGE_HOLDER) as MutableList<String?>?)?.let {
            // Images from the arguments are shown right away; fillDataToView replaces them later.
            showSlideImage(it)
        }
        mBinding.placeOfInterestRvFiles.adapter = mJourneyDetailFilesAdapter
        mBinding.placeOfInterestRvFiles.setHasFixedSize(true)
        mBinding.placeOfInterestRvLinks.adapter = mJourneyLinksAdapter
    }

    /**
     * Resets the slider to the first page of the given list.
     */
    private fun showSlideImage(imageHolder: MutableList<String?>) {
        mSlideAdapter.renewItems(imageHolder)
        mBinding.imageSlider.setSliderAdapter(mSlideAdapter)
        mBinding.imageSlider.setCurrentPagePosition(0)
        // Auto-cycling starts only for two or more images; for example, three images rotate every
        // 10 s. With one image or none, swiping is stopped instead.
        if (imageHolder.size > 1) {
            mBinding.imageSlider.isAutoCycle = true
            mBinding.imageSlider.startAutoCycle()
        }else mBinding.imageSlider.stopSwipeSlide()
    }

    /**
     * Zoom is locked, so the map works as a fixed preview. A camera position at zoom 15 is built
     * only when the response has both lat and lng. In that case the coordinates and address also
     * go to clickToOpenMap. Otherwise the map container is hidden.
     */
    private fun onMapReady(googleMap : GoogleMap){
        googleMap.apply {
            uiSettings.isZoomControlsEnabled = false
            uiSettings.isZoomGesturesEnabled = false
            uiSettings.isMapToolbarEnabled = true
            viewModel.placeOfInterestResponse?.let { placeOfInterestResponse ->
                placeOfInterestResponse.lat?.let { lat ->
                    placeOfInterestResponse.lng?.let { lng ->
                        val pos = CameraPosition.Builder().target(LatLng(lat, lng)).zoom(15.0f)
                            .bearing(0.0f).tilt(0.0f).build()
                        clickToOpenMap(requireContext(), lat, lng, placeOfInterestResponse.address)
                        pos
                    }
                }
            }?.let {
                mBinding.placeOfInterestRootMapView.visibility = View.VISIBLE
                animateCamera(CameraUpdateFactory.newCameraPosition(it))
                // Every call adds one more marker at the camera target, using the shared options.
                val marker = mMarker?.position(it.target)
                addMarker(marker)
                setPadding(0,0,0,0)
            } ?: kotlin.run {
                mBinding.placeOfInterestRootMapView.visibility = View.GONE
            }
        }
    }

    /**
     * Each call binds the response, requests the map again, and replaces the slider images with
     * the response's paths. The files and links lists are made visible only when they are
     * non-empty; an empty list leaves that list's visibility as it was.
     */
    fun fillDataToView(it: PlacesOfInterestResponse){
        mBinding.data = it
        mBinding.mapView.getMapAsync(::onMapReady)
        if(!it.files.isNullOrEmpty()){
            mBinding.placeOfInterestRvFiles.visibility = View.VISIBLE
            mJourneyDetailFilesAdapter.setNewInstance(it.files.toMutableList())
        }
        if(!it.links.isNullOrEmpty()){
            mBinding.placeOfInterestRvLinks.visibility = View.VISIBLE
            mJourneyLinksAdapter.setNewInstance(it.links.toMutableList())
        }
        showSlideImage(it.allImagePathLst.toMutableList<String?>())
    }
    //endregion
}
