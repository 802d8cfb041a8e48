/*
 * Shows a journey's places of interest as a refreshable list whose rows expand and collapse, with
 * a highlight filter, a map shortcut and one randomly chosen advertisement. The view model is
 * built from the journey arguments. Its LiveData streams for the list, the filter flag, the
 * request status and the workspace setting are observed here and pushed into the wrapper adapter
 * and the binding. Taps on rows, and on nested place entries, navigate to the detail screen.
 * layoutLoader must wire the views first, so the adapter is attached before any observer delivers
 * data.
 */
package be.weltedex.ui.home.fragment.placesOfInterest.collection

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import be.weltedex.R
import be.weltedex.binding.BindingAdapters
import be.weltedex.databinding.FragmentPlacesOfInterestBinding
import be.weltedex.service.factory.HttpCode
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.adapter.PlacesOfInterestListAdapter
import be.weltedex.ui.home.adapter.PlacesOfInterestWrapperAdapter
import be.weltedex.ui.home.dialog.filterHighLightDialog
import be.weltedex.ui.home.fragment.globalMap.PlaceOfInterestMapFragment
import be.weltedex.ui.home.fragment.placesOfInterest.detail.PlacesOfInterestDetailFragment
import be.weltedex.ui.home.viewmodel.MainActivityViewModel
import be.weltedex.utils.extensions.loadAds
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PlacesOfInterestListFragment :
    BaseFragment<FragmentPlacesOfInterestBinding>(),
    OnItemChildClickListener,
    OnItemClickListener,
    PlacesOfInterestWrapperAdapter.PlacesOfInterestListener,
    View.OnClickListener {
    /**
     * The journey object and the id array are read from the arguments under the companion keys;
     * either may be null when the caller did not supply it.
     */
    private val viewModel: PlacesOfInterestViewModel by viewModel {
        parametersOf(
            arguments?.getSerializable(KEY_JOURNEY_RESPONSE) as JourneyResponse?,
            arguments?.getIntArray(KEY_JOURNEY_ID_RESPONSE)
        )
    }
    /**
     * Scoped to the host activity rather than this fragment, so the toolbar title read in
     * setupView comes from shared activity state.
     */
    private val mMainViewModel: MainActivityViewModel by sharedViewModel<MainActivityViewModel>()

    /**
     * Workspace colour for the filter dialog; it stays null until a workspace setting with a
     * non-null journeyCodeColorBlock arrives, and keeps its last value afterwards.
     */
    private var settingColor: String? = null

    /**
     * Created on first access; the fragment registers itself as the nested-place listener, the
     * child-click listener and the row-click listener.
     */
    private val mPlacesOfInterestListAdapter: PlacesOfInterestWrapperAdapter by lazy {
        PlacesOfInterestWrapperAdapter().apply {
            setOnPlacesOfInterestListener(this@PlacesOfInterestListFragment)
            setOnItemChildClickListener(this@PlacesOfInterestListFragment)
            setOnItemClickListener(this@PlacesOfInterestListFragment)
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_places_of_interest
    }

    override fun layoutLoader() {
        setupView()
        registerDataObserverChange()
    }

    override var specialBackground: List<Int>? = listOf(R.id.placeOfInterestContainer)

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.placeOfInterest_root_parent -> {
                // getViewByPosition returns null when the row is not currently laid out, and in
                // that case nothing is toggled or recorded.
                val viewByPosition = adapter.getViewByPosition(
                    position, R.id.placeOfInterest_root
                ) as ConstraintLayout?
                viewByPosition?.let { itemView ->
                    val rotate =
                        itemView.findViewById<AppCompatImageView>(R.id.placeOfInterest_img_collapseExpand)
                    val root =
                        itemView.findViewById<ConstraintLayout>(R.id.placeOfInterest_root_child)
                    root?.apply {
                        // Flips the child panel and its arrow icon together, and stores the new
                        // state in the item's isExpand so the data matches what is on screen.
                        if (visibility == View.GONE) {
                            visibility = View.VISIBLE
                            rotate?.setImageResource(R.drawable.ic_expand)
                            mPlacesOfInterestListAdapter.getItem(position).isExpand = true
                        } else {
                            visibility = View.GONE
                            rotate?.setImageResource(R.drawable.ic_collapse)
                            mPlacesOfInterestListAdapter.getItem(position).isExpand = false
                        }
                    }

                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        mPlacesOfInterestListAdapter.apply {
            // view type 0 holds a place entry
            if (getItemViewType(position) == 0) {
                // Opens the first place in the row's data list; an empty list makes the tap do
                // nothing.
                getItem(position).data.firstOrNull()?.apply {
                    goToPlacesOfInterestDetail(this)
                }
            }
        }
    }

    private fun registerDataObserverChange() {
        // Observers are registered once the fragment first reaches the resumed state. They take the
        // fragment as owner: layoutLoader runs once, and the view comes back from a detail with the
        // same binding.
        lifecycleScope.launchWhenResumed {

            viewModel.placesOfInterest.observe(this@PlacesOfInterestListFragment) {
                // The colour scheme is set before the new list so the rows bound from it use the
                // current scheme; a null list is passed through as null.
                mPlacesOfInterestListAdapter.setColorScheme(viewModel.colorScheme)
                mPlacesOfInterestListAdapter.setNewInstance(it?.toMutableList())
            }

            // The toolbar filter icon reflects whether a highlight filter is active.
            viewModel.filtered.observe(this@PlacesOfInterestListFragment) {
                if (it) {
                    mBinding.highLightFilter.setImageResource(R.drawable.ic_filtered)
                } else {
                    mBinding.highLightFilter.setImageResource(R.drawable.ic_filter)
                }
            }

            viewModel.placesOfInterestResponse.observe(this@PlacesOfInterestListFragment) {
                when (it.status) {
                    // Both SUCCESS and ERROR close the blocking dialog and stop the
                    // pull-to-refresh spinner, so neither indicator is left running after a
                    // request ends.
                    RequestStatus.SUCCESS -> {
                        mActivity?.hideLoadingDialog()
                        mBinding.placesOfInterestRefresh.isRefreshing = false
                        handleRequestResponseSuccess(it)
                    }
                    RequestStatus.ERROR -> {
                        mActivity?.hideLoadingDialog()
                        mBinding.placesOfInterestRefresh.isRefreshing = false
                        handleRequestResponseError(it)
                    }
                    RequestStatus.LOADING -> {
                        // The blocking dialog appears only on a first load with an empty list;
                        // during a pull-to-refresh, or when rows already exist, only the spinner
                        // shows.
                        if (mPlacesOfInterestListAdapter.data.size == 0 && !mBinding.placesOfInterestRefresh.isRefreshing) {
                            mActivity?.showLoadingDialog()
                        }
                    }
                    else -> {
                    }
                }
            }

            viewModel.workSpaceSetting.observe(this@PlacesOfInterestListFragment) {
                applyColorForSpecialTemplate(it)
                // The template colour is applied even for a null setting, but settingColor is
                // replaced only when a colour is present.
                settingColor = it?.journeyCodeColorBlock ?: return@observe
            }
        }
    }

    /**
     * Forwards the base fragment's background colour to the adapter so the rows match the
     * container.
     */
    override fun changeSpecialBackground(color: Int) {
        mPlacesOfInterestListAdapter.setSpecialBackgroundColor(color)
    }

    /**
     * A successful response is used here only for its ads; the rows themselves arrive through the
     * placesOfInterest stream.
     */
    private fun handleRequestResponseSuccess(response: Resource<DataResponsePaging<PlacesOfInterestResponse>>) {
        response.data?.run {
            processPlacesOfInterestAds(ads)
        }
    }

    private fun handleRequestResponseError(
        resultError: Resource<DataResponsePaging<PlacesOfInterestResponse>>?
    ) {
        // The error layout is used only when the request code is not NO_INTERNET and the device
        // reports a connection; otherwise the disconnect layout is shown.
        if (resultError?.requestCode != HttpCode.NO_INTERNET && NetworkUtils.isConnected()) {
            mPlacesOfInterestListAdapter.setEmptyView(R.layout.base_stateview_error)
        } else {
            mPlacesOfInterestListAdapter.setEmptyView(R.layout.base_stateview_disconnect)
        }
    }

    private fun setupView() {
        mBinding.apply {
            setOnClick(this@PlacesOfInterestListFragment)
            // The binding reads the view model's advertisement flag once, at setup.
            isExistAds = viewModel.existAdvertisement
            toolbar.apply {
                title = mMainViewModel.toolbarTitleValue
                setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.blue_dark))
                setNavigationOnClickListener {
                    findNavController().popBackStack()
                }
            }
            // The map shortcut is shown or hidden according to the view model's map flag.
            BindingAdapters.run { placesOfInterestTvShowMap.visibleGone(viewModel.isShowMapView) }
            placesOfInterestRv.adapter = mPlacesOfInterestListAdapter
            // Pull-to-refresh reloads the list; the status observer stops the spinner when the
            // request finishes.
            placesOfInterestRefresh.setOnRefreshListener {
                loadData()
            }
        }
    }

    private fun loadData() {
        viewModel.getListPlacesOfInterest()
    }

    private fun processPlacesOfInterestAds(ads: List<Advertisement>?) {
        // One ad is picked at random from a non-empty list and loaded into the three ad views; a
        // null or empty list leaves them untouched.
        ads?.run {
            if (isNotEmpty()) random().loadAds(
                requireContext(),
                mBinding.placesOfInterestAds,
                mBinding.placesOfInterestGoogleAds,
                mBinding.placesOfInterestAdsViewSticker
            )
        }
    }

    /**
     * Called by the wrapper adapter when a place inside a nested list is tapped, and leads to the
     * same detail navigation as a row tap.
     */
    override fun onPlacesClickListener(
        adapter: PlacesOfInterestListAdapter,
        item: PlacesOfInterestResponse,
        position: Int
    ) {
        goToPlacesOfInterestDetail(item)
    }

    private fun goToPlacesOfInterestDetail(item: PlacesOfInterestResponse) {
        // The detail screen receives the place id and its image path list; it slides up on entry
        // and slides down when popped.
        findNavController().navigate(
            R.id.placeOfInterestDetailFragment,
            PlacesOfInterestDetailFragment.withArguments(item.id, item.allImagePathLst),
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

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.placesOfInterest_tv_showMap -> {
                // A null collection is sent as an empty list, so the map screen always receives a
                // list.
                PlaceOfInterestMapFragment.openWithArgument(
                    findNavController(),
                    viewModel.placesOfInterestCollection.orEmpty()
                )
            }
            R.id.highLightFilter -> {
                doFilter()
            }
        }
    }

    /**
     * Open filter dialog
     */
    private fun doFilter() {
        // The dialog receives the workspace colour (possibly null) and a mutable copy of the
        // current filter options; the chosen result is handed back to the view model.
        MaterialDialog(requireContext()).filterHighLightDialog(
            settingColor,
            true,
            viewModel.filterOptions.toMutableList()
        ) {
            viewModel.updateFilter(it)
        }.show()
    }

    /**
     * Argument keys read when the view model is created; callers must put the journey and id array
     * under these names.
     */
    companion object {
        const val KEY_JOURNEY_RESPONSE = "key_travel_journey_response"
        const val KEY_JOURNEY_ID_RESPONSE = "key_travel_journey_id_response"
    }
}
