/*
 * Shows the travel information for one journey as an expandable list, with pull-to-refresh and an
 * advertisement slot. The journey comes from the fragment arguments, which also set the adapter's
 * colour scheme. layoutLoader then wires the view, subscribes to the view model and asks it for
 * the journey's travel list by id. The view model answers with events for loading and results, and
 * with LiveData for ads and for workspace settings that recolour the adapter. Taps on row headers
 * toggle expansion, and taps on links or files open the attachment through an intent.
 */
package be.weltedex.ui.home.fragment.travel

import android.graphics.Color
import android.view.View

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import be.weltedex.R
import be.weltedex.databinding.FragmentTravelInformationBinding
import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.travel.TravelResponseWrapper
import be.weltedex.ui.base.BaseFragment
import be.weltedex.utils.extensions.loadAds
import be.weltedex.utils.extensions.openFileViaIntent
import be.weltedex.utils.liveData.EventObserver

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

import org.koin.androidx.viewmodel.ext.android.viewModel

class TravelInformationFragment : BaseFragment<FragmentTravelInformationBinding>(),
        SwipeRefreshLayout.OnRefreshListener,
        OnItemChildClickListener,
        TravelInformationAdapter.TravelInformationAdapterClickListener {
    /**
     * Stays null when the arguments carry no journey, and then neither the first load nor a
     * pull-to-refresh requests anything.
     */
    private var mJourneyResponse: JourneyResponse? = null
    private val mTravelViewModel: TravelViewModel by viewModel()
    private val mTravelInformationAdapter: TravelInformationAdapter =
            TravelInformationAdapter(this, this)
    override var specialBackground: List<Int>? = listOf(R.id.travelInformationContainer)

    /**
     * Order matters: the adapter and refresh listener are attached before the observers start, and
     * the fetch is issued last so its events reach a list that is already set up.
     */
    override fun layoutLoader() {
        setupView()
        onDataObserverChange()
        loadData()
    }

    override fun changeSpecialBackground(color: Int) {
        mTravelInformationAdapter.setSpecialBackgroundColor(color)
    }

    override fun getDataFromBundle() {
        arguments?.run {
            (getSerializable(KEY_JOURNEY_RESPONSE) as JourneyResponse?)?.let { journeyResponse ->
                mJourneyResponse = journeyResponse
                // The colour scheme is set here from the journey, so it is in place before any
                // rows are bound.
                mTravelInformationAdapter.setColorScheme(journeyResponse.color)
            }
        }
    }

    private fun onDataObserverChange() {
        mTravelViewModel.event.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is TravelViewEvent.FetchDataCompleted -> {
                    hideLoadingDialog()
                    // A null or empty result shows the empty state layout; otherwise the list is
                    // passed on for a diffed update using the callback set in setupView.
                    if (it.data.isNullOrEmpty()) {
                        mTravelInformationAdapter.setEmptyView(R.layout.base_stateview_empty)
                    } else {
                        mTravelInformationAdapter.setDiffNewData(it.data.toMutableList())
                    }
                }
                is TravelViewEvent.Loading -> {
                    if (it.isLoading) {
                        showLoadingDialog()
                        // The swipe spinner is stopped as soon as loading starts, so only the
                        // loading dialog shows progress.
                        mBinding.travelInformationRefresh.isRefreshing = false
                    } else hideLoadingDialog()
                }
            }
        })
        mTravelViewModel.travelAds.observe(this, { processTravellerAds(it) })

        mTravelViewModel.workSpaceSetting.observe(viewLifecycleOwner, { settings ->
            settings?.let {
                // The special-template colours are applied only when an attachment block colour is
                // set; one that does not parse leaves the block background as it was.
                if (it.journeyPagesColorBlockAttachment != null) {
                    runCatching { Color.parseColor(it.journeyPagesColorBlockAttachment) }
                        .onSuccess { color -> mTravelInformationAdapter.setAttachmentBlockBackground(color) }
                    applyColorForSpecialTemplate(it)
                }
            }
        })
    }

    private fun loadData() {
        mJourneyResponse?.let {
            mTravelViewModel.getListTravel(it.id)
        }
    }

    private fun setupView() {
        mBinding.isExistAds = mTravelViewModel.mExistAdvertisement
        requireView().findViewById<SwipeRefreshLayout>(R.id.travelInformation_refresh)
                .setOnRefreshListener(this)
        // setDiffNewData in the fetch observer relies on this diff callback being set first.
        mTravelInformationAdapter.setDiffCallback(TravelResponseWrapper.diffUtil)
        mTravelInformationAdapter.setOnItemChildClickListener(this)
        mBinding.travelInformationRc.adapter = mTravelInformationAdapter
    }

    private fun processTravellerAds(ads: List<Advertisement>?) {
        ads?.let {
            if (it.isNotEmpty()) {
                // One ad is picked at random on each emission; with three ads, each has a one in
                // three chance of being shown.
                val randomAdvertisement = it.random()
                randomAdvertisement.loadAds(requireContext(),
                        requireView().findViewById(R.id.travelInformation_ads),
                        requireView().findViewById(R.id.travelInformation_googleAds),

                        requireView().findViewById(R.id.travelInformation_adsViewSticker)
                )
            }
        }
    }

    override fun getLayout(): Int = R.layout.fragment_travel_information

    companion object {
        const val KEY_JOURNEY_RESPONSE = "key_travel_journey_response"
    }

    /**
     * A pull re-fetches the same journey id; the spinner is cleared by the Loading event that
     * follows.
     */
    override fun onRefresh() { loadData() }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.travelInformation_root_parent, R.id.headerContainer -> {
                // Tapping either the row parent or the header toggles the same item at that
                // position.
                mTravelInformationAdapter.expandItem(position)
            }
        }
    }

    override fun doOpenLink(adapter: BaseQuickAdapter<Attachment, *>, attachment: Attachment, position: Int) {
        // The attachment is read again by position; the item adapter passes getItem(position) for
        // that same position, so both point to the same entry.
        val link = adapter.getItem(position)
        requireContext().apply {
            link.openFileViaIntent(this)
        }
    }
}
