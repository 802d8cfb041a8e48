/*
 * Shows the destinations of one journey in a list, with pull-to-refresh, a randomly chosen
 * advertisement and a tap-through to a detail screen. getDataFromBundle reads the journey and its
 * colour scheme from the arguments. layoutLoader then wires the views, asks DestinationsViewModel
 * for that journey's destinations and starts observing. Each result from the view model drives the
 * loading dialog and the refresh spinner. It then fills the list or shows an empty, error or
 * disconnected state view. The ads flag is bound straight from the view model's LiveData.
 */
package be.weltedex.ui.home.fragment.destination.collection

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import be.weltedex.R
import be.weltedex.databinding.FragmentJourneyDestinationsBinding
import be.weltedex.service.factory.HttpCode
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.destination.DestinationResponse
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.adapter.JourneysDestinationAdapter
import be.weltedex.ui.home.diffUtils.DestinationDiffUtils
import be.weltedex.ui.home.fragment.destination.detail.JourneyDestinationDetailFragment
import be.weltedex.utils.extensions.loadAds

import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

import org.koin.androidx.viewmodel.ext.android.viewModel

class JourneyDestinationsFragment : BaseFragment<FragmentJourneyDestinationsBinding>(), OnItemClickListener {

    // Argument
    private var mJourneyResponse : JourneyResponse? = null

    // Viewmodel
    private val mDestinationsViewModel : DestinationsViewModel by viewModel()


    // recyclerview Adapter
    private val mJourneyListAdapter = JourneysDestinationAdapter()

    override var specialBackground: List<Int>? = listOf(R.id.destinationContainer)


    /**
     * Without a JourneyResponse argument, mJourneyResponse stays null, the adapter's colour scheme
     * is never set and loadData requests nothing.
     */
    override fun getDataFromBundle() {
        (arguments?.getSerializable(KEY_JOURNEY_RESPONSE) as JourneyResponse?)?.let {
            mJourneyResponse = it

            // Color Scheme from Journey
            mJourneyListAdapter.setColorScheme(it.color)
        }

    }
    /**
     * setupView attaches the adapter and the refresh listener before the request starts. LiveData
     * hands its latest value to an observer when it is registered, so a result posted before
     * registerDataObserverChange still arrives.
     */
    override fun layoutLoader() {
        setupView()
        loadData()
        registerDataObserverChange()
    }
    override fun getLayout() = R.layout.fragment_journey_destinations

    /**
     * This is also the pull-to-refresh handler. When there is no journey or no journey id, no
     * request is made.
     */
    private fun loadData(){
        // Get Destinations list
        mJourneyResponse?.id?.let {
            mDestinationsViewModel.getListDestinations(it)
        }
    }
    private fun registerDataObserverChange() {

        mDestinationsViewModel.mDestinationResponse.observe(this, {

            // SUCCESS and ERROR both close the dialog and stop the refresh spinner before they
            // update the list or the state view.
            when (it.status) {
                RequestStatus.SUCCESS -> {
                    mActivity?.hideLoadingDialog()
                    requireView().findViewById<SwipeRefreshLayout>(R.id.journeyList_refresh)?.isRefreshing = false
                    handleResponseSuccess(it)
                }
                RequestStatus.ERROR -> {
                    mActivity?.hideLoadingDialog()
                    requireView().findViewById<SwipeRefreshLayout>(R.id.journeyList_refresh)?.isRefreshing = false
                    handleResponseError(it)
                }
                RequestStatus.LOADING -> {
                    // The blocking dialog appears only on a first load: the adapter is empty and
                    // no pull-to-refresh is running. For example, refreshing a list of five items
                    // shows only the swipe spinner.
                    if(mJourneyListAdapter.data.size==0 && !(requireView().findViewById<SwipeRefreshLayout>(R.id.journeyList_refresh)?.isRefreshing!!)){
                        mActivity?.showLoadingDialog()
                    }
                }
            }
        })

        // Applies the workspace template colours each time the setting changes. Null settings are
        // ignored.
        mDestinationsViewModel.workSpaceSetting.observe(viewLifecycleOwner,{
            it?.let { workspaceSetting -> applyColorForSpecialTemplate(workspaceSetting) }
        })
    }
    private fun handleResponseSuccess(response: Resource<DataResponsePaging<DestinationResponse>>){

        //Set response to destinations list
        if (response.data?.data.isNullOrEmpty()) {
            mJourneyListAdapter.setEmptyView(R.layout.base_stateview_empty)
        } else {
            // The diff callback set in setupView lets the adapter update only the changed rows.
            mJourneyListAdapter.setDiffNewData(response.data?.data?.toMutableList())
            // Process Advertisement in Journey
            processDestinationsAds(response.data?.ads)
        }
    }
    /**
     * Picks one advertisement with Kotlin's random(), so each load may show a different one. A
     * null or empty list leaves the ad views untouched.
     */
    private fun processDestinationsAds(ads: List<Advertisement>?) {
        // Random Choice an advertisement at the list
        ads?.let{
            if (it.isNotEmpty()) {
                it.random().let { advertisement ->
                    advertisement.loadAds(
                        requireContext(),
                        requireView().findViewById<AppCompatImageView>(R.id.journeyList_ads),
                        requireView().findViewById<FrameLayout>(R.id.journeyList_googleAds),
                        requireView().findViewById<AppCompatTextView>(R.id.journeyList_adsViewSticker)
                    )

                }
            }
        }
    }
    private fun handleResponseError(resultError: Resource<DataResponsePaging<DestinationResponse>>?){
        // A NO_INTERNET request code or a disconnected device selects the disconnect view. Any
        // other failure shows the generic error view.
        if (resultError?.requestCode == HttpCode.NO_INTERNET || !NetworkUtils.isConnected()) {
            mJourneyListAdapter.setEmptyView(R.layout.base_stateview_disconnect)
        } else {
            mJourneyListAdapter.setEmptyView(R.layout.base_stateview_error)
        }
    }
    private fun setupView(){

        // Passes the LiveData itself rather than its current value, so the binding can follow
        // later updates to the ads flag.
        mBinding.setIsExistAds(mDestinationsViewModel.mExistAdvertisement)

        // SwipeRefreshLayout
        requireView().findViewById<SwipeRefreshLayout>(R.id.journeyList_refresh)?.setOnRefreshListener {
            loadData()
        }

        // JourneyAdapter
        mJourneyListAdapter.setDiffCallback(DestinationDiffUtils())
        mJourneyListAdapter.setOnItemClickListener(this)

        // RCV adapter config
        requireView().findViewById<RecyclerView>(R.id.journeyList_rv).adapter = mJourneyListAdapter

    }
    /**
     * Opens the detail screen with the tapped destination's id and image paths. A null item at
     * that position is ignored.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        mJourneyListAdapter.getItem(position)?.let {
            findNavController().navigate(
                R.id.journeyListItemDetail,
                JourneyDestinationDetailFragment.withArgument(it.id, it.getAllImagePathLst()),
                navOptions {
                    // The detail screen slides up over the fading list and slides back down when
                    // the user returns.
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

    companion object{
        /**
         * This is the bundle key for the serializable JourneyResponse that getDataFromBundle
         * reads.
         */
        const val KEY_JOURNEY_RESPONSE = "key_journey_list_journey_response"
    }
}
