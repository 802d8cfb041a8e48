/*
 * Shows one notification's details and lets the user open its journey, edit it or delete it.
 * Arguments fill the fields: the notification, the edit and delete flags and an origin code.
 * layoutLoader then binds those fields, enables the edit menu when allowed and starts observing. A
 * deletion passes through a confirmation dialog to NotificationSettingViewModel. Its response
 * LiveData drives the loading dialog and, on success, a back navigation that reports the origin
 * code through the shared MainActivityViewModel, which also triggers reloads after a save or edit
 * and supplies workspace colors.
 */
package be.weltedex.ui.home.fragment.notificationSetting

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

import be.weltedex.R
import be.weltedex.databinding.FragmentNotificationDetailBinding
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.notification.NotificationResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.home.fragment.notification.NotificationsFragmentDirections
import be.weltedex.ui.home.viewmodel.MainActivityViewModel
import be.weltedex.ui.home.viewmodel.NotificationSettingViewModel
import be.weltedex.utils.extensions.navigateActionSafes

import com.orhanobut.hawk.Hawk

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationDetailFragment : BaseFragment<FragmentNotificationDetailBinding>(), View.OnClickListener {

    /**
     * These defaults hold when the arguments are missing; isCanEdit decides whether an options
     * menu exists at all.
     */
    private var isCanEdit = false
    private var isCanDelete = true
    private var mNotifyDetail: NotificationResponse? = null
    private var mMenu: Menu? = null
    private val mMainViewModel: MainActivityViewModel by sharedViewModel()
    private val mNotifyViewModel: NotificationSettingViewModel by viewModel()
    override var specialBackground: List<Int>? = listOf(R.id.notificationContainer)

    /**
     * Holds the origin code from the arguments, one of the COME_ constants, and hands it to the
     * shared view model after a deletion.
     */
    private var mComeFrom = COME_NOWHERE

    /**
     * Read from Hawk storage once, on first use; a missing entry counts as not an agent.
     */
    private val isAgent: Boolean by lazy {
        Hawk.get("is_traveler_agent", false)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_notification_detail
    }

    /**
     * setupView and setupOptionMenu read fields filled by getDataFromBundle, so the arguments must
     * already be read when this runs.
     */
    override fun layoutLoader() {
        setupView()
        setupOptionMenu()
        registerDataObserverChange()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        mMenu = menu
        inflater.inflate(R.menu.menu_edit, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The edit item's action view is a TextView, so its clicks reach onClick by making this
        // fragment its listener.
        menu.findItem(R.id.menu_edit)?.run {
            (actionView as TextView).setOnClickListener(this@NotificationDetailFragment)
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun changeSpecialTextAndIcon(color: Int) {
        mBinding.run {
            view.setBackgroundColor(color)
            view1.setBackgroundColor(color)
        }
    }

    override fun getDataFromBundle() {
        arguments?.apply {
            isCanEdit = getBoolean(NOTIFICATION_CAN_EDIT)
            // Deletion defaults to allowed, while editing defaults to off; without a notification
            // argument mNotifyDetail stays null and the journey, edit and delete actions do
            // nothing.
            isCanDelete = getBoolean(NOTIFICATION_CAN_DELETE, true)
            mComeFrom = getInt(KEY_NOTIFICATION_COME, COME_NOWHERE)
            mNotifyDetail = getSerializable(KEY_NOTIFICATION) as NotificationResponse?
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.notificationDetail_root_journey -> goToJourneyHome()
            R.id.menu_edit -> goToEditScreen()
            R.id.notificationDetail_tv_delete -> mNotifyDetail?.run {
                // Agents send 0 as the traveller id; other users send the notification's own
                // travelerId.
                val travellerId = if (!isAgent) this.travelerId else 0
                mActivity?.apply {
                    // Only the dialog's positive button sends the removal request; both buttons
                    // close the dialog.
                    showMessage(
                        message = this@NotificationDetailFragment.getString(R.string.notification_confirm_delete),
                        positiveClick = {
                            removeNotification(this@run.id, travellerId)
                            it.dismiss()
                        },
                        negativeClick = {
                            it.dismiss()
                        }
                    )
                }
            }
        }
    }

    private fun removeNotification(notificationId: Int, travellerId: Int) {
        mNotifyViewModel.removeNotification(notificationId, travellerId)
    }

    /**
     * The cast assumes the host activity is a MainActivity and throws otherwise; the toolbar is
     * shown again on each resume and on destroy.
     */
    override fun onResume() {
        (mActivity as MainActivity).showStatusBarAndToolbar(true)
        super.onResume()
    }

    override fun onDestroy() {
        (mActivity as MainActivity).showStatusBarAndToolbar(true)
        super.onDestroy()
    }

    private fun goToJourneyHome() {
        // Nothing happens when the notification or its journey is null.
        mNotifyDetail?.journey?.apply {
            //goto journey home
            val bundle = Bundle().also {
                it.putSerializable("key_journey_response", this)
                it.putString("key_come_from_screen", "screen_notify")
            }
            // Reuses the action from the notifications list's directions and passes the journey
            // with a fixed source tag.
            val action = NotificationsFragmentDirections.actionGoToJourneyHome()
            mBinding.root.apply {
                this.findNavController().navigateActionSafes(action, bundle)
            }
        }
    }

    private fun registerDataObserverChange() {
        mNotifyViewModel.run {
            // LOADING opens the loading dialog, SUCCESS closes it and rebinds the fresh
            // notification, and ERROR closes it and shows the request message.
            mNotificationDetailResponse.observe(this@NotificationDetailFragment, Observer {
                when (it.status) {
                    RequestStatus.LOADING -> {
                        mActivity?.showLoadingDialog()
                    }
                    RequestStatus.SUCCESS -> {
                        mActivity?.hideLoadingDialog()
                        handlerLoadNotificationSuccess(it)
                    }
                    RequestStatus.ERROR -> {
                        mActivity?.apply {
                            hideLoadingDialog()
                            showMessage(message = it.requestMessage)
                        }
                    }
                }
            })
            // Deletion follows the same pattern; only a successful removal leaves the screen.
            mRemoveNotificationResponse.observe(this@NotificationDetailFragment, Observer {
                when (it.status) {
                    RequestStatus.LOADING -> {
                        mActivity?.showLoadingDialog()
                    }
                    RequestStatus.SUCCESS -> {
                        mActivity?.hideLoadingDialog()
                        handlerDeleteMessage()
                    }
                    RequestStatus.ERROR -> {
                        mActivity?.apply {
                            hideLoadingDialog()
                            showMessage(message = it.requestMessage)
                        }
                    }
                }
            })
        }
        mMainViewModel.run {
            // Reloads only when the posted value equals this notification's id; for example, a
            // post of 42 refreshes the notification with id 42 and is ignored by every other
            // detail screen.
            isSaveOrEditNotification.observe(this@NotificationDetailFragment, Observer {
                mNotifyDetail?.id?.apply {
                    if (this == it) {
                        mNotifyViewModel.getNotificationDetail(it)
                    }
                }
            })
            workSpaceSetting.observe(this@NotificationDetailFragment) {
                this@NotificationDetailFragment.applyColorForSpecialTemplate(it)
            }
        }
    }

    private fun handlerLoadNotificationSuccess(notification: Resource<NotificationResponse>) {
        // A response without data changes nothing.
        notification.data?.run {
            mNotifyDetail = this
            mBinding.notify = this
            // notifyChange re-evaluates every binding expression, not only notify.
            mBinding.notifyChange()
            // The observer above compares this same shared value with ids; here it receives the
            // notification's type.
            mMainViewModel.isSaveOrEditNotification.value = this.type
        }
    }

    private fun updateTitle(notification: NotificationResponse?) {
        notification?.title?.let {
            // postValue allows the title update from any thread; a null notification or title
            // leaves the toolbar title unchanged.
            mMainViewModel.toolbarTitle.postValue(it)
        }
    }

    private fun handlerDeleteMessage() {
        // The origin code, for example COME_HISTORY (2), is posted before the back stack is
        // popped.
        mMainViewModel.removeNotification.postValue(mComeFrom)
        //go back
        findNavController().popBackStack()
    }

    private fun setupOptionMenu() {
        // setHasOptionsMenu is called only when editing is allowed, so onCreateOptionsMenu and
        // onPrepareOptionsMenu run only then.
        if (isCanEdit) {
            setHasOptionsMenu(true)
        }
    }

    private fun goToEditScreen() {
        mNotifyDetail?.apply {
            val action = NotificationDetailFragmentDirections.actionGoToCreateNotifications()
            // Passes the current notification together with the edit screen-type marker.
            val bundle = Bundle().also {
                it.putSerializable("key_create_notification", this)
                it.putString("notification_screen_type", "notification_screen_type_edit")
            }
            findNavController().navigateActionSafes(action, bundle)
        }
    }

    private fun setupView() {
        mBinding.run {
            onClick = this@NotificationDetailFragment
            notify = mNotifyDetail
            isCanDelete = this@NotificationDetailFragment.isCanDelete
            // The title comes from the argument notification; a later reload rebinds the layout
            // but does not call updateTitle.
            updateTitle(mNotifyDetail)
        }
    }

    companion object {
        const val KEY_NOTIFICATION = "notification_detail_key"
        const val KEY_NOTIFICATION_COME = "notification_detail_key_come"
        const val NOTIFICATION_CAN_EDIT: String = "notification_detail_can_edit"
        const val NOTIFICATION_CAN_DELETE: String = "notification_detail_can_delete"
        /**
         * COME_NOWHERE (-1) is used when the origin argument is absent.
         */
        const val COME_NOWHERE = -1
        const val COME_PENDING = 1
        const val COME_HISTORY = 2
        const val COME_HOME_NOTIFY = 3
    }
}
