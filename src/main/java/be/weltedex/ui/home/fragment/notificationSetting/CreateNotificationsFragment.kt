/*
 * Builds a new push notification for the current journey, or edits one, and sends it through
 * NotificationSettingViewModel. When getDataFromBundle finds a notification to edit, setupView
 * fills the form from it and turns the button into save. The date and time pickers fill mStartDate
 * and mStartTime, and the label picker's fragment result fills mLabels. saveNotification reads
 * these fields and turns them into request values. The answer comes back on
 * mSendNotificationResponse; on success it tells the shared MainActivityViewModel which screen to
 * reload, then closes this one.
 */
package be.weltedex.ui.home.fragment.notificationSetting

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.view.View

import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController

import be.weltedex.R
import be.weltedex.databinding.FragmentCreateNotificationsBinding
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.notification.NotificationLabelResponse
import be.weltedex.service.model.response.notification.NotificationResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.viewmodel.MainActivityViewModel
import be.weltedex.ui.home.viewmodel.NotificationSettingViewModel
import be.weltedex.utils.extensions.navigateActionSafes

import com.blankj.utilcode.util.TimeUtils

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.Calendar

/**
 * The agent writes a push notification for the current journey: title, message, labels, and a date
 * and time or "send now". Opened with "key_create_notification" and
 * "notification_screen_type_edit" it edits that notification instead.
 */
class CreateNotificationsFragment : BaseFragment<FragmentCreateNotificationsBinding>(), View.OnClickListener {

    /**
     * Activity scoped, so the current journey read here and the reload signal set on success are
     * the ones the other tabs observe.
     */
    private val mMainViewModel: MainActivityViewModel by sharedViewModel()
    /**
     * Scoped to this fragment, so its response LiveData carries only this screen's request.
     */
    private val mNotifyViewModel: NotificationSettingViewModel by viewModel()

    /**
     * Null when creating a notification. It is set only for the edit screen type, and
     * saveNotification then edits instead of creating.
     */
    private var mEditNotification: NotificationResponse? = null
    /**
     * Sent with the request as they stand; null while no label was picked.
     */
    private var mLabels: List<NotificationLabelResponse>? = null
    // Both null until picked: the portal then refuses a scheduled notification.
    private var mStartDate: Calendar? = null
    private var mStartTime: Calendar? = null

    override fun getLayout(): Int = R.layout.fragment_create_notifications

    override fun getDataFromBundle() {
        arguments?.apply {
            // Any other screen type, or no arguments at all, leaves mEditNotification null, and
            // the form opens empty.
            if (getString(KEY_SCREEN_TYPE) == SCREEN_TYPE_EDIT) {
                mEditNotification = getSerializable(KEY_NOTIFICATION) as NotificationResponse?
            }
        }
    }

    override fun layoutLoader() {
        setupView()
        registerDataObserverChange()
    }

    private fun setupView() {
        mBinding.run {
            onClick = this@CreateNotificationsFragment
            journey = mMainViewModel.currentJourney
            createNotificationLabel.setOnClickListener(this@CreateNotificationsFragment)
            createNotificationCbSendNow.setOnCheckedChangeListener { _, isChecked -> showSchedule(!isChecked) }
        }
        mEditNotification?.let {
            mLabels = it.labels
            it.startDateTime?.let { date ->
                mStartDate = Calendar.getInstance().apply { time = date }
                // Both fields point to the same Calendar: the date view shows its day and the time
                // view its hour and minute. The pickers replace a field with a new instance rather
                // than changing it, so picking one never alters the other.
                mStartTime = mStartDate
            }
            // Wrapped as a successful resource so the layout can bind the notification's fields.
            mBinding.notification = MutableLiveData(Resource.success(it))
            mBinding.createNotificationTvCreate.setText(R.string.label_save)
        }
        // Applies pending bindings now, so the views read on the next lines already hold the bound
        // values.
        mBinding.executePendingBindings()
        // The checked-change listener only fires on changes, so the first visibility is set here
        // by hand.
        showSchedule(!mBinding.createNotificationCbSendNow.isChecked)
        showDateTime()
        // The label picker hands back the chosen labels when it closes.
        setFragmentResultListener(KEY_SELECTED_LABELS) { _, bundle ->
            @Suppress("UNCHECKED_CAST")
            mLabels = bundle.getSerializable(KEY_ITEM_SELECTED) as List<NotificationLabelResponse>?
            mBinding.createNotificationLabel.text = mLabels?.joinToString(", ") { it.label.toString() }
        }
    }

    private fun showSchedule(isShow: Boolean) {
        val visibility = if (isShow) View.VISIBLE else View.GONE
        mBinding.createNotificationTvDate.visibility = visibility
        mBinding.createNotificationTvTime.visibility = visibility
    }

    private fun showDateTime() {
        // A null field gives null text, so an unpicked date or time leaves its view empty.
        mBinding.createNotificationTvDate.text = mStartDate?.let { TimeUtils.date2String(it.time, "dd/MM/yyyy") }
        mBinding.createNotificationTvTime.text = mStartTime?.let { TimeUtils.date2String(it.time, "HH:mm") }
    }

    private fun registerDataObserverChange() {
        // Each send or edit reports loading, then success or error; a loading dialog covers the
        // screen in between.
        mNotifyViewModel.mSendNotificationResponse.observe(this) {
            when (it.status) {
                RequestStatus.LOADING -> mActivity?.showLoadingDialog()
                RequestStatus.SUCCESS -> {
                    mActivity?.hideLoadingDialog()
                    // An edit reloads its detail screen (by id); a new one reloads the pending
                    // (1) or history (2) tab, by its type.
                    mMainViewModel.isSaveOrEditNotification.value = mEditNotification?.id ?: it.data?.type
                    // The signal is set before the pop, so the screen returned to finds the value
                    // already in place.
                    findNavController().popBackStack()
                }
                RequestStatus.ERROR -> mActivity?.apply {
                    hideLoadingDialog()
                    // The form stays open with what was typed, so the agent can try again.
                    showMessage(message = it.requestMessage)
                }
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.createNotificationTvCreate -> saveNotification()
            R.id.createNotificationTvDate -> pickDate()
            R.id.createNotificationTvTime -> pickTime()
            R.id.createNotificationLabel -> {
                // Falls back to the edited notification's journey when no current journey is
                // loaded.
                val journey = mMainViewModel.currentJourney.value ?: mEditNotification?.journey
                // The labels chosen so far go along, and the picker's answer comes back through
                // the listener set in setupView.
                findNavController().navigateActionSafes(
                    CreateNotificationsFragmentDirections.actionCreateNotificationsToNotificationLabelFragment(),
                    NotificationLabelFragment.withArgument(journey?.workspaceId, journey?.id, mLabels)
                )
            }
        }
    }

    private fun pickDate() {
        val date = mStartDate ?: Calendar.getInstance()
        // DatePickerDialog and Calendar both count months from zero, so month passes straight
        // through. The hour and minute stay those of the moment of picking; only the day is sent.
        DatePickerDialog(requireContext(), { _, year, month, day ->
            mStartDate = Calendar.getInstance().apply { set(year, month, day) }
            showDateTime()
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun pickTime() {
        val time = mStartTime ?: Calendar.getInstance()
        // The day stays today's; only the hour and minute are sent, on the 24-hour clock, so 9:05
        // becomes "09:05".
        TimePickerDialog(requireContext(), { _, hour, minute ->
            mStartTime = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, minute)
            }
            showDateTime()
        }, time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), true).show()
    }

    private fun saveNotification() {
        // Both fields are trimmed, so input of only spaces counts as empty.
        val title = mBinding.createNotificationEdtTitle.text.toString().trim()
        val message = mBinding.createNotificationEdtMessage.text.toString().trim()
        // The title is checked first, so when both are empty only the title message shows.
        val messageId = when {
            title.isEmpty() -> R.string.notification_empty_title
            message.isEmpty() -> R.string.notification_empty_message
            else -> null
        }
        if (messageId != null) {
            mActivity?.showMessage(message = getString(messageId))
            return
        }
        // With no journey from either source, the save stops without any message.
        val excursionId = (mMainViewModel.currentJourney.value ?: mEditNotification?.journey)?.id ?: return
        val isSendNow = mBinding.createNotificationCbSendNow.isChecked
        val pushType = if (isSendNow) NotificationResponse.TYPE_SEND_NOW else TYPE_SCHEDULED
        // With send now, both values are null whatever was picked. A scheduled notification with
        // an unpicked field also sends null. A picked day goes as yyyy-MM-dd and a picked time as
        // HH:mm.
        val startDate = if (isSendNow) null else mStartDate?.let { TimeUtils.date2String(it.time, "yyyy-MM-dd") }
        val startTime = if (isSendNow) null else mStartTime?.let { TimeUtils.date2String(it.time, "HH:mm") }
        // An edit keeps the notification's id; without one, a new notification is created and
        // pushed.
        mEditNotification?.let {
            mNotifyViewModel.editNotification(it.id, excursionId, title, message, startDate, startTime, pushType, mLabels)
        } ?: mNotifyViewModel.saveAndPushNotification(excursionId, title, message, startDate, startTime, pushType, mLabels)
    }

    companion object {
        private const val KEY_NOTIFICATION = "key_create_notification"
        /**
         * These argument keys and the edit value must match what the opening screens put in the
         * bundle.
         */
        private const val KEY_SCREEN_TYPE = "notification_screen_type"
        private const val SCREEN_TYPE_EDIT = "notification_screen_type_edit"
        /**
         * The request key and the bundle key of the label picker's fragment result.
         */
        private const val KEY_SELECTED_LABELS = "key_selected_labels"
        private const val KEY_ITEM_SELECTED = "key_item_selected"
        // Pending until its date and time; TYPE_SEND_NOW goes out at once.
        private const val TYPE_SCHEDULED = 1
    }
}
