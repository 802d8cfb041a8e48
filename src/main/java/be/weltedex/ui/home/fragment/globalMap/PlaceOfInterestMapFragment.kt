/*
 * Shows a full-screen Google map of journey locations supplied by the view model, with a back
 * button, a filter dialog, custom info windows and the user's own location. layoutLoader attaches
 * the child map fragment. When getMapAsync delivers the map, the fragment installs the info window
 * adapter, draws the current location list and checks location permission. Later list changes from
 * the view model clear the map and redraw every marker. Each marker's snippet holds "type/id" so
 * that the info window can look the item up again. Taps inside an info window either open an
 * external map app or open a detail screen chosen by the item's type.
 */
package be.weltedex.ui.home.fragment.globalMap

import android.Manifest
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.navOptions
import androidx.navigation.fragment.findNavController
import be.weltedex.R
import be.weltedex.databinding.FragmentPlacesOfInterestMapBinding
import be.weltedex.service.model.response.globalMaps.GlobalMapsResponse
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.dialog.filterGlobalMapDialog
import be.weltedex.ui.home.fragment.accommodation.AccommodationDetailFragment
import be.weltedex.ui.home.fragment.destination.detail.JourneyDestinationDetailFragment
import be.weltedex.ui.home.fragment.placesOfInterest.detail.PlacesOfInterestDetailFragment
import be.weltedex.utils.DrawableHelper
import be.weltedex.utils.MapUtils
import be.weltedex.utils.extensions.hasLocationPermission
import be.weltedex.utils.extensions.openPermissionSetting
import be.weltedex.utils.extensions.shouldShowRequestLocationPermission
import be.weltedex.utils.liveData.EventObserver
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.orhanobut.hawk.Hawk
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlaceOfInterestMapFragment : BaseFragment<FragmentPlacesOfInterestMapBinding>() {

    companion object {
        private const val PLACE_OF_INTEREST_COLLECTION = "placeOfInterest.collection"

        /**
         * Navigates to this screen with the list stored in the bundle under
         * PLACE_OF_INTEREST_COLLECTION. The screen slides up on entry and slides down when popped.
         */
        fun openWithArgument(nav: NavController, collections: List<PlacesOfInterestResponse>) {
            nav.navigate(
                R.id.placeOfInterestMapFragment,
                bundleOf(PLACE_OF_INTEREST_COLLECTION to collections),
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

    private val viewModel: PlaceOfInterestMapVM by viewModel()

    /**
     * Lazily created once per fragment instance, so the same map fragment is reattached by
     * layoutLoader whenever the view is rebuilt.
     */
    private val mapFragment: SupportMapFragment by lazy {
        SupportMapFragment.newInstance()
    }

    /**
     * Null until getMapAsync calls back. Until then, observers that touch the map do nothing.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Passed to the filter dialog as its initial state.
     */
    private var isFiltered: Boolean = false
    /**
     * Reset to null whenever an info window closes.
     */
    private var selectedMarker: PlacesOfInterestResponse? = null
    /**
     * Colour handed to the filter dialog. It is updated only when the workspace setting carries a
     * non-null journeyCodeColorBlock, so a null keeps the previous value.
     */
    private var settingColor: String? = null

    /**
     * Must be registered while the fragment is being created, which is why it is a property
     * initialiser. The callback gets one entry per requested permission. If any entry was denied,
     * the denial is persisted. Only when every entry was granted is the my-location layer turned
     * on. For example, granting coarse but denying fine still stores the denial.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
            //check for permission result
            isGranted
                .filter { !it.value }
                .toList()
                .also { permissions ->
                    if (permissions.isNotEmpty()) {
                        // requestLocationPermission reads this flag on later visits, so it can
                        // tell a permanent refusal from a first-time request.
                        Hawk.put("app.setting.acceptLocationPermission", false)
                    } else {
                        setupMapWithCurrentLocation()

                    }
                }
        }

    override fun getLayout(): Int {
        return R.layout.fragment_places_of_interest_map
    }

    /**
     * Called by the base fragment to set up views. The map fragment goes into mapViewContent
     * inside the child fragment manager, so it lives and dies with this fragment's view.
     */
    override fun layoutLoader() {
        //load google map
        childFragmentManager
            .beginTransaction()
            .replace(R.id.mapViewContent, mapFragment)
            .commit()

        //back
        mBinding.mapViewBack.apply {
            // The buttons sit under a transparent status bar, so each one is pushed down by the
            // status bar height.
            BarUtils.addMarginTopEqualStatusBarHeight(this)
            setOnClickListener { findNavController().popBackStack() }
        }

        //filter dialog
        mBinding.mapViewFilter.apply {
            BarUtils.addMarginTopEqualStatusBarHeight(this)
            setOnClickListener { openFilterDialog() }
        }
    }

    private fun openFilterDialog() {
        // The dialog's callback hands the chosen filter back to the view model. The map then
        // redraws through the locationOnJourney observer, not here.
        MaterialDialog(requireContext()).filterGlobalMapDialog(
            settingColor,
            isFiltered,
            viewModel.filterOptions
        ) {
            viewModel.updateFilter(it)
        }
            .show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //load map: the map fragment makes a new map each time this view comes back from the back
        //stack, so this one is taken up again, with the locations already loaded
        mapFragment.getMapAsync { it ->
            googleMap = it
            // The 55dp value is the offset rootGoogleMap uses when it positions info window
            // content over the map.
            mBinding.rootGoogleMap.init(it, ConvertUtils.dp2px(55f))

            customSnippet(it)
            // The observer below may already have fired while googleMap was still null. The list
            // it carried is drawn here instead, and an empty or missing list is skipped.
            viewModel.locationOnJourney.value?.takeIf { l -> l.isNotEmpty() }?.showMarker(googleMap = it)

            // Called after googleMap is assigned, because setupMapWithCurrentLocation needs the
            // map in order to enable the my-location layer.
            requestLocationPermission()
        }

        with(viewModel) {
            singleEvent.observe(viewLifecycleOwner, EventObserver {
                when (it) {
                    is PlaceOfInterestMapEvent.ShowMessage -> {
                        mActivity?.showMessage(message = it.message)
                    }
                }
            })

            locationOnJourneyOrigin.observe(viewLifecycleOwner) {
                // The filter button shows only when the unfiltered list has entries.
                mBinding.mapViewFilter.isVisible = it.isNotEmpty()
            }

            locationOnJourney.observe(viewLifecycleOwner) {
                // Clearing removes every marker and its info window before redrawing. An empty
                // list therefore leaves the map blank and the camera where it was.
                googleMap?.clear()
                googleMap?.let { gMap ->
                    if (it.isEmpty()) return@let

                    it.showMarker(googleMap = gMap)
                }
            }

            isFiltered.observe(viewLifecycleOwner) { isFiltered ->
                if (isFiltered) {
                    mBinding.mapViewFilter.setImageResource(R.drawable.ic_filtered)
                } else {
                    mBinding.mapViewFilter.setImageResource(R.drawable.ic_filter)
                }
            }

            workSpaceSetting.observe(viewLifecycleOwner) {
                // A null setting or a null colour leaves settingColor unchanged.
                it?.journeyCodeColorBlock?.let { journeyCodeColor ->
                    settingColor = journeyCodeColor
                }
            }
        }

    }

    private fun customSnippet(googleMap: GoogleMap) {
        with(googleMap) {
            setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
                // Returning null here makes the map keep its default window frame and ask
                // getInfoContents for the inner view.
                override fun getInfoWindow(p0: Marker?): View? {
                    //DO NOTHING
                    return null
                }

                // Builds the window content for the tapped marker. It returns null for a null
                // marker or an item the view model cannot find, so that marker shows no content.
                override fun getInfoContents(marker: Marker?): View? {
                    marker?.run {
                        val type = marker.snippet
                        // The marker snippet carries the item's type and id ("places/4"), set in
                        // showMarker: ids repeat across types. Unknown items show no info window.
                        val locationItem = viewModel.findSelectedLocationById(type) ?: return null

                        (layoutInflater.inflate(R.layout.google_snippet, null)).apply {

                            val snipTitle = findViewById<TextView>(R.id.snippetTitle)
                            val snipContent = findViewById<TextView>(R.id.snippetContent)
                            val snipViewMore = findViewById<TextView>(R.id.snippetViewMore)
                            val snipViewLocation =
                                findViewById<TextView>(R.id.snippetViewRoute)

                            snipContent.text = locationItem.title
                            snipTitle.text = locationItem.getGoogleMapTitleByType(requireContext())

                            // The route label opens an external map app at the item's coordinates,
                            // and the more label opens its detail screen. Both close the info
                            // window first.
                            initTouchEvent(snipViewLocation, marker) {
                                it.hideInfoWindow()
                                openMap(locationItem)
                            }

                            initTouchEvent(snipViewMore, marker) {
                                it.hideInfoWindow()
                                openDestinationScreen(locationItem)
                            }

                            // The inflated view is handed to rootGoogleMap together with the
                            // marker, which was initialised with a 55dp offset with the map.
                            // The snippet buttons below rely on this for their touch listeners.
                            mBinding.rootGoogleMap.setMarkerWithInfoWindow(marker, this)
                            return this
                        }
                    } ?: kotlin.run { return null }
                }
            })

            // This is the only place selectedMarker is changed.
            setOnInfoWindowCloseListener {
                selectedMarker = null
            }
        }
    }

    /**
     * Every touch on the view is consumed, including down and move events. The callback runs once
     * per gesture, on ACTION_UP.
     */
    private fun initTouchEvent(view: View, marker: Marker, callback: (Marker) -> Unit) {
        with(view) {
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    callback(marker)
                }

                return@setOnTouchListener true
            }
        }
    }

    /**
     * Dispatches on the item's type string. Accommodation and ship share one detail screen, which
     * is told the type. A null type or any other value does nothing.
     */
    internal fun openDestinationScreen(item: GlobalMapsResponse) {
        item.type?.let { type ->
            when (type) {
                "destination" -> JourneyDestinationDetailFragment.openWithArguments(
                    nav = findNavController(),
                    item = item
                )
                "places" -> PlacesOfInterestDetailFragment.openWithArguments(
                    nav = findNavController(),
                    item = item
                )
                "accommodation" -> AccommodationDetailFragment.openWithArguments(
                    findNavController(),
                    "accommodation",
                    item
                )
                "ship" -> AccommodationDetailFragment.openWithArguments(
                    findNavController(),
                    "ship",
                    item
                )
                else -> {}
            }
        }
    }

    /**
     * Builds a pin icon tinted with the item's pin colour. It yields null if the drawable is
     * missing or if tinting or conversion throws.
     */
    private fun GlobalMapsResponse.getMarker(): BitmapDescriptor? {
        return ContextCompat.getDrawable(requireContext(), R.drawable.ic_map_pin)?.let { defaultDrawable ->
            runCatching {
                // mutate keeps the tint from spreading to other users of the same ic_map_pin
                // drawable.
                DrawableCompat.wrap(defaultDrawable).mutate().also { wrapper ->
                    DrawableHelper
                        .withContext(requireContext())
                        .withDrawable(wrapper)
                        .withColor(getMapPinColor())
                        .tint()
                }.let {
                    BitmapDescriptorFactory.fromBitmap(ConvertUtils.drawable2Bitmap(defaultDrawable))
                }
            }.getOrNull()
        }
    }

    /**
     * Adds one marker per item that has a location and skips items without one. The camera is then
     * fitted to all added points.
     */
    private fun List<GlobalMapsResponse>.showMarker(googleMap: GoogleMap) {
        with(LatLngBounds.Builder()) {
            var hasLocation = false
            forEach {
                val location = it.getLocation() ?: return@forEach

                MarkerOptions().apply {
                    icon(it.getMarker())
                    title(it.title)
                    // For example, an item of type places with id 4 gets "places/4". Pairing the
                    // type with the id keeps items of different types apart when they share an id.
                    snippet("${it.type}/${it.id}")
                    position(location)
                }.also { marker -> googleMap.addMarker(marker) }

                include(location)
                hasLocation = true
            }

            // LatLngBounds.Builder.build throws when no point was included, so the camera stays
            // put if no item had a location.
            if (!hasLocation) return

            // The padding is 15% of the app screen width, so a 1080 px wide screen gets 162 px on
            // each side. Passing the screen size lets the camera move even before the map view has
            // been laid out.
            googleMap.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    build(),
                    ScreenUtils.getAppScreenWidth(),
                    ScreenUtils.getAppScreenHeight(),
                    (ScreenUtils.getAppScreenWidth() * 0.15).toInt()
                )
            )
        }
    }

    /**
     * The non-null assertions depend on isExistLocation having passed. Items without a location
     * are ignored.
     */
    internal fun openMap(item: GlobalMapsResponse) {
        if (item.isExistLocation()) {
            MapUtils.openMap(
                requireContext(),
                item.lat!!,
                item.lng!!,
                item.address
            )
        }
    }

    private fun requestLocationPermission() {
        // The stored flag defaults to true and becomes false only after a denial. So hadRequested
        // is false on first use and true after any refusal.
        var hadRequested: Boolean = !Hawk.get("app.setting.acceptLocationPermission", true)
        val shouldShowRationale = shouldShowRequestLocationPermission()

        // The second branch reduces to shouldShowRationale || !hadRequested. The system prompt is
        // shown on first use or when a rationale is due. After a refusal with no rationale due,
        // the user is offered the app settings instead.
        when {
            hasLocationPermission() -> setupMapWithCurrentLocation()

            (!shouldShowRationale && !hadRequested) || shouldShowRationale -> {
                requestPermissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
            }

            else -> {
                mActivity?.showMessage(
                    message = getString(R.string.provider_location_permission_to_view_current_location),
                    positiveClick = {
                        openPermissionSetting()
                        it.dismiss()
                    },
                    negativeClick = {
                        it.dismiss()
                    }
                )
            }
        }
    }

    /**
     * Turns on the my-location dot and button, then repositions that button inside the map
     * fragment's own view. The map fragment's view must already exist for this to take effect.
     */
    private fun setupMapWithCurrentLocation() {
        googleMap?.let {
            it.isMyLocationEnabled = true
            it.uiSettings.isMyLocationButtonEnabled = true
        }

        // Move the my location button to the bottom right corner
        mapFragment.view?.run {
            // If either lookup finds no view, the layout is left untouched. When it succeeds, the
            // button is realigned from top to bottom with a 30 px margin on the right and bottom.
            findViewById<View?>(Integer.parseInt("1"))?.run {
                (parent as? View)?.findViewById<View>(Integer.parseInt("2"))
                    ?.run {
                        (layoutParams as RelativeLayout.LayoutParams).apply {
                            addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
                            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
                            setMargins(0, 0, 30, 30)
                        }
                    }

            }
        }
    }
}
