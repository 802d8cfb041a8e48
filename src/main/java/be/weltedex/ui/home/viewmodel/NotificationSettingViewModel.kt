/*
 * Connects the notification settings screens to ApiRepository. Each public method forwards its
 * arguments to one repository call and posts the callback's Resource into its own LiveData for the
 * UI to observe. The pending list, the history list and the labels are paged by a page number
 * passed through unchanged. Saving and editing share mSendNotificationResponse, so that LiveData
 * alone does not show which of the two produced a result. No state is kept between calls beyond
 * the last value posted to each LiveData.
 */
package be.weltedex.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.notification.NotificationLabelResponse
import be.weltedex.service.model.response.notification.NotificationResponse

/**
 * Every request posts its result with postValue, so observers receive it on the main thread even
 * when the repository callback runs on another thread.
 */
// The repository's results carry nullable type arguments; the casts below are no-ops when erased.
@Suppress("UNCHECKED_CAST")
class NotificationSettingViewModel(private val apiRepository: ApiRepository) : BaseViewModel() {

    val mRemoveNotificationResponse = MutableLiveData<Resource<Any>>()
    val mNotificationLabelResponse =
        MutableLiveData<Resource<DataResponsePaging<NotificationLabelResponse>>>()
    val mPendingNotificationResponse =
        MutableLiveData<Resource<DataResponsePaging<NotificationResponse>>>()
    val mHistoryNotificationResponse =
        MutableLiveData<Resource<DataResponsePaging<NotificationResponse>>>()
    val mNotificationDetailResponse = MutableLiveData<Resource<NotificationResponse>>()
    /**
     * Shared by saveAndPushNotification and editNotification. If both post before the main thread
     * dispatches, observers receive only the later value, as postValue keeps just the latest
     * pending value.
     */
    val mSendNotificationResponse = MutableLiveData<Resource<NotificationResponse>>()

    fun getMyPendingNotification(excursionId: Int, page: Int) {
        apiRepository.getMyPendingNotification(excursionId, page = page) {
            mPendingNotificationResponse.postValue(it as Resource<DataResponsePaging<NotificationResponse>>)
        }
    }

    fun getMyHistoryNotification(excursionId: Int, page: Int) {
        apiRepository.getMyHistoryNotification(excursionId, page = page) {
            mHistoryNotificationResponse.postValue(it as Resource<DataResponsePaging<NotificationResponse>>)
        }
    }

    fun saveAndPushNotification(
        excursionId: Int,
        title: String,
        message: String,
        startDate: String?,
        startTime: String?,
        pushType: Int,
        labels: List<NotificationLabelResponse>?
    ) {
        // Labels are reduced to their ids, dropping any null id, and a null list becomes an empty
        // array. For example, labels with ids 3, null and 7 are sent as [3, 7].
        apiRepository.saveAndPushNotification(
            excursionId,
            title,
            message,
            startDate,
            startTime,
            pushType,
            labels?.mapNotNull { it.id }?.toIntArray() ?: intArrayOf()
        ) {
            mSendNotificationResponse.postValue(it as Resource<NotificationResponse>)
        }
    }


    fun editNotification(
        notificationId: Int,
        excursionId: Int,
        title: String,
        message: String,
        startDate: String?,
        startTime: String?,
        pushType: Int,
        labels: List<NotificationLabelResponse>?
    ) {
        // Sends notificationId ahead of the same arguments that saveAndPushNotification sends, and
        // converts the labels to ids in the same way.
        apiRepository.editNotification(
            notificationId,
            excursionId,
            title,
            message,
            startDate,
            startTime,
            pushType,
            labels?.mapNotNull { it.id }?.toIntArray() ?: intArrayOf()
        ) {
            mSendNotificationResponse.postValue(it as Resource<NotificationResponse>)
        }
    }

    /**
     * travellerId may be null and is passed to deleteNotification unchanged.
     */
    fun removeNotification(notificationId: Int, travellerId: Int?) {
        apiRepository.deleteNotification(notificationId, travellerId) {
            mRemoveNotificationResponse.postValue(it as Resource<Any>)
        }
    }

    fun getNotificationDetail(excursionId: Int) {
        apiRepository.getNotificationDetail(excursionId) {
            mNotificationDetailResponse.postValue(it as Resource<NotificationResponse>)
        }
    }

    /**
     * workspaceId and excursionsId may each be null; both are passed through with the page number.
     */
    fun getNotificationLabel(workspaceId: Int?, excursionsId: Int?, page: Int) {
        apiRepository.getLabelForNotification(workspaceId, excursionsId, page = page) {
            mNotificationLabelResponse.postValue(it as Resource<DataResponsePaging<NotificationLabelResponse>>)
        }
    }
}
