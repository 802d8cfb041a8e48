/*
 * Shows the detail page of one accommodation: it reads the id, scheme colour and origin type from
 * the arguments, asks the view model for the detail after a short delay, and renders the result
 * when the view model's response moves to SUCCESS. The rendering fills an embedded Google map,
 * file and link lists, an image slider and one random advertisement, while workspace settings
 * recolour the attachment blocks, icons and template. The map comes from an asynchronous callback
 * that stores it in mGoogleMap, and showMap draws nothing until that callback has run. The MapView
 * receives the fragment's lifecycle calls by hand.
 */
package be.weltedex.ui.home.fragment.accommodation

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.widget.addTextChangedListener
import androidx.navigation.NavController
import androidx.navigation.navOptions
import androidx.recyclerview.widget.RecyclerView
import be.weltedex.R
import be.weltedex.databinding.FragmentAccommondationDetailBinding
import be.weltedex.service.model.response.accommodation.AccommodationResponse
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.globalMaps.GlobalMapsResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.adapter.ImageViewIndicatorInsideSlide
import be.weltedex.ui.home.adapter.JourneyFilesAdapter
import be.weltedex.ui.home.adapter.JourneyLinksAdapter
import be.weltedex.ui.home.viewmodel.AccommodationViewModel
import be.weltedex.utils.extensions.changeImageViewDrawableColor
import be.weltedex.utils.extensions.changeTextViewDrawable
import be.weltedex.utils.extensions.clickToOpenMap
import be.weltedex.utils.extensions.loadAds
import be.weltedex.utils.extensions.openFileViaIntent
import be.weltedex.utils.extensions.paddingStatusBar
import be.weltedex.utils.extensions.stopSwipeSlide
import be.weltedex.widget.viewpager.adapter.CustomImageSlider
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.card.MaterialCardView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AccommodationDetailFragment :
    BaseFragment<FragmentAccommondationDetailBinding>(),
    OnMapReadyCallback,
    View.OnClickListener {

    /**
     * Stays null until onMapReady runs, and showMap returns early while it is null.
     */
    private var mGoogleMap: GoogleMap? = null
    /**
     * Created once in setupMapView and given a new position each time a map is drawn.
     */
    private var mMarker: MarkerOptions? = null
    /**
     * Last colour passed to changeSpecialTextAndIcon, kept so the date text watcher can apply it
     * again.
     */
    private var specialTextColor: Int? = null

    /**
     * The origin type from the arguments is handed to the view model as a Koin parameter, and
     * isTypeAccommodation is answered from it.
     */
    private val mAccommodationViewModel by viewModel<AccommodationViewModel> {
        parametersOf(arguments?.getString(KEY_ACCOMMODATION_COME))
    }

    private val mJourneyDetailFilesAdapter = JourneyFilesAdapter()

    private val mJourneyLinksAdapter = JourneyLinksAdapter()

    private val mSlideAdapter by lazy {
        ImageViewIndicatorInsideSlide()
    }

    /**
     * Stays -1 only when the fragment has no arguments bundle, and in that case
     * getAccommodationDetail sends no request.
     */
    private var mAccommodationId = -1
    private var mSchemeColor = "#FF2029"

    companion object {

        const val KEY_ACCOMMODATION_ID = "key_accommodation_id"
        const val KEY_ACCOMMODATION_SCHEME_COLOR = "key_accommodation_scheme_color"
        const val KEY_ACCOMMODATION_COME = "key_accommodation_come"

        /**
         * Builds the argument bundle that getDataFromBundle reads back and that the view model
         * factory reads for KEY_ACCOMMODATION_COME.
         */
        fun withArguments(
            id: Int,
            type: String? = null,
            color: String = "#FF2029"
        ): Bundle {
            return bundleOf(
                KEY_ACCOMMODATION_ID to id,
                KEY_ACCOMMODATION_COME to type,
                KEY_ACCOMMODATION_SCHEME_COLOR to color
            )
        }

        /**
         * Opens the detail page for a map item with the default scheme colour: it slides up on
         * entry and slides down when popped.
         */
        fun openWithArguments(
            nav: NavController,
            type: String,
            item: GlobalMapsResponse
        ) {
            nav.navigate(
                R.id.accommodationDetailFragment,
                withArguments(item.id, type),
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

    /**
     * setupView runs first so the lists and slider have their adapters before the request and the
     * observer can deliver data.
     */
    override fun layoutLoader() {
        setupView()
        getAccommodationDetail()
        registerDataObserverChange()
    }

    private fun registerDataObserverChange() {
        mAccommodationViewModel.mAccommodationDetailResponse.observe(viewLifecycleOwner) {
            // Statuses other than SUCCESS, ERROR and LOADING are ignored, so the loading dialog
            // stays as it is for them.
            when (it.status) {
                RequestStatus.SUCCESS -> {
                    mActivity?.hideLoadingDialog()
                    // A SUCCESS with null data still hides the dialog, but fillDataToView does
                    // nothing and no ad is loaded.
                    fillDataToView(it.data)
                    processAccommodationAds(it.data?.ads)
                }
                RequestStatus.ERROR -> {
                    mActivity?.hideLoadingDialog()
                }
                RequestStatus.LOADING -> {
                    mActivity?.showLoadingDialog()
                }
                else -> {
                }
            }
        }

        // An empty or malformed attachment block colour is skipped, so the lists keep their
        // default background.
        mAccommodationViewModel.workSpaceSetting.observe(viewLifecycleOwner) { workSpaceSetting ->
            workSpaceSetting?.let { setting ->
                setting.journeyPagesColorBlockAttachment?.let { hex -> runCatching { Color.parseColor(hex) }.getOrNull() }?.let { color ->
                    mJourneyLinksAdapter.setAttachmentBlockBackground(color)
                    mJourneyDetailFilesAdapter.setAttachmentBlockBackground(color)
                }

                // Icon colour is passed to the binding as the raw setting value, not parsed here.
                setting.homepageColorIcons?.let { iconColor ->
                    mBinding.setCollapseIconColor(iconColor)
                }

                applyColorForSpecialTemplate(setting)
            }
        }
    }

    /**
     * Layout ids listed as special backgrounds for the template colouring that
     * applyColorForSpecialTemplate triggers.
     */
    override var specialBackground: List<Int>? = listOf(
        R.id.accommodationContainer,
        R.id.accommodationSliderContainer,
        R.id.accommodationContentContainer,
        R.id.accommodation_rv_files,
        R.id.accommodation_rv_links,
        R.id.accommodationAdsContainer,
        R.id.view,
        R.id.view2,
        R.id.view3,
        R.id.view4
    )

    /**
     * Ids of text views listed for the special template text colour.
     */
    override var specialText: List<Int>? = listOf(
        R.id.toolbar,
        R.id.addressLabel,
        R.id.descriptionLabel,
        R.id.fileLabel,
        R.id.linkLabel,
        R.id.accommodation_tv_date
    )

    override var specialIcon: List<Int>? = listOf(
        R.id.accommodation_img_back
    )

    override fun changeSpecialTextAndIcon(color: Int) {
        // Stored before recolouring so the date watcher set up in setupView can apply the same
        // colour later.
        specialTextColor = color
        synchronized(this) {
            mBinding.apply {
                // setTextColor does not change the text, so calling this from the date text
                // watcher does not fire the watcher again.
                accommodationTvDate.apply {
                    setTextColor(color)
                    changeTextViewDrawable(color)
                }
                accommodationTvWebsite.changeTextViewDrawable(color)
                accommodationTvPhoneNumber.changeTextViewDrawable(color)
                accommodationTvShipCompany.changeTextViewDrawable(color)
            }
        }
    }

    private fun processAccommodationAds(ads: List<Advertisement>?) {
        // A null or empty list leaves the ad views as they are.
        if (ads.isNullOrEmpty()) return
        // Each successful response picks one ad at random, so reloading can show a different ad.
        ads.random().apply {
            // The three ad views are looked up with non-null assertions, so the layout must
            // contain all of them.
            loadAds(
                requireContext(),
                globalAdsView = requireView().findViewById<AppCompatImageView>(R.id.accommodation_ads)!!,
                googleAdsViewRoot = requireView().findViewById<FrameLayout>(R.id.accommodation_googleAds)!!,
                sticker = requireView().findViewById<AppCompatTextView>(R.id.accommodation_adsViewSticker)!!
            )
        }
    }

    private fun getAccommodationDetail() {
        // The request is posted 500 ms later on the main thread instead of being sent right away.
        if (mAccommodationId == -1) return
        Handler(Looper.getMainLooper()).postDelayed({
            mAccommodationViewModel.getDestinationDetail(mAccommodationId)
        }, 500)
    }

    override fun getDataFromBundle() {
        arguments?.apply {
            // A missing colour key falls back to the same red used by withArguments.
            mSchemeColor = getString(KEY_ACCOMMODATION_SCHEME_COLOR, "#FF2029")
            // getInt returns 0 when the key is missing, so the -1 sentinel survives only when
            // arguments is null.
            mAccommodationId = getInt(KEY_ACCOMMODATION_ID)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map must be set up after super.onViewCreated, because setupMapView uses requireView.
        setupMapView(savedInstanceState)
    }

    private fun setupMapView(savedInstanceState: Bundle?) {
        requireView().findViewById<MapView>(R.id.mapView).apply {
            // MapView needs its own onCreate with the saved state before getMapAsync, and the
            // later lifecycle calls are forwarded in onResume, onPause and onDestroyView.
            onCreate(savedInstanceState)
            getMapAsync(this@AccommodationDetailFragment)
        }
        // The marker drawable is turned into a bitmap once, and anchor 0.5, 0.5 centres the icon
        // on the coordinate instead of placing its bottom edge there.
        mMarker = MarkerOptions()
            .icon(
                BitmapDescriptorFactory.fromBitmap(
                    ConvertUtils.drawable2Bitmap(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_marker
                        )
                    )
                )
            )
            .anchor(0.5f, 0.5f)
    }

    private fun setupView() {
        mBinding.apply {
            onClick = this@AccommodationDetailFragment
            colorScheme = mSchemeColor
            // Binding flags come from the view model, and data is bound to the LiveData itself so
            // the layout can react to each status.
            isTypeAccommodation = mAccommodationViewModel.isTypeAccommodation()
            data = mAccommodationViewModel.mAccommodationDetailResponse
            // Re-apply the special text color whenever the date text changes
            accommodationTvDate.addTextChangedListener(afterTextChanged = {
                specialTextColor?.let { color -> changeSpecialTextAndIcon(color) }
            })
        }
        // Parses the scheme colour; a value from the arguments that is not a valid colour string
        // makes parseColor throw here.
        mBinding.redLineItem.changeImageViewDrawableColor(
            Color.parseColor(mSchemeColor)
        )

        mBinding.accommodationRootFakeToolBar.paddingStatusBar()

        // Nested scrolling is turned off on both lists so they scroll along with the enclosing
        // scroll view and do not scroll on their own.
        ViewCompat.setNestedScrollingEnabled(requireView().findViewById<RecyclerView>(R.id.accommodation_rv_files), false)
        ViewCompat.setNestedScrollingEnabled(requireView().findViewById<RecyclerView>(R.id.accommodation_rv_links), false)

        requireView().findViewById<CustomImageSlider>(R.id.imageSlider).apply {
            // Page and indicator animations take 600 ms, and auto-cycle waits 10000 ms between
            // pages.
            setSliderAnimationDuration(600)
            setIndicatorAnimationDuration(600)
            setScrollTimeInMillis(10000)
        }

        // Both lists open the tapped item with openFileViaIntent; the click handlers are attached
        // before the adapters are set on their RecyclerViews.
        mJourneyDetailFilesAdapter.setOnItemClickListener { _, _, position ->
            mJourneyDetailFilesAdapter.getItem(position).apply { openFileViaIntent(requireContext()) }
        }

        requireView().findViewById<RecyclerView>(R.id.accommodation_rv_files).apply {
            adapter = mJourneyDetailFilesAdapter
            setHasFixedSize(true)
        }

        mJourneyLinksAdapter.setOnItemClickListener { _, _, position ->
            mJourneyLinksAdapter.getItem(position).apply {
                openFileViaIntent(requireContext())
            }
        }

        requireView().findViewById<RecyclerView>(R.id.accommodation_rv_links).apply {
            adapter = mJourneyLinksAdapter
        }
    }

    private fun fillDataToView(itemDetail: AccommodationResponse?) {
        itemDetail?.apply {
            showMap(this)
            // Null files or links give the adapters a null list; non-null lists are copied into
            // mutable lists.
            mJourneyDetailFilesAdapter.setNewInstance(files?.toMutableList())
            mJourneyLinksAdapter.setNewInstance(links?.toMutableList())
            mSlideAdapter.apply {
                // The slider adapter is reset on every response and the page position returns to
                // 0.
                renewItems(itemDetail.getAllImagePathLst().toMutableList<String?>())
                requireView().findViewById<CustomImageSlider>(R.id.imageSlider).setSliderAdapter(this)
                requireView().findViewById<CustomImageSlider>(R.id.imageSlider).setCurrentPagePosition(0)
            }
            // Auto-cycle runs only with at least two images; for example, one image takes the else
            // branch and swiping is stopped.
            if (totalImageCount() > 1) {
                requireView().findViewById<CustomImageSlider>(R.id.imageSlider).apply {
                    setAutoCycle(true)
                    startAutoCycle()
                }
            } else {
                requireView().findViewById<CustomImageSlider>(R.id.imageSlider).stopSwipeSlide()
            }
        }
    }

    private fun showMap(itemDetail: AccommodationResponse) {
        mGoogleMap.run {
            // Leaves the map card untouched when the map callback has not run yet.
            val map = this ?: return@run

            // All gestures and zoom controls are disabled so the map stays a static preview, while
            // the map toolbar stays on.
            map.uiSettings.apply {
                isZoomControlsEnabled = false
                isZoomGesturesEnabled = false
                isScrollGesturesEnabled = false
                isRotateGesturesEnabled = false
                isMapToolbarEnabled = true
            }

            val latitude = itemDetail.lat
            val longitude = itemDetail.lng

            // Both coordinates must be non-null; for example, a latitude of 50.85 with a null
            // longitude gives no camera position, and the card is then hidden.
            val cameraPosition = latitude?.let {
                longitude?.let {
                    // clickToOpenMap is registered with the coordinates and address before the
                    // camera position is built.
                    map.clickToOpenMap(
                        requireContext(),
                        latitude,
                        longitude,
                        itemDetail.address
                    )
                    // For a valid pair the camera centres on the point at zoom 15, facing north
                    // with no tilt.
                    CameraPosition.Builder()
                        .target(LatLng(latitude, longitude))
                        .zoom(15f)
                        .bearing(0f)
                        .tilt(0f)
                        .build()
                }
            }

            cameraPosition?.let {
                requireView().findViewById<MaterialCardView>(R.id.accommodation_root_mapView).visibility = View.VISIBLE
                map.animateCamera(CameraUpdateFactory.newCameraPosition(it))
                // Sets the position on the shared MarkerOptions and adds a marker each time a
                // response is drawn.
                map.addMarker(
                    mMarker?.position(it.target)
                )
                map.setPadding(0, 0, 0, 0)
            }

            // A card hidden here is shown again only by a later response that has both
            // coordinates.
            if (cameraPosition == null) {
                requireView().findViewById<MaterialCardView>(R.id.accommodation_root_mapView).visibility = View.GONE
            }
        }
    }

    /**
     * Forwards the resume to the MapView before the fragment's own resume.
     */
    override fun onResume() {
        requireView().findViewById<MapView>(R.id.mapView)?.onResume()
        super.onResume()
    }

    override fun onPause() {
        requireView().findViewById<MapView>(R.id.mapView)?.onPause()
        super.onPause()
    }

    /**
     * The MapView is destroyed together with the fragment's view, while the view can still be
     * found.
     */
    override fun onDestroyView() {
        view?.findViewById<MapView>(R.id.mapView)?.onDestroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // By this point view is usually already null after onDestroyView, so the MapView is
        // reached only if the view still exists.
        view?.findViewById<MapView>(R.id.mapView)?.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        view?.findViewById<MapView>(R.id.mapView)?.onLowMemory()
        super.onLowMemory()
    }

    /**
     * Only stores the map, and drawing waits for the next successful response.
     */
    override fun onMapReady(map: GoogleMap) {
        mGoogleMap = map
    }

    /**
     * Only the back icon is handled; any other clicked id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.accommodation_img_back -> mActivity?.onBackPressed()
        }
    }

    override fun getLayout(): Int = R.layout.fragment_accommondation_detail
}
