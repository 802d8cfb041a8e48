/*
 * Shows a paged list of notifications: the fragment asks NotificationViewModel for a page number
 * and reacts to the resource it posts back. The observer either appends that page or replaces the
 * whole list, depending on whether a swipe refresh is running and on two reload flags. The flags,
 * mPage and the adapter are shared between the request side and the observer. layoutLoader must
 * run first so the adapter, load-more settings and listeners exist before any response arrives.
 */
package be.weltedex.ui.home.fragment.notification

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import be.weltedex.databinding.FragmentNotificationsBinding
import be.weltedex.rafc.R
import be.weltedex.service.factory.HttpCode
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.notification.NotificationResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.adapter.NotificationsAdapter
import be.weltedex.ui.home.fragment.notificationSetting.NotificationDetailFragment
import be.weltedex.ui.home.viewmodel.NotificationViewModel
import be.weltedex.utils.extensions.navigateActionSafes

import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener

import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationsFragment : BaseFragment<FragmentNotificationsBinding>(),
    OnItemClickListener, OnLoadMoreListener {

    /**
     * When true, the loading dialog is shown and the next successful page replaces the list; it is
     * cleared only by a replacing success.
     */
    private var isForceReload = false
    /**
     * Set on every resume so the response that follows replaces the list instead of being appended
     * to items already shown.
     */
    private var onResumeReload = false
    private val mNotificationViewModel: NotificationViewModel by viewModel()
    private val mNotificationsAdapter = NotificationsAdapter()
    /**
     * Next page to request; it goes back to 1 on reload and advances only after a full page
     * arrives.
     */
    private var mPage: Int = 1

    override var specialBackground: List<Int>? = listOf(R.id.notification_refresh)

    override fun layoutLoader() {
        setupView()
        onDataObserverChange()
    }

    override fun onResume() {
        super.onResume()
        onResumeReload = true
        reloadNotifications()
    }


    override fun getLayout(): Int {
        return be.weltedex.R.layout.fragment_notifications
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val notification = mNotificationsAdapter.getItem(position)
        val action = NotificationsFragmentDirections.actionGoToHomeNotificationDetailFragment()
        val bundle = Bundle()
        // The detail screen is marked as opened from the home notification list, with editing off
        // and deleting allowed.
        bundle.putSerializable("notification_detail_key", notification)
        bundle.putInt("notification_detail_key_come", NotificationDetailFragment.COME_HOME_NOTIFY)
        bundle.putBoolean("notification_detail_can_edit", false)
        bundle.putBoolean("notification_detail_can_delete", true)
        findNavController().navigateActionSafes(action, bundle)
    }


    private fun loadNotifications() {
        mNotificationViewModel.loadNotifications(mPage)
    }

    private fun reloadNotifications() {
        // Restarting at page 1 matters because refresh and resume both route here, and their
        // response replaces the list.
        mPage = 1
        loadNotifications()
    }

    private fun onDataObserverChange() {
        mNotificationViewModel.mNotificationResponse.observe(this, {
            when (it.status) {
                RequestStatus.SUCCESS -> {
                    mActivity?.hideLoadingDialog()
                    handleNotificationResponse(it)
                }
                RequestStatus.ERROR -> {
                    mActivity?.hideLoadingDialog()
                    // Stops the pull-to-refresh spinner so a failed refresh does not keep
                    // spinning.
                    requireView().findViewById<SwipeRefreshLayout>(be.weltedex.R.id.notification_refresh).isRefreshing =
                        false
                    handleError(it)
                }
                RequestStatus.LOADING -> {
                    // A blocking dialog appears only for a first load into an empty list that was
                    // not started by pull-to-refresh, which has its own spinner, or when a reload
                    // is forced.
                    if (mNotificationsAdapter.itemCount == 0 && !requireView().findViewById<SwipeRefreshLayout>(
                            be.weltedex.R.id.notification_refresh
                        ).isRefreshing
                        || isForceReload
                    ) mActivity?.showLoadingDialog()
                }
                else -> Unit
            }
        })

        mNotificationViewModel.workSpaceSetting.observe(this, {
            applyColorForSpecialTemplate(it)
        })
    }

    override fun getDataFromBundle() {}

    override fun changeSpecialBackground(color: Int) {
        mNotificationsAdapter.setSpecialBackgroundColor(color)
    }

    private fun handleNotificationResponse(response: Resource<DataResponsePaging<NotificationResponse>>) {
        response.data?.let {
            // A plain load-more appends. Any refresh, forced reload or resume replaces the list.
            // Example: on resume with 30 items shown, onResumeReload is true, so page 1 replaces
            // all 30.
            if (mNotificationsAdapter.itemCount != 0 && !requireView().findViewById<SwipeRefreshLayout>(
                    be.weltedex.R.id.notification_refresh
                ).isRefreshing
                && !isForceReload
                && !onResumeReload
            ) {
                mNotificationsAdapter.addData(it.data?.toMutableList() ?: mutableListOf())
            } else {
                isForceReload = false
                onResumeReload = false
                requireView().findViewById<SwipeRefreshLayout>(be.weltedex.R.id.notification_refresh).isRefreshing =
                    false
                mNotificationsAdapter.setNewInstance(
                    it.data?.toMutableList()
                )
            }
            // A page shorter than 15 items means there is nothing more to load
            if ((it.data?.size ?: 0) < 15) {
                mNotificationsAdapter.loadMoreModule.loadMoreEnd(true)
            } else {
                // Example: page 1 returns 15 items, so mPage becomes 2 and load-more stays open.
                // Page 2 then returns 7 items, which ends loading.
                mPage++
                mNotificationsAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    private fun handleError(resultError: Resource<DataResponsePaging<NotificationResponse>>) {
        // A no-internet code or a lost connection shows the disconnect view with no message. Any
        // other failure shows the error view and the server's message.
        if (resultError.requestCode == HttpCode.NO_INTERNET || !NetworkUtils.isConnected()) {
            mNotificationsAdapter.setEmptyView(be.weltedex.R.layout.base_stateview_disconnect)
        } else {
            mNotificationsAdapter.setEmptyView(be.weltedex.R.layout.base_stateview_error)
            mActivity?.showMessage(message = resultError.requestMessage)
        }
    }

    private fun setupView() {
        requireView().findViewById<RecyclerView>(be.weltedex.R.id.notification_rv).adapter =
            mNotificationsAdapter
        // With zero preload, load-more fires only at the last item. Disabling load-more for a page
        // that does not fill the screen stops a short first page from triggering it.
        mNotificationsAdapter.loadMoreModule.preLoadNumber = 0
        mNotificationsAdapter.loadMoreModule.isAutoLoadMore = true
        mNotificationsAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mNotificationsAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mNotificationsAdapter.setOnItemClickListener(this)

        requireView().findViewById<SwipeRefreshLayout>(be.weltedex.R.id.notification_refresh)
            .setOnRefreshListener {
                reloadNotifications()
            }
    }

    override fun onLoadMore() {
        // Uses mPage as it stands, which the previous full page has already advanced.
        loadNotifications()
    }

}
