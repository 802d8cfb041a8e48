/*
 * Shows the accommodations of one journey as a list with loading, empty, error and disconnect
 * states, pull-to-refresh, one random advertisement and navigation to a detail screen. The journey
 * and screen type come from the arguments built by withArguments. layoutLoader sets up the views,
 * asks the view model for the journey's list and observes two LiveData values. The response drives
 * the adapter and the loading indicators, and the workspace setting drives the period color. Both
 * the first load and a refresh go through loadData.
 */
package be.weltedex.ui.home.fragment.accommodation

import android.graphics.Color

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import be.weltedex.R
import be.weltedex.databinding.FragmentAccommondationBinding
import be.weltedex.service.factory.HttpCode
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.accommodation.AccommodationResponse
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.adapter.JourneyAccommodationAdapter
import be.weltedex.ui.home.diffUtils.AccommodationDiffUtils
import be.weltedex.ui.home.viewmodel.AccommodationViewModel
import be.weltedex.utils.extensions.loadAds

import com.blankj.utilcode.util.NetworkUtils

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AccommodationFragment : BaseFragment<FragmentAccommondationBinding>() {

    private var mScreenType: String? = null
    /**
     * When this is null, loadData requests nothing.
     */
    private var mJourneyResource: JourneyResponse? = null

    /**
     * Reads the screen type straight from the arguments, so the view model does not depend on
     * getDataFromBundle having already run.
     */
    private val mAccommodationViewModel: AccommodationViewModel by viewModel {
        parametersOf(arguments?.getString(KEY_ACCOMMODATION_COME))
    }

    /**
     * Created once per fragment rather than per view, so its items outlive a recreated view.
     */
    private val mJourneyAccommodationAdapter = JourneyAccommodationAdapter()

    override var specialBackground: List<Int>? = listOf(R.id.accommodationContainer)

    override fun getLayout(): Int = R.layout.fragment_accommondation

    override fun layoutLoader() {
        setupView()
        loadData()
        registerDataObserverChange()
    }

    override fun getDataFromBundle() {
        arguments?.let {
            mScreenType = it.getString(KEY_ACCOMMODATION_COME)
            mJourneyResource = it.getSerializable(KEY_ACCOMMODATION_RESPONSE) as JourneyResponse?
        }
    }

    /**
     * Shared by the first load and pull-to-refresh, and keyed by the journey id.
     */
    private fun loadData() {
        mJourneyResource?.let { mAccommodationViewModel.getListDestinations(it.id) }
    }

    private fun registerDataObserverChange() {
        // Observed with the fragment as owner: layoutLoader runs once, and the view comes back
        // from a detail with the same binding.
        mAccommodationViewModel.mAccommodationResponse.observe(this) {
            when (it.status) {
                RequestStatus.SUCCESS -> {
                    mActivity?.hideLoadingDialog()
                    // Stops the swipe spinner whether the request succeeded or failed.
                    requireView().findViewById<SwipeRefreshLayout>(R.id.accommodation_refresh).isRefreshing = false
                    handleRequestResponseSuccess(it)
                }

                RequestStatus.ERROR -> {
                    mActivity?.hideLoadingDialog()
                    requireView().findViewById<SwipeRefreshLayout>(R.id.accommodation_refresh).isRefreshing = false
                    handleRequestResponseError(it)
                }

                RequestStatus.LOADING -> {
                    // The blocking dialog appears only on a first load. If the list is empty and
                    // no swipe is in progress it shows, but a swipe over 10 loaded items shows
                    // only the swipe spinner.
                    if (mJourneyAccommodationAdapter.data.size == 0 &&
                        !requireView().findViewById<SwipeRefreshLayout>(R.id.accommodation_refresh).isRefreshing
                    ) mActivity?.showLoadingDialog()
                }

                else -> {}
            }
        }
        mAccommodationViewModel.workSpaceSetting.observe(this) {
            // Color.parseColor expects a color string such as #RRGGBB, so the color is applied
            // only when the setting and its color are both present.
            if (it !== null && it.journeyPagesColorBlockPeriod !== null) {
                mJourneyAccommodationAdapter.colorPeriodFilter(Color.parseColor(it.journeyPagesColorBlockPeriod))
                applyColorForSpecialTemplate(it)
            }
        }
    }

    private fun handleRequestResponseSuccess(response: Resource<DataResponsePaging<AccommodationResponse>?>) {
        // A null page, a null list and an empty list all show the empty state and skip the ads.
        if (response.data?.data.isNullOrEmpty()) {
            mJourneyAccommodationAdapter.setEmptyView(R.layout.base_stateview_empty)
            return
        }
        // Uses the AccommodationDiffUtils set in setupView, so only rows that changed are
        // animated.
        mJourneyAccommodationAdapter.setDiffNewData(response.data?.data?.toMutableList())
        processAccommodationAds(response.data?.ads)
    }

    private fun processAccommodationAds(ads: List<Advertisement>?) {
        if (!ads.isNullOrEmpty()) {
            // One ad is picked at random on each successful response, so a refresh can show a
            // different one.
            val ad = ads.random()
            ad.loadAds(
                requireContext(),
                requireView().findViewById(R.id.accommodation_ads),
                requireView().findViewById(R.id.accommodation_googleAds),
                requireView().findViewById(R.id.accommodation_adsViewSticker)
            )
        }
    }

    private fun handleRequestResponseError(resultError: Resource<DataResponsePaging<AccommodationResponse>?>?) {
        mJourneyAccommodationAdapter.setEmptyView(
            if (resultError?.requestCode != HttpCode.NO_INTERNET && NetworkUtils.isConnected()) {
                R.layout.base_stateview_error
            } else {
                R.layout.base_stateview_disconnect
            }
        )
    }

    private fun setupView() {
        mBinding.isExistAds = mAccommodationViewModel.mExistAdvertisement
        requireView().findViewById<SwipeRefreshLayout>(R.id.accommodation_refresh).setOnRefreshListener { loadData() }
        requireView().findViewById<RecyclerView>(R.id.accommodation_rv).adapter = mJourneyAccommodationAdapter
        // This must run before the first setDiffNewData, which layoutLoader ensures by calling
        // setupView before loadData.
        mJourneyAccommodationAdapter.setDiffCallback(AccommodationDiffUtils())
        // Passes the clicked item's id, the screen type and the journey color, with a fixed color
        // string used when the journey or its color is null.
        mJourneyAccommodationAdapter.setOnItemClickListener { _, _, position ->
            findNavController().navigate(
                R.id.actionToAccommodationDetailFragment,
                AccommodationDetailFragment.withArguments(
                    mJourneyAccommodationAdapter.getItem(position).id,
                    mScreenType,
                    mJourneyResource?.color ?: "#FF2029"
                )
            )
        }
    }

    companion object {
        private const val KEY_ACCOMMODATION_COME = "key_accommodation_come"
        private const val KEY_ACCOMMODATION_RESPONSE = "key_journey_response"

        /**
         * The keys are private, so callers must build the arguments here. Both values may be null.
         */
        fun withArguments(type: String? = null, journey: JourneyResponse? = null) = bundleOf(
            KEY_ACCOMMODATION_COME to type,
            KEY_ACCOMMODATION_RESPONSE to journey
        )
    }
}
