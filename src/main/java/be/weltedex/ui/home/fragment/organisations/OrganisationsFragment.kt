/*
 * Shows the organisations of one journey in a paged list with swipe refresh, a random
 * advertisement and workspace colours. The journey arrives through the arguments bundle.
 * layoutLoader wires the adapter, subscribes to the view model, then requests the list by journey
 * id. Each view model state drives the loading dialog, the list contents or an empty, error or
 * offline view. Taps open organisation details, dial a phone number or open a map.
 */
package be.weltedex.ui.home.fragment.organisations

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import be.weltedex.R
import be.weltedex.databinding.FragmentOrganisationsBinding
import be.weltedex.service.factory.HttpCode
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.organisation.OrganisationResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.adapter.OrganisationsAdapter
import be.weltedex.ui.home.diffUtils.OrganisationDiffUtils
import be.weltedex.ui.home.viewmodel.OrganisationViewModel
import be.weltedex.utils.MapUtils
import be.weltedex.utils.extensions.loadAds
import be.weltedex.utils.extensions.navigateActionSafes
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PhoneUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrganisationsFragment : BaseFragment<FragmentOrganisationsBinding>(), OnItemClickListener,
    OnLoadMoreListener,
    OnItemChildClickListener {

    private val mOrganisationViewModel by viewModel<OrganisationViewModel>()

    /**
     * Set only from the arguments; while it is null every load request is skipped.
     */
    private var mJourneyResponse: JourneyResponse? = null

    /*Adapter*/
    private val mOrganisationsAdapter: OrganisationsAdapter = OrganisationsAdapter()


    /**
     * Order matters: the adapter and its diff callback are set up first, observers next, and only
     * then is data requested, so the first emitted state is handled.
     */
    override fun layoutLoader() {
        setupView()
        onDataObserverChange()
        loadData()
    }

    private fun onDataObserverChange() {
        mOrganisationViewModel.organisationResponse.observe(this) {
            when (it.status) {
                RequestStatus.SUCCESS -> {
                    mActivity?.hideLoadingDialog()
                    handleOrganisationsResponse(it)
                }
                RequestStatus.ERROR -> {
                    mActivity?.hideLoadingDialog()
                    // Ends the load-more state after a failure so the list stops asking for
                    // further pages.
                    mOrganisationsAdapter.loadMoreModule.loadMoreEnd(true)
                    mBinding.organisationsRefresh.setRefreshing(false)
                    handleOrganisationsError(it)
                }
                RequestStatus.LOADING -> {
                    // The blocking dialog appears only for loads with no indicator of their own,
                    // because a swipe refresh or load-more already shows progress.
                    if (!mBinding.organisationsRefresh.isRefreshing && !mOrganisationsAdapter.loadMoreModule.isLoading) {
                        mActivity?.showLoadingDialog()
                    }
                }
            }

        }

        mOrganisationViewModel.workSpaceSetting.observe(viewLifecycleOwner, {
            // The icon colour and the special template are applied only when the phone block
            // colour is present, not just the block background.
            it?.let { setting ->
                if (setting.journeyPagesColorBlockPhone != null) {
                    // An empty or malformed colour is skipped, as on the contact list.
                    runCatching { Color.parseColor(setting.journeyPagesColorBlockPhone!!) }
                        .onSuccess { mOrganisationsAdapter.setAttachmentBlockBackground(it) }
                    mOrganisationsAdapter.setMoreIconBackground(setting.homepageColorIcons)

                    applyColorForSpecialTemplate(setting)

                }
            }

        })

    }

    /**
     * Serves the first load, swipe refresh and load-more alike, always with the same journey id.
     */
    private fun loadData() {
        mJourneyResponse?.let {
            mOrganisationViewModel.getListOrganisation(it.id)
        }

    }

    private fun handleOrganisationsResponse(it: Resource<DataResponsePaging<OrganisationResponse>?>) {
        it.data?.let { dataPaging ->
            mBinding.organisationsRefresh.setRefreshing(false)
            /*handle advertisement*/
            processOrganisationsAds(dataPaging.ads)

            // A null or empty page swaps in the empty-state layout. Otherwise the whole list is
            // replaced, and the diff callback decides which rows change.
            if (dataPaging.data.isNullOrEmpty()) {
                mOrganisationsAdapter.setEmptyView(R.layout.base_stateview_empty)
            } else {
                mOrganisationsAdapter.setDiffNewData(dataPaging.data!!.toMutableList())
            }

        }
    }

    private fun processOrganisationsAds(ads: List<Advertisement>?) {
        if (ads != null && ads.isNotEmpty()) {
            // One advertisement is picked at random per response, so a refresh can show a
            // different one.
            ads.randomOrNull()?.let { advertising ->
                advertising.loadAds(
                    requireContext(),
                    mBinding.organisationsAds,
                    mBinding.organisationsGoogleAds,
                    mBinding.organisationsAdsViewSticker
                )
            }
        }
    }

    private fun handleOrganisationsError(resultError: Resource<DataResponsePaging<OrganisationResponse>?>?) {
        mBinding.organisationsRefresh.setRefreshing(false)
        // A no-internet code or a device that is offline right now counts as disconnected, so a
        // generic failure while offline still shows the disconnect view.
        if (resultError?.requestCode == HttpCode.NO_INTERNET || !NetworkUtils.isConnected()) {
            mOrganisationsAdapter.setEmptyView(R.layout.base_stateview_disconnect)

        } else {
            mOrganisationsAdapter.setEmptyView(R.layout.base_stateview_error)

        }
    }

    private fun setupView() {
        mBinding.isExistAds = mOrganisationViewModel.mExistAdvertisement
        /*Swipe Refresh*/
        mBinding.organisationsRefresh.setOnRefreshListener {
            loadData()
        }

        // setDiffNewData relies on this callback, so it must be set before any response arrives.
        mOrganisationsAdapter.setDiffCallback(OrganisationDiffUtils())
        mOrganisationsAdapter.setOnItemClickListener(this)
        mOrganisationsAdapter.setOnItemChildClickListener(this)
        mBinding.organisationsRv.adapter = mOrganisationsAdapter
    }


    override fun getLayout(): Int = R.layout.fragment_organisations

    override fun getDataFromBundle() {
        // The argument must be a JourneyResponse, and any other Serializable under this key throws
        // at the cast. Its colour reaches the adapter before any rows load.
        arguments?.getSerializable(KEY_JOURNEY_RESPONSE)?.run {
            this as JourneyResponse
            mJourneyResponse = this
            mOrganisationsAdapter.setColorScheme(this.color)
        }

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The tapped organisation and the journey colour go to the detail screen in a bundle under
        // literal keys.
        val currentPerson = mOrganisationsAdapter.getItem(position)
        val bundle = Bundle().apply {
            putSerializable("key_organisation_response", currentPerson)
            putString("key_organisation_scheme_color", mJourneyResponse?.color)
        }
        val action = OrganisationsFragmentDirections.actionGoToOrganisationsDetailFragment()
        findNavController().navigateActionSafes(action, bundle)
    }

    override fun onLoadMore() {
        loadData()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {

            R.id.itemOrganisations_tv_phoneCall -> {
                // A missing phone number still opens the dialler, with an empty number.
                PhoneUtils.dial(mOrganisationsAdapter.getItem(position).phone.orEmpty())

            }
            R.id.itemOrganisations_tv_placeLocation -> {
                val organisationResponse = mOrganisationsAdapter.getItem(position)
                // Coordinates are used only when both are present; otherwise the map opens by
                // address alone.
                if (organisationResponse.lat != null && organisationResponse.lng != null) {
                    MapUtils.openMap(
                        requireContext(),
                        organisationResponse.lat!!.toDouble(),
                        organisationResponse.lng!!.toDouble(),
                        organisationResponse.address
                    )
                } else {
                    MapUtils.openMap(requireContext(), organisationResponse.address)

                }
            }

        }

    }


    companion object {
        /**
         * Key under which callers must put the JourneyResponse read by getDataFromBundle.
         */
        const val KEY_JOURNEY_RESPONSE = "key_organisation_journey_response"
    }

    override var specialBackground: List<Int>? = listOf(R.id.organisationsContainer)
}
