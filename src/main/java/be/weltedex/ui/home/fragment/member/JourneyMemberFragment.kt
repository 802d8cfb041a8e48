/*
 * Shows a journey's members in a paged list with an ad banner, a filter icon and pull-to-refresh,
 * and opens a member's detail screen on tap. JourneyMemberViewModel holds the page, filter and
 * data; the adapter's load-more callback, the refresh gesture and the filter dialog call into it,
 * and its LiveData pushes back member lists, ads, workspace colours and one-off events. setupView
 * runs before the observers are registered, so the binding and adapter are wired when values
 * arrive. The activity-scoped MainActivityViewModel supplies only the toolbar title.
 */
package be.weltedex.ui.home.fragment.member

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import be.weltedex.R
import be.weltedex.databinding.FragmentJourneyMemberBinding
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.adapter.JourneyMembersAdapter
import be.weltedex.ui.home.dialog.participantOptionsDialog
import be.weltedex.ui.home.diffUtils.UserDiffUtils
import be.weltedex.ui.home.viewmodel.JourneyMemberViewModel
import be.weltedex.ui.home.viewmodel.MainActivityViewModel
import be.weltedex.utils.extensions.loadAds
import be.weltedex.utils.extensions.navigateActionSafes
import be.weltedex.utils.liveData.EventObserver
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import java.io.Serializable
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves as the adapter's item-click listener and, through the binding's onClick variable, as the
 * click handler for the filter icon.
 */
class JourneyMemberFragment : BaseFragment<FragmentJourneyMemberBinding>(), OnItemClickListener , View.OnClickListener {

    override var specialBackground: List<Int>? = listOf<Int>(
        R.id.memberContainer
    )

    companion object {
        // Argument key that getDataFromBundle reads; a missing or null argument leaves
        // mJourneyResponse null.
        const val KEY_JOURNEY_RESPONSE = "key_member_journey_response"
    }

    override fun getLayout(): Int = R.layout.fragment_journey_member
    override fun layoutLoader() {
        setupView()
        registerDataObserverChange() /* đăng kí tất cả các thay đổi của file ViewModel*/
    }

    override fun getDataFromBundle() {
        arguments?.apply {
            mJourneyResponse = getSerializable(KEY_JOURNEY_RESPONSE) as JourneyResponse?
        }
    }

    private var mJourneyResponse : JourneyResponse? = null

    /**
     * Scoped to this fragment, unlike mMainViewModel, which is shared with the hosting activity.
     */
    private val mJourneyMemberViewMode: JourneyMemberViewModel by viewModel()

    private val mMainViewModel : MainActivityViewModel by sharedViewModel()

    /** Adapter **/
    private val mJourneyMembersAdapter: JourneyMembersAdapter by lazy {
        JourneyMembersAdapter().apply {

            /** Cài đặt ItemClick */
            setOnItemClickListener(this@JourneyMemberFragment)

            /** Cài đặt sự khác biệt của User */
            setDiffCallback(UserDiffUtils())

            /** setupLoadMore */
            loadMoreModule.apply {
                /*Set preLoadNumber*/
                this.preLoadNumber = 5
                // With preLoadNumber 5, the next page is requested once the list scrolls to within
                // five rows of its end.
                this.isAutoLoadMore = true
                // Allows paging even when the first page is too short to fill the screen.
                this.isEnableLoadMoreIfNotFullPage = true
                this.setOnLoadMoreListener {
                   // Only moves the ViewModel's page forward; new rows arrive through
                   // membersResponse, and the footer state through ShowLoadMoreStatus events.
                   mJourneyMemberViewMode.incrementPage()
                }
            }
        }
    }

    override fun changeSpecialBackground(color: Int) = mJourneyMembersAdapter.setSpecialBackgroundColor(color)


    /**Registering when data changes in ViewModel**/
    private fun registerDataObserverChange() {
        // Observed with the fragment as owner: layoutLoader runs once, and the view comes back
        // from a member's detail with the same binding.
        mJourneyMemberViewMode.memberAds.observe(this) { processMemberAds(it) }
        // Each emission replaces the adapter's whole list, diffed by UserDiffUtils, so later pages
        // stay visible only if the emitted list still holds the earlier ones.
        mJourneyMemberViewMode.membersResponse.observe(this) { mJourneyMembersAdapter.setDiffNewData(it.toMutableList()) }
        mJourneyMemberViewMode.memberEvent.observe(this, EventObserver{

            when(it) {
                is JourneyMemberEvent.ShowMessage -> {
                    // A null message falls back to the generic common_error text.
                    mActivity?.apply { showMessage(message = it.message ?: this@JourneyMemberFragment.getString(R.string.common_error)) }
                }
                is JourneyMemberEvent.IsLoading -> {
                    if (it.isLoading) mActivity?.showLoadingDialog() else {
                        mActivity?.hideLoadingDialog()
                        // The end of loading also stops the swipe-refresh spinner started in
                        // setupView.
                        mBinding.journeyMemberRefresh.isRefreshing = false
                    }
                }
                is JourneyMemberEvent.IsEmptyPage -> {
                    mJourneyMembersAdapter.setEmptyView(R.layout.base_stateview_empty)
                }
                is JourneyMemberEvent.ShowLoadMoreStatus -> {
                    if (it.status == LoadMoreStatus.Complete) mJourneyMembersAdapter.loadMoreModule.loadMoreComplete()
                    // Complete keeps paging enabled; End with gone = true hides the footer and
                    // stops further requests. Other statuses are ignored.
                    if (it.status == LoadMoreStatus.End) mJourneyMembersAdapter.loadMoreModule.loadMoreEnd(gone = true)
                }
            }
        })

        // The same workspace setting supplies the colour block passed to the filter dialog in
        // onClick.
        mJourneyMemberViewMode.workSpaceSetting.observe(this) { applyColorForSpecialTemplate(it) }


    }


    private fun setupView() {
        /**Init Toolbar**/
        mBinding.apply {
            /**Nếu ads khác null thì hiện quảng cáo **/
            isExistAds = mJourneyMemberViewMode.advertisement
            /**JourneyMembers**/
            journeyMemberRv.adapter = mJourneyMembersAdapter
            // The binding hands clicks on the filter icon to onClick below.
            showFilterParticipants = true
            onClick = this@JourneyMemberFragment
            toolbar.apply {
                title = mMainViewModel.toolbarTitleValue
                setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.blue_dark))
                setNavigationOnClickListener {
                    findNavController().popBackStack()
                }
            }

            /** Cập nhật khi có sự kiên vuốt xuống **/
           journeyMemberRefresh.apply {
                setOnRefreshListener {
                    // Clears the rows without diffing before resetPage, so the refreshed first
                    // page does not merge with stale rows.
                    mJourneyMembersAdapter.setNewInstance(ArrayList())
                    mJourneyMemberViewMode.resetPage()
                }
            }
        }

        changeFilterIconColor()
    }

    private fun changeFilterIconColor() {

        // Option 1 shows the plain filter icon and option 2 the green one; any other value leaves
        // the current icon as it is.
        val odlOption = mJourneyMemberViewMode.filterOption
        when(odlOption) {
            1 -> {
                mBinding.filterIcon.setImageResource(R.drawable.ic_filter_participants)
            }

            2 -> {
                mBinding.filterIcon.setImageResource(R.drawable.ic_filter_participants_green)

            }
        }

    }


    /** processing ads **/
    private fun processMemberAds(ads: List<Advertisement>?) {
        if (!ads.isNullOrEmpty()) {
            // When the list has several ads, one is picked at random on each emission. A null or
            // empty list shows no ad.
            val ad = ads.random()
            ad.loadAds(
                context = requireContext(),
                globalAdsView = mBinding.journeyMemberAds,
                googleAdsViewRoot = mBinding.journeyMemberGoogleAds,
                sticker = mBinding.journeyMemberAdsViewSticker
            )
        }
    }


    /** ItemClick **/
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        val item = mJourneyMembersAdapter.getItem(position)

        // The tapped member is passed as a Serializable in a separate Bundle, because the
        // navigation action carries no arguments of its own.
        val bundle = Bundle().apply { putSerializable("key_journey_response", item as Serializable) }

        /** navigated Journey Detail **/
        navigateActionSafes(findNavController() , JourneyMemberFragmentDirections.actionJourneyMemberToDetailFragment(), bundle)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.filterIcon -> {
                val materialDialog = MaterialDialog(requireContext())
                // The colour block is null while workSpaceSetting has no value yet.
                materialDialog.participantOptionsDialog(mJourneyMemberViewMode.workSpaceSetting.value?.journeyCodeColorBlock) { selectedOption, dialog ->
                    /**Set mới mà khác với set cũ **/
                    if (mJourneyMemberViewMode.filterOption != selectedOption) {
                        // Only a changed option updates the filter and reloads from page one;
                        // choosing the same option just closes the dialog.
                        mJourneyMemberViewMode.setFilterOptions(selectedOption)
                        mJourneyMemberViewMode.resetPage()
                    }

                    // Runs whether or not the option changed, so the icon always matches
                    // filterOption.
                    changeFilterIconColor()
                    dialog.dismiss()
                }
                materialDialog.show()
            }
        }
    }
}
