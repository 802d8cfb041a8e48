/*
 * Lists the members of a journey passed in the arguments, loading them through ContactViewModel
 * into a ContactsAdapter that applies updates by diffing. layoutLoader wires the list and
 * pull-to-refresh, starts observing, then requests data; pulling to refresh repeats the same
 * request. Each response state toggles the loading dialog and refresh spinner, then fills the list
 * or shows an empty, offline or error layout, plus a random advertisement when any came back.
 * Tapping a row hands that user to ContactDetailFragment through the navigation action.
 */
package be.weltedex.ui.home.fragment.contact

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import be.weltedex.R
import be.weltedex.databinding.FragmentContactsBinding
import be.weltedex.service.factory.HttpCode
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.UserResponse
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.adapter.ContactsAdapter
import be.weltedex.ui.home.diffUtils.UserDiffUtils
import be.weltedex.ui.home.viewmodel.ContactViewModel
import be.weltedex.utils.extensions.loadAds
import be.weltedex.utils.extensions.navigateActionSafes
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactsFragment : BaseFragment<FragmentContactsBinding>(),
    SwipeRefreshLayout.OnRefreshListener, OnItemClickListener {

    override var specialBackground: List<Int>? = listOf(R.id.contactContainer)

    companion object {
        const val KEY_JOURNEY_RESPONSE = "key_travel_journey_response"
    }

    private var mJourneyResponse: JourneyResponse? = null
    private val mConViewModel: ContactViewModel by viewModel()
    private val mContactAdapter = ContactsAdapter()
    /**
     * setupView runs first so the adapter, diff callback and refresh listener exist before any
     * result is handled.
     */
    override fun layoutLoader() {
        setupView()
        onDataObserverChange()
        loadData()
    }

    /**
     * Rows are drawn by the adapter, so the special background colour is handed to it instead of
     * being set on views here.
     */
    override fun changeSpecialBackground(color: Int) {
        mContactAdapter.setSpecialBackgroundColor(color)
    }

    override fun getDataFromBundle() {
        arguments?.apply {
            // Without a journey, loadData sends no request and the list stays as set up.
            mJourneyResponse = getSerializable(KEY_JOURNEY_RESPONSE) as JourneyResponse?
        }
    }

    override fun onRefresh() {
        loadData()
    }

    override fun getLayout(): Int = R.layout.fragment_contacts

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The user at the tapped row goes to the detail screen under ContactDetailFragment's key.
        val response = mContactAdapter.getItem(position)
        val bundle = Bundle()
        bundle.putSerializable(ContactDetailFragment.KEY_USER_DETAIL_RESPONSE, response)
        val action = ContactsFragmentDirections.actionViewContactDetai()
        findNavController().navigateActionSafes(action, bundle)
    }

    private fun onDataObserverChange() {
        // Observed with the fragment as owner: layoutLoader runs once, and the view comes back from
        // a contact's detail with the same binding. Updates stop while the fragment is stopped,
        // which keeps the requireView calls below valid.
        mConViewModel.contactResponse.observe(this, { result ->
            when (result.status) {
                RequestStatus.SUCCESS -> {
                    mActivity?.hideLoadingDialog()
                    requireView().findViewById<SwipeRefreshLayout>(R.id.contact_refresh).isRefreshing =
                        false
                    handleTravelResponse(result)
                }

                RequestStatus.ERROR -> {
                    mActivity?.hideLoadingDialog()
                    requireView().findViewById<SwipeRefreshLayout>(R.id.contact_refresh).isRefreshing =
                        false
                    handleTravelError(result)
                }

                RequestStatus.LOADING -> {
                    // The blocking dialog shows only for a first load with an empty list that the
                    // user did not start by pulling; a pull, or a reload with rows present, shows
                    // just the spinner.
                    if (mContactAdapter.itemCount == 0 && !requireView().findViewById<SwipeRefreshLayout>(R.id.contact_refresh).isRefreshing) {
                        mActivity?.showLoadingDialog()
                    }
                }
                else -> {
                }
            }
        })
        mConViewModel.workSpaceSetting.observe(this, {
            it?.also { setting ->
                setting.journeyPagesColorBlockPhone?.apply {
                    // Colours that fail to parse leave the rows' block background as it was.
                    runCatching { Color.parseColor(this) }
                        .onSuccess { color ->
                            mContactAdapter.setContactBlockBackground(color)
                        }
                }
                applyColorForSpecialTemplate(setting)
            }
        })
    }

    private fun handleTravelResponse(response: Resource<DataResponsePaging<UserResponse>?>) {
        // A success with null data changes neither the list nor the ads.
        response.data?.also { data ->
            processContactAds(data.ads)
            // A null or empty page shows the empty layout; otherwise the new rows are diffed
            // against the shown ones through UserDiffUtils.
            if (data.data.isNullOrEmpty()) {
                mContactAdapter.setEmptyView(R.layout.base_stateview_empty)
            } else {
                mContactAdapter.setDiffNewData(data.data!!.toMutableList())
            }
        }
    }

    private fun processContactAds(ads: List<Advertisement>?) {
        // Null or empty ads leave the ad views untouched; otherwise one ad is picked at random per
        // response, so a refresh can show a different one.
        ads?.takeIf { it.isNotEmpty() }?.also { adInfo ->
            val ad = adInfo.random()
            requireView().findViewById<AppCompatImageView>(R.id.contact_ads)!!.apply {
                ad.loadAds(
                    requireContext(),
                    this,
                    googleAdsViewRoot = requireView().findViewById<ViewGroup>(R.id.contact_googleAds)!!,
                    sticker = requireView().findViewById<View>(R.id.contact_adsViewSticker)!!
                )
            }
        }
    }

    private fun handleTravelError(resultError: Resource<DataResponsePaging<UserResponse>?>) {
        when {
            // The offline layout is chosen when the server code says no internet or the device has
            // no connection, whatever the code; only other errors also show the message.
            resultError.requestCode == HttpCode.NO_INTERNET || !NetworkUtils.isConnected() -> {
                mContactAdapter.setEmptyView(R.layout.base_stateview_disconnect)
            }
            else -> {
                mContactAdapter.setEmptyView(R.layout.base_stateview_error)
                mActivity?.showMessage(message = resultError.requestMessage)
            }
        }
    }

    private fun loadData() {
        mJourneyResponse?.also { response ->
            mConViewModel.getListTravel(response.id)
        }
    }

    private fun setupView() {
        // The visibility of the ad area is bound once from the view model's flag at setup.
        mBinding.setIsExistAds(mConViewModel.mExistAdvertisement)
        requireView().findViewById<SwipeRefreshLayout>(R.id.contact_refresh)
            .setOnRefreshListener(this)
        mContactAdapter.setDiffCallback(UserDiffUtils())
        mContactAdapter.setOnItemClickListener(this)
        requireView().findViewById<RecyclerView>(R.id.contact_rc).adapter = mContactAdapter
    }
}
