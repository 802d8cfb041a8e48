/*
 * Shows a paged list of pending notifications for the journey currently selected in the shared
 * main view model. Each journey change, swipe refresh or reload resets the page to 1 and asks the
 * notification view model for that journey's pending notifications. The observed resource then
 * drives the loading dialog, the refresh spinner, replacing or appending list items, and the error
 * views. Scrolling to the end requests the page already advanced by the previous full answer.
 * Tapping an item opens the detail screen with that item and edit and delete allowed.
 */
package be.weltedex.ui.home.fragment.notificationSetting

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import be.weltedex.R
import be.weltedex.databinding.FragmentNotificationsPendingBinding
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
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationSettingPendingFragment :
    BaseFragment<FragmentNotificationsPendingBinding>(), OnLoadMoreListener, OnItemClickListener {

    /**
     * Scoped to this fragment; its mPendingNotificationResponse carries every load result back to
     * the observer below.
     */
    private val mNotificationViewModel: NotificationSettingViewModel by viewModel()

    /**
     * Shared with the host activity, it supplies the current journey and the workspace setting.
     */
    private val mMainViewModel: MainActivityViewModel by sharedViewModel()

    private val mNotificationsAdapter: NotificationsSettingAdapter = NotificationsSettingAdapter()

    /**
     * Stays null until currentJourney first emits, and while null no request is sent.
     */
    private var mCurrentJourney: JourneyResponse? = null

    /**
     * Next page to request. It returns to 1 on reload or journey change and advances only after a
     * full page arrives.
     */
    private var mPage = 1

    /**
     * Makes the next success replace the list and the next LOADING show the dialog. It is cleared
     * only when a replacing answer is handled.
     */
    private var isForceReload: Boolean = false

    override fun getLayout(): Int =
        R.layout.fragment_notifications_pending

    override fun layoutLoader() {
        setupView()
        registerDataObserverChange()
    }

    override fun onDestroyView() {
        if (requireView().parent != null) {
            (requireView().parent as ViewGroup).removeAllViews()
        }
        super.onDestroyView()
    }

    private fun setupView() {
        requireView().findViewById<RecyclerView>(R.id.notificationPending_rv).apply {
            adapter = mNotificationsAdapter
        }

        mNotificationsAdapter.loadMoreModule.apply {
            // A zero preload with no load more on a short page means onLoadMore fires only when
            // the last row of a full list is reached.
            preLoadNumber = 0
            isAutoLoadMore = true
            isEnableLoadMoreIfNotFullPage = false
            setOnLoadMoreListener(this@NotificationSettingPendingFragment)
        }

        mNotificationsAdapter.setOnItemClickListener(this@NotificationSettingPendingFragment)

        requireView().findViewById<SwipeRefreshLayout>(R.id.notificationPending_refresh).setOnRefreshListener {
            reloadMyPendingNotification()
        }
    }

    /**
     * Public restart from page 1, also used by swipe refresh.
     */
    fun reloadMyPendingNotification() {
        mPage = 1
        isForceReload = true
        loadMyPendingNotification()
    }

    private fun loadMyPendingNotification() {
        mCurrentJourney?.let { currentJourney ->
            mNotificationViewModel.getMyPendingNotification(currentJourney.id, mPage)
        } ?: run {
            // Without a journey nothing is requested. The error state appears only on an empty
            // list, so rows already shown stay visible.
            if (mNotificationsAdapter.itemCount == 0) {
                mNotificationsAdapter.setEmptyView(R.layout.base_stateview_error)
            }
        }
    }

    private fun handleNotificationResponse(response: Resource<DataResponsePaging<NotificationResponse>>) {
        response.data?.let { notificationResponse ->
            // A first page always replaces the list: two reloads may start at once (a delete after
            // an edit signals twice), and the later answer is no further page.
            if (notificationResponse.currentPage > 1 && mNotificationsAdapter.itemCount != 0 && !requireView().findViewById<SwipeRefreshLayout>(R.id.notificationPending_refresh).isRefreshing && !isForceReload) {
                //load more
                mNotificationsAdapter.addData(notificationResponse.data?.toMutableList() ?: emptyList())
            } else {
                // Example: page 2 with 15 rows listed, no spinner and no forced reload appends.
                // Page 1, an empty list, an active spinner or a forced reload replaces.
                isForceReload = false
                //refresh
                requireView().findViewById<SwipeRefreshLayout>(R.id.notificationPending_refresh).isRefreshing = false
                mNotificationsAdapter.setNewInstance(notificationResponse.data?.toMutableList())
            }

            // a page with fewer than 15 items is the last one
            if ((notificationResponse.data?.size ?: 0) < 15) {
                mNotificationsAdapter.loadMoreModule.loadMoreEnd(true)
            } else {
                // Example: currentPage 3 with 15 items sets mPage to 4. With 9 items, load more is
                // ended and mPage is left unchanged.
                mPage = notificationResponse.currentPage + 1
                mNotificationsAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    private fun handleError(resultError: Resource<DataResponsePaging<NotificationResponse>>) {
        // Either the request's own no-internet code or a failed live connectivity check shows the
        // disconnect view. Other failures show the response message through the activity.
        if (resultError.requestCode == HttpCode.NO_INTERNET || !NetworkUtils.isConnected()) {
            mNotificationsAdapter.setEmptyView(R.layout.base_stateview_disconnect)
        } else {
            mActivity?.showMessage(message = resultError.requestMessage)
        }
    }

    private fun registerDataObserverChange() {
        mNotificationViewModel.mPendingNotificationResponse.observe(this) { resultResource ->
            when (resultResource.status) {
                RequestStatus.SUCCESS -> {
                    mActivity?.hideLoadingDialog()
                    handleNotificationResponse(resultResource)
                }
                RequestStatus.ERROR -> {
                    mActivity?.hideLoadingDialog()
                    // An error always stops the swipe spinner, while a success stops it only on
                    // the replacing branch.
                    requireView().findViewById<SwipeRefreshLayout>(R.id.notificationPending_refresh).isRefreshing = false
                    handleError(resultResource)
                }
                RequestStatus.LOADING -> {
                    // The dialog appears for a first load into an empty list without the swipe
                    // spinner, or for any forced reload.
                    if ((mNotificationsAdapter.itemCount == 0 && !requireView().findViewById<SwipeRefreshLayout>(R.id.notificationPending_refresh).isRefreshing) ||
                        isForceReload
                    ) {
                        mActivity?.showLoadingDialog()
                    }
                }
            }
        }

        mMainViewModel.currentJourney.observe(this) {
            mCurrentJourney = it

            // Each journey change loads from the first page.
            mPage = 1
            // The journey is saved before loading, since loadMyPendingNotification reads
            // mCurrentJourney.
            loadMyPendingNotification()
        }

        mMainViewModel.workSpaceSetting.observe(this) {
            applyColorForSpecialTemplate(it)
        }
    }

    override fun changeSpecialBackground(@ColorInt color: Int) {
        // Hands the colour to the adapter so its rows use it as their background.
        mNotificationsAdapter.setSpecialBackgroundColor(color)
    }

    /**
     * Load more item pending notification
     */
    override fun onLoadMore() {
        // No increment here, because mPage was already advanced when the previous full page was
        // handled.
        loadMyPendingNotification()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val currentItem = mNotificationsAdapter.getItem(position)

        val action =
            NotificationSettingFragmentDirections.actionGoToNotificationDetailFragment()
        val bundle = Bundle().apply {
            // putSerializable needs the item to be Serializable. The detail screen reads these
            // keys, and COME_PENDING marks this list as the origin.
            putSerializable("notification_detail_key", currentItem)
            putInt("notification_detail_key_come", NotificationDetailFragment.COME_PENDING)
            putBoolean("notification_detail_can_delete", true)
            putBoolean("notification_detail_can_edit", true)
        }

        navigateActionSafes(findNavController(),action, bundle)
    }
}
