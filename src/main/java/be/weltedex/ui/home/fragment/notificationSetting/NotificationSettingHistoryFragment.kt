/*
 * Shows a paged, swipe-refreshable list of notification history for the journey chosen in an
 * activity-wide view model, and opens a detail screen when a row is tapped. A journey change or a
 * pull-to-refresh resets paging and asks the fragment's own view model for page one. Results come
 * back through one observer that branches on loading, success and error. mPage and isForceReload
 * carry state between a request and its answer, so a reload must set them before it requests. The
 * adapter's load-more module then drives the requests for later pages.
 */
package be.weltedex.ui.home.fragment.notificationSetting

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import be.weltedex.R
import be.weltedex.databinding.FragmentNotificationsHistoryBinding
import be.weltedex.service.factory.HttpCode
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.notification.NotificationResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.adapter.NotificationsSettingAdapter
import be.weltedex.ui.home.viewmodel.MainActivityViewModel
import be.weltedex.ui.home.viewmodel.NotificationSettingViewModel
import be.weltedex.utils.extensions.navigateActionSafes
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationSettingHistoryFragment: BaseFragment<FragmentNotificationsHistoryBinding>(), OnLoadMoreListener,
    OnItemClickListener {
    /**
     * Scoped to the activity, so the current journey and workspace settings are the same ones
     * other screens in that activity see, while the notification view model below lives and dies
     * with this fragment.
     */
    private val mMainViewModel: MainActivityViewModel by viewModel(owner = { ViewModelOwner.from(requireActivity(), requireActivity()) })
    private val mNotificationViewModel: NotificationSettingViewModel by viewModel(owner = {
        ViewModelOwner.from(
            this,
            this
        )
    })
    private var mCurrentJourney: JourneyResponse? = null

    /**
     * Set by every reload and cleared only by a successful answer, so after an error the next
     * loading state still shows the dialog.
     */
    private var isForceReload = false

    private val mNotificationsAdapter = NotificationsSettingAdapter()

    /**
     * Page to request next; it starts at 1 and advances only after a full page arrives.
     */
    private var mPage = 1

    override fun layoutLoader() {
        setupView()
        registerDataObserverChange()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_notifications_history
    }

    override fun onDestroyView() {
        if (requireView().parent != null) {
            val parent: ViewGroup = requireView().parent as ViewGroup
            parent.removeAllViews()
        }
        super.onDestroyView()
    }

    /**
     * Public so a host can force a fresh first page without waiting for a journey change.
     */
    fun reloadMyHistoryNotification() {
        mPage = 1
        isForceReload = true
        loadMyHistoryNotification()
    }

    private fun setupView() {
        // With preload 0, more is requested only when the last row is reached, and a first page
        // shorter than the screen never triggers a second request.
        mNotificationsAdapter.loadMoreModule.preLoadNumber = 0
        mNotificationsAdapter.loadMoreModule.isAutoLoadMore = true
        mNotificationsAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mNotificationsAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mNotificationsAdapter.setOnItemClickListener(this)
        mBinding.notificationHistoryRv.adapter = mNotificationsAdapter

        mBinding.notificationHistoryRefresh.setOnRefreshListener {
            reloadMyHistoryNotification()
        }
    }

    private fun loadMyHistoryNotification() {
        if (mCurrentJourney != null) {
            mNotificationViewModel.getMyHistoryNotification(mCurrentJourney?.id!!, mPage)
        } else {
            // Without a journey no request is sent; the error view appears only when the list is
            // empty, so rows already shown stay.
            if (mNotificationsAdapter.itemCount == 0) {
                mNotificationsAdapter.setEmptyView(R.layout.base_stateview_error)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun registerDataObserverChange() {
        mNotificationViewModel.mHistoryNotificationResponse.observe(this) { baseResult ->
            when(baseResult.status) {
                RequestStatus.SUCCESS -> {
                    mActivity?.hideLoadingDialog()
                    handleNotificationResponse(baseResult)
                }
                RequestStatus.ERROR -> {
                    mActivity?.hideLoadingDialog()
                    // Stops the swipe spinner, which success handling stops only on a replacing
                    // answer.
                    mBinding.notificationHistoryRefresh.isRefreshing = false
                    handleError(baseResult)
                }
                RequestStatus.LOADING -> {
                    // The blocking dialog covers a first load with no swipe spinner, or any forced
                    // reload; a plain load-more with rows present shows none, since the list
                    // footer shows its own progress.
                    if ((mNotificationsAdapter.itemCount == 0 && !mBinding.notificationHistoryRefresh.isRefreshing) || isForceReload) mActivity?.showLoadingDialog()
                }
            }

        }

        // Every journey change triggers a reload from the first page.
        mMainViewModel.currentJourney.observe(this) { currentJourney ->
            mCurrentJourney = currentJourney
            reloadMyHistoryNotification()
        }

        mMainViewModel.workSpaceSetting.observe(this) {
            applyColorForSpecialTemplate(it)
        }
    }

    /**
     * Passes the workspace colour on to the adapter so rows take the special background.
     */
    override fun changeSpecialBackground(color: Int) {
        mNotificationsAdapter.setSpecialBackgroundColor(color)
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleNotificationResponse(response: Resource<DataResponsePaging<NotificationResponse>>) {
        response.data?.let { data ->
            // A first page always replaces the list, even when two reloads answer one after the other.
            if (data.currentPage == 1 || mNotificationsAdapter.itemCount == 0 || mBinding.notificationHistoryRefresh.isRefreshing || isForceReload) {
                isForceReload = false
                mBinding.notificationHistoryRefresh.isRefreshing = false
                // Replacing also resets the adapter's data, so stale rows from another journey
                // disappear.
                mNotificationsAdapter.setNewInstance(data.data?.toMutableList())
            } else {
                mNotificationsAdapter.addData(data.data?.toMutableList() ?: emptyList())
            }

            // Fewer than 15 rows, or a null list counted as 0, marks the last page: for example,
            // page 2 returning 15 rows sets mPage to 3, while 7 rows end loading and leave mPage
            // as it was.
            if (data.data?.size ?: 0 < 15) {
                mNotificationsAdapter.loadMoreModule.loadMoreEnd(true)
            } else {
                // Derived from the server's page number rather than a local counter, so a repeated
                // answer cannot skip a page.
                mPage = data.currentPage + 1
                mNotificationsAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleError(resultError: Resource<DataResponsePaging<NotificationResponse>>) {
        // The server's message shows only when the failure isn't a no-internet code and the device
        // reports a connection; otherwise the disconnect view is set as the list's empty view.
        if (resultError.requestCode != HttpCode.NO_INTERNET && NetworkUtils.isConnected()) {
            mActivity?.showMessage(message = resultError.requestMessage)
        } else {
            mNotificationsAdapter.setEmptyView(R.layout.base_stateview_disconnect)
        }
    }

    /**
     * Uses mPage as already advanced by the last full page.
     */
    override fun onLoadMore() {
        loadMyHistoryNotification()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val notificationResponse = mNotificationsAdapter.getItem(position)
        val navigateToDetail = NotificationSettingFragmentDirections.actionGoToNotificationDetailFragment()
        val bundle = Bundle()
        // The detail screen reads these keys: entries opened from history are marked as coming
        // from history, cannot be edited and can be deleted.
        bundle.putSerializable("notification_detail_key", notificationResponse)
        bundle.putInt("notification_detail_key_come", NotificationDetailFragment.COME_HISTORY)
        bundle.putBoolean("notification_detail_can_edit", false)
        bundle.putBoolean("notification_detail_can_delete", true)
        findNavController().navigateActionSafes(navigateToDetail, bundle)
    }
}
