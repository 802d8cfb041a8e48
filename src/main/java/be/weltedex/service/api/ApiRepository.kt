/*
 * Wraps calls to the ApiService back end and turns each reply into a Resource that is either a
 * success or an error. Methods come in two styles. Flow methods emit a loading state, then one
 * result, and run their upstream on the IO dispatcher. Callback methods build a parameter map and
 * pass the request to safeApiCall, which runs it in a coroutine on the Main dispatcher and hands
 * the Resource to the caller's callback there. Both styles end in safeApiResult. The login, logout
 * and splash paths also write session state into Hawk under fixed keys such as "user_token" and
 * "workspace.setting".
 */
package be.weltedex.service.api

import android.content.Context

import be.weltedex.service.factory.HttpCode
import be.weltedex.service.factory.createFormData
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.UserResponse
import be.weltedex.service.model.response.accommodation.AccommodationResponse
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.destination.DestinationResponse
import be.weltedex.service.model.response.document.DocumentExportResponse
import be.weltedex.service.model.response.document.DocumentResponse
import be.weltedex.service.model.response.flight.FlightResponse
import be.weltedex.service.model.response.globalMaps.GlobalMapsResponse
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.notification.NotificationFirebaseSetting
import be.weltedex.service.model.response.notification.NotificationLabelResponse
import be.weltedex.service.model.response.notification.NotificationResponse
import be.weltedex.service.model.response.organisation.OrganisationResponse
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse
import be.weltedex.service.model.response.scheme.SchemeResponse
import be.weltedex.service.model.response.travel.TravelResponse
import be.weltedex.service.model.response.workspace.WorkSpaceSetting
import be.weltedex.service.model.response.workspace.Workspace
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.utils.extensions.getMessage

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.orhanobut.hawk.Hawk

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn

import org.json.JSONObject

import retrofit2.Response

/**
 * apiService is a var, so the service instance can be swapped after construction. journeyDAO is
 * used here only to wipe the local journey store when an agent logs in.
 */
open class ApiRepository constructor(
    internal var apiService: ApiService,
    internal val context: Context,
    internal val journeyDAO: JourneyDAO
) {

    /**
     * Emits loading first, then the login result. On a failed login nothing is written to Hawk and
     * the local database is left untouched; the error Resource is still emitted.
     */
    fun agentAdminLogin(email: String, password: String): Flow<Resource<UserResponse?>> = flow {
        emit(Resource.loading())
        val result = safeApiResult { agentLoginCall(email, password) }
        if (result.status == RequestStatus.SUCCESS) {
            // Each value is written only after a successful login. Writing the token last means
            // that "user_token" reflects the user saved under "user_detail".
            Hawk.put("CURRENT_JOURNEY_DETAIL", null)
            Hawk.put("is_traveler_agent", true)
            Hawk.put("user_detail", result.data)
            Hawk.put("user_token", result.data?.token)
            // The stored journeys' pushes stop and the agent's start, before the journeys go.
            coroutineScope { agentAdminLoginAll(this) }
            // Runs after the coroutineScope block has returned, and that block waits for every
            // child it started. So the journey rows are still present while agentAdminLoginAll
            // works.
            withContext(Dispatchers.IO) { journeyDAO.destroyDB() }
        }
        emit(result)
    }.flowOn(Dispatchers.IO)

    /**
     * Runs both requests in order, whatever the first one returns. Only the unsubscribe result is
     * emitted; the outcome of logoutAsync is dropped, so a failed server logout is not reported to
     * the collector.
     */
    fun agentAdminLogout(): Flow<Resource<Any?>> = flow {
        emit(Resource.loading())
        val result = safeApiResult<Any> { logoutUnsubscribeFirebaseTokenCall() }
        safeApiResult { apiService.logoutAsync().await() }
        emit(result)
    }.flowOn(Dispatchers.IO)

    // region User
    // region --> auth
    fun sendForgotPasswordLink(
        email: String, callback: (response: Resource<Any?>) -> Unit
    ) {
        // The only field sent is the email. The outcome reaches the callback on the main thread.
        val param = hashMapOf<String, String>().apply {
            this["email"] = email
        }
        callback.safeApiCall { apiService.sendForgotPasswordLinkAsync(param).await() }
    }

    /**
     * A null email or name is sent as an empty string, and active is sent as "1" or "0", so the
     * request always carries all four keys.
     */
    fun receiverEmail(deviceId: String, email: String?, name: String?, active: Boolean, callback: (response: Resource<Any?>) -> Unit) {
        val param = HashMap<String, String>()
        param["device_id"] = deviceId
        param["email"] = email.orEmpty()
        param["name"] = name.orEmpty()
        param["active"] = if (active) "1" else "0"
        callback.safeApiCall { apiService.receiverEmailAsync(param).await() }
    }

    fun changePassword(
        currentPassword: String, newPassword: String, confirmPassword: String,
        callback: (response: Resource<Any?>) -> Unit
    ) {
        val param = HashMap<String, String>()
        param["current_password"] = currentPassword
        param["new_password"] = newPassword
        param["password_confirmation"] = confirmPassword

        // All three values are sent as given, with no local check that the new password matches
        // its confirmation.
        callback.safeApiCall { apiService.changePasswordAsync(param).await() }
    }
    // endregion

    // region --> my journey
    suspend fun redeemCode(
        code: String, travelName: String, travelEmail: String, usedEmail: Boolean? = false
    ): Flow<Resource<JourneyResponse?>> = flow {
        emit(Resource.loading())
        // opt_in is "1" only when usedEmail is exactly true. Both false and null send "0".
        val params = hashMapOf("traveler_name" to travelName, "traveler_email" to travelEmail, "opt_in" to if (usedEmail == true) "1" else "0")
        val result = safeApiResult { redeemCodeRequest(code, params) }
        emit(result)
    }.flowOn(Dispatchers.IO)

    fun getJourneyDefault(
        excursionsId: String? = null, travelName: String? = null, isLoadDefault: Boolean = false
    ): Flow<Resource<DataResponsePaging<JourneyResponse>?>> = flow {
        emit(Resource.loading())
        // Null arguments become empty strings before the three-argument overload is called.
        // Everything that overload emits is forwarded after this method's own loading state.
        emitAll(getJourneyDefault(travelName.orEmpty(), isLoadDefault, excursionsId.orEmpty()))
    }.flowOn(Dispatchers.IO)

    fun getMyJourney(
        keyword: String? = null, limit: Int = 15, page: Int = -1, callback: (response: Resource<DataResponsePaging<JourneyResponse>?>) -> Unit
    ) {
        // page == -1 means "no paging". In that case limit is ignored and only a non-empty keyword
        // is sent. For example, page 2 with the default limit sends limit=15&page=2, while page -1
        // with keyword "rome" sends only keyword=rome.
        val params = LinkedHashMap<String, String>()
        if (!keyword.isNullOrEmpty()) params["keyword"] = keyword
        if (page != -1) {
            params["limit"] = limit.toString()
            params["page"] = page.toString()
        }
        callback.safeApiCall { apiService.getMyJourneyAsync(params).await() }
    }

    fun checkJourneyAvailable(ids: IntArray, callback: (response: Resource<List<Int?>?>) -> Unit) {
        // The ids are joined with commas, so [3, 7, 9] becomes "3,7,9". An empty array sends an
        // empty string.
        val params: HashMap<String, String> = hashMapOf("ids" to ids.joinToString(","))
        callback.safeApiCall { apiService.checkJourneyAvailableAsync(params).await() }
    }

    fun getMyJourneyDetail(excursionsId: Int, ads: Boolean, callback: (response: Resource<JourneyResponse?>) -> Unit) {
        callback.safeApiCall { apiService.getMyJourneyDetailAsync(excursionsId, ads).await() }
    }

    fun getMember(
        excursion: Int, ads: Boolean, limit: Int = 15, page: Int, sortedBy: String? = null, orderBy: String? = null,
        callback: (response: Resource<DataResponsePaging<UserResponse>?>) -> Unit
    ) {
        // The map holds mixed types: excursion and ads are strings, while limit and page stay
        // Ints. A LinkedHashMap keeps the keys in insertion order.
        val params: LinkedHashMap<String, Any> = linkedMapOf(
            "excursion" to excursion.toString(),
            "ads" to ads.toString(),
            "limit" to limit,
            "page" to page
        )
        // sortedBy and orderBy are added only when they are non-null. An empty string is still
        // sent.
        sortedBy?.let {
            params["sortedBy"] = sortedBy
        }
        orderBy?.let {
            params["orderBy"] = orderBy
        }
        // getMemberAsync is called directly, without await, unlike most calls here. It must
        // therefore return the Response itself.
        callback.safeApiCall { apiService.getMemberAsync(params) }
    }

    fun getContacts(excursion: Int, ads: Boolean, callback: (response: Resource<DataResponsePaging<UserResponse>?>) -> Unit) {
        val params: LinkedHashMap<String, Any> = linkedMapOf(
            "excursion" to excursion.toString(),
            "ads" to ads.toString()
        )
        callback.safeApiCall { apiService.getContactsAsync(params).await() }
    }

    fun getGlobalMaps(excursionId: Int, workspaceId: Int?): Flow<Resource<DataResponsePaging<GlobalMapsResponse>?>> = flow {
        emit(Resource.loading())
        // The call is made with workspaceId first and excursionId second, which is the reverse of
        // this method's parameter order.
        val result = safeApiResult { getGlobalMapsCall(workspaceId, excursionId) }
        emit(result)
    }.flowOn(Dispatchers.IO)

    fun getDocuments(
        excursion: Int, ads: Boolean, callback: (response: Resource<DataResponsePaging<DocumentResponse>?>) -> Unit
    ) {
        val params: LinkedHashMap<String, Any> = linkedMapOf(
            "excursion" to excursion.toString(),
            "ads" to ads.toString()
        )
        callback.safeApiCall { apiService.getDocumentsAsync(params).await() }
    }

    fun documentExportAttachment(documentId: Int, callback: (response: Resource<DocumentExportResponse?>) -> Unit) {
        callback.safeApiCall { apiService.documentExportAsync(documentId).await() }
    }

    // region Travel
    fun getTravels(excursion: Int, ads: Boolean): Flow<Resource<DataResponsePaging<TravelResponse>?>> = flow {
        emit(Resource.loading())
        // ads is sent as the string "true" or "false".
        val result = safeApiResult { apiService.getTravelsAsync(hashMapOf("excursion" to excursion.toString(), "ads" to ads.toString())).await() }
        emit(result)
    }.flowOn(Dispatchers.IO)
    // endregion

    // region Using Email
    suspend fun usingEmail(): Resource<Int?> = withContext(Dispatchers.IO) {
        // Fetching the traveller ids starts in parallel while the opt-in flag is read from Hawk
        // under "travel.usingEmail", which defaults to false.
        val trips = async { journeysTravellerIds() }
        val param = HashMap<String, String>().apply {
            this["opt_in"] = if (Hawk.get("travel.usingEmail", false)) "1" else "0"
        }
        // Null ids are dropped before joining. If the whole list is null, tripIds is null and an
        // empty string is sent. For example, [4, null, 9] becomes "4,9".
        val tripIds = trips.await()?.filterNotNull()?.joinToString(",")
        // Wrapping the call in async and awaiting it at once gives the same result as calling
        // safeApiResult directly.
        async { safeApiResult { usingEmailForEuLawRequest(tripIds.orEmpty(), param) } }.await()
    }
    // endregion

    // region Organisation
    fun getOrganisations(
        excursion: Int, ads: Boolean, callback: (response: Resource<DataResponsePaging<OrganisationResponse>?>) -> Unit
    ) {
        val params: LinkedHashMap<String, Any> = linkedMapOf(
            "excursion" to excursion.toString(),
            "ads" to ads.toString()
        )
        callback.safeApiCall { apiService.getOrganisationAsync(params).await() }
    }

    fun getOrganisationsDetail(organisationId: Int, ads: Boolean, callback: (response: Resource<OrganisationResponse?>) -> Unit) {
        callback.safeApiCall { apiService.getOrganisationDetailAsync(organisationId, ads).await() }
    }
//endregion

    // region Notification
    fun getMyNotification(
        limit: Int = 15, page: Int, travellerIds: IntArray?,
        callback: (response: Resource<DataResponsePaging<NotificationResponse>?>) -> Unit
    ) {
        // limit and page are always sent. traveler_id is sent only when the array is non-null; an
        // empty array sends an empty string.
        val params = HashMap<String, String>().apply {
            this["limit"] = limit.toString()
            this["page"] = page.toString()
            travellerIds?.let { this["traveler_id"] = it.joinToString(",") }
        }
        callback.safeApiCall { apiService.getMyNotificationAsync(params).await() }
    }


    fun getMyPendingNotification(
        excursionId: Int, limit: Int = 15, page: Int,
        callback: (response: Resource<DataResponsePaging<NotificationResponse>?>) -> Unit
    ) {
        val params = HashMap<String, String>().apply {
            this["excursion_id"] = excursionId.toString()
            this["limit"] = limit.toString()
            this["page"] = page.toString()
        }
        callback.safeApiCall { apiService.getMyPendingNotificationAsync(params).await() }
    }

    /**
     * The Flow emits loading, then the token registration result.
     */
    fun updateFirebaseToken(
        deviceId: String, token: String, excursionId: Int?, travellerId: Int?
    ): Flow<Resource<NotificationFirebaseSetting?>> = flow {
        emit(Resource.loading())
        val result = safeApiResult {
            // Null ids are left out of the request; the type is always "3".
            val params = hashMapOf("device_id" to deviceId, "token" to token, "type" to "3")
            excursionId?.let { params["excursion_id"] = it.toString() }
            travellerId?.let { params["traveler_id"] = it.toString() }
            updateFirebaseTokenRequest(params)
        }
        emit(result)
    }.flowOn(Dispatchers.IO)

    /**
     * Returns nothing. The unsubscribe result is discarded, so a failure is only logged by
     * safeApiResult.
     */
    suspend fun unsubscribeNotification(deviceId: String, excursionId: Int, travellerId: Int?) {
        val params = HashMap<String, String>().apply {
            this["device_id"] = deviceId
            this["type"] = "3"
            this["excursion_id"] = excursionId.toString()
            travellerId?.let { this["traveler_id"] = it.toString() }
        }
        withContext(Dispatchers.IO) {
            safeApiResult { unsubscribeNotificationRequest(params) }
        }
    }

    fun getMyHistoryNotification(
        excursionId: Int, limit: Int = 15, page: Int,
        callback: (response: Resource<DataResponsePaging<NotificationResponse>?>) -> Unit
    ) {
        val params = HashMap<String, String>().apply {
            this["excursion_id"] = excursionId.toString()
            this["limit"] = limit.toString()
            this["page"] = page.toString()
        }
        callback.safeApiCall { apiService.getMyHistoryNotificationAsync(params).await() }
    }

    fun saveAndPushNotification(
        excursionId: Int,
        title: String,
        message: String,
        startDate: String?,
        startTime: String?,
        pushType: Int,
        label: IntArray = IntArray(0),
        callback: (response: Resource<NotificationResponse?>) -> Unit
    ) {
        // A null start date or start time is sent as an empty string. labels is passed as the raw
        // IntArray instead of a joined string, and it is empty by default.
        val params = hashMapOf<String, Any>(
            "excursion_id" to excursionId.toString(),
            "title" to title,
            "start_date" to startDate.orEmpty(),
            "start_time" to startTime.orEmpty(),
            "message" to message,
            "type" to pushType.toString(),
            "labels" to label
        )
        callback.safeApiCall { apiService.saveAndPushNotificationAsync(params).await() }
    }

    fun editNotification(
        notificationId: Int,
        excursionId: Int,
        title: String,
        message: String,
        startDate: String?,
        startTime: String?,
        pushType: Int,
        label: IntArray = IntArray(0),
        callback: (response: Resource<NotificationResponse?>) -> Unit
    ) {
        // Builds the same parameter set as saveAndPushNotification. The notification being changed
        // is identified by the separate notificationId path argument.
        val params = hashMapOf<String, Any>(
            "excursion_id" to excursionId.toString(),
            "title" to title,
            "start_date" to startDate.orEmpty(),
            "start_time" to startTime.orEmpty(),
            "message" to message,
            "type" to pushType.toString(),
            "labels" to label
        )
        callback.safeApiCall { apiService.editNotificationAsync(notificationId, params).await() }
    }

    fun getNotificationDetail(
        excursionId: Int, callback: (response: Resource<NotificationResponse?>) -> Unit
    ) {
        callback.safeApiCall { apiService.getNotificationDetailAsync(excursionId).await() }
    }

    fun deleteNotification(
        notificationId: Int, travellerId: Int?, callback: (response: Resource<Any?>) -> Unit
    ) {
        // traveler_id is left out when travellerId is null or 0, so both cases send an empty map.
        val params = hashMapOf<String, String>().also { map ->
            travellerId?.let { if (travellerId != 0) map["traveler_id"] = travellerId.toString() }
        }
        callback.safeApiCall { apiService.deleteNotificationAsync(notificationId, params).await() }
    }

    fun getLabelForNotification(
        workspaceId: Int?,
        excursionsId: Int?,
        limit: Int = 15,
        page: Int,
        callback: (response: Resource<DataResponsePaging<NotificationLabelResponse>?>) -> Unit
    ) {
        // excursions[] is added only for a non-null excursionsId and carries a single id.
        // workspaceId goes to the service as a separate argument.
        val param = HashMap<String, Any>().apply {
            this["limit"] = limit.toString()
            this["page"] = page.toString()
            excursionsId?.let { this["excursions[]"] = it.toString() }
        }
        callback.safeApiCall { apiService.getNotificationLabelAsync(workspaceId, param).await() }
    }
    // endregion

    // region Flight
    fun fetchFlight(
        travellerId: Int?,
        excursionsId: Int?,
        limit: Int = 15,
        page: Int,
        callback: (response: Resource<DataResponsePaging<FlightResponse>?>) -> Unit
    ) {
        // ads is always the Boolean true here, not a string, and it is not a parameter. The
        // excursion key appears only when excursionsId is non-null.
        val param = LinkedHashMap<String, Any>().apply {
            excursionsId?.let { this["excursion"] = it.toString() }
            this["ads"] = true
            this["limit"] = limit.toString()
            this["page"] = page.toString()
        }
        callback.safeApiCall { apiService.getFlightAsync(travellerId, param).await() }
    }

    /**
     * The let expression makes the function return the Job launched by safeApiCall.
     */
    fun fetchFlightGalleries(excursionsId: Int?, callback: (response: Resource<List<Attachment?>?>) -> Unit) = let {
        callback.safeApiCall { apiService.getFlightGalleryAsync(excursionsId).await() }
    }
    // endregion

    // region Place Of Interest
    fun getPlacesOfInterest(
        excursion: Int, ads: Boolean, callback: (response: Resource<DataResponsePaging<PlacesOfInterestResponse?>?>) -> Unit
    ) {
        val params: LinkedHashMap<String, Any> = linkedMapOf(
            "excursion" to excursion.toString(),
            "ads" to ads.toString()
        )
        callback.safeApiCall { apiService.getPlacesOfInterestAsync(params).await() }
    }

    fun getPlacesOfInterestDetail(
        id: Int,
        ads: Boolean = true,
        callback: (response: Resource<PlacesOfInterestResponse?>) -> Unit
    ) {
        // This is an immutable map with ads as a string. The service call is made without await.
        val params: Map<String, String> = mapOf("ads" to ads.toString())
        callback.safeApiCall { apiService.getPlacesOfInterestDetail(id, params) }
    }
    //end region

    // region Scheme
    fun getScheme(
        excursion: Int, ads: Boolean, callback: (response: Resource<DataResponsePaging<SchemeResponse?>?>) -> Unit
    ) {
        val params: LinkedHashMap<String, Any> = linkedMapOf(
            "excursion" to excursion.toString(),
            "ads" to ads.toString()
        )
        callback.safeApiCall { apiService.getSchemeAsync(params).await() }
    }
    // endregion

    // region Destination
    fun getDestinations(
        excursion: Int, ads: Boolean, callback: (response: Resource<DataResponsePaging<DestinationResponse?>?>) -> Unit
    ) {
        val params: LinkedHashMap<String, Any> = linkedMapOf(
            "excursion" to excursion.toString(),
            "ads" to ads.toString()
        )
        callback.safeApiCall { apiService.getDestinationsAsync(params).await() }
    }

    fun getDestinationDetail(
        destinationId: Int,
        ads: Boolean = true,
        callback: (response: Resource<DestinationResponse?>) -> Unit
    ) {
        callback.safeApiCall { apiService.getDestinationsDetailAsync(destinationId, ads).await() }
    }
    // endregion

    // region Accommodation
    fun getAccommodation(
        excursion: Int, ads: Boolean, callback: (response: Resource<DataResponsePaging<AccommodationResponse?>?>) -> Unit
    ) {
        val params: LinkedHashMap<String, Any> = linkedMapOf(
            "excursion" to excursion.toString(),
            "ads" to ads.toString()
        )
        callback.safeApiCall { apiService.getAccommodationAsync(params).await() }
    }

    fun getAccommodationDetail(accommodationId: Int, ads: Boolean, callback: (response: Resource<AccommodationResponse?>) -> Unit) {
        callback.safeApiCall { apiService.getAccommodationDetailAsync(accommodationId, ads).await() }
    }
    // endregion

    // region Ship
    fun getShips(
        excursion: Int, ads: Boolean, callback: (response: Resource<DataResponsePaging<AccommodationResponse?>?>) -> Unit
    ) {
        val params: LinkedHashMap<String, Any> = linkedMapOf(
            "excursion" to excursion.toString(),
            "ads" to ads.toString()
        )
        callback.safeApiCall { apiService.getShipAsync(params).await() }
    }

    fun getShipDetail(accommodationId: Int, ads: Boolean, callback: (response: Resource<AccommodationResponse?>) -> Unit) {
        callback.safeApiCall { apiService.getShipDetailAsync(accommodationId, ads).await() }
    }
    // endregion
// endregion

    fun getAdvertisements(
        limit: Int? = 100,
        page: Int? = 1,
        callback: (response: Resource<DataResponsePaging<Advertisement?>?>) -> Unit
    ) {
        // The defaults ask for page 1 with 100 items. loadSplashData passes nulls instead.
        callback.safeApiCall { apiService.getAdvertisementsAsync(limit, page).await() }
    }

    // region Photo
    fun getGalleryPhotos(excursionsId: Int?, workspaceId: Int?, page: Int = 1, callback: (response: Resource<DataResponsePaging<Attachment?>?>) -> Unit) {
        // With no network, the page comes from Hawk instead of the server. If nothing is cached
        // for that page, the body is null, and safeApiResult reports an error with HttpCode.OK and
        // "Unknown error(1000)".
        if (!NetworkUtils.isConnected()) {
            callback.safeApiCall { loadPhotoCached(page) }
        } else
            callback.safeApiCall {
                // Online pages are fixed at 30 items. The page size is not a parameter.
                apiService.getGalleryPhotos(
                    workspaceId,
                    excursionsId,
                    30,
                    page
                )
            }
    }

    fun addNewPhoto(excursionsId: Int?, workspaceId: Int?, travellerId: Int?, photoFile: File?, callback: (response: Resource<Attachment?>) -> Unit) {
        // photoFile is turned into a multipart part by createFormData, and the id arguments are
        // passed unchanged.
        callback.safeApiCall { apiService.addGalleryPhoto(workspaceId, excursionsId, travellerId, photoFile.createFormData()) }
    }

    fun removePhoto(excursionsId: Int?, workspaceId: Int?, photoId: Int?, callback: (response: Resource<Any?>) -> Unit) {
        callback.safeApiCall { apiService.deleteGalleryPhoto(workspaceId, excursionsId, photoId) }
    }
    // endregion

    // region Workspace
    fun loadSplashData(workSpace: String, token: String, callback: (response: Resource<Pair<Workspace?, WorkSpaceSetting?>>) -> Unit) {
        // The loading state is delivered on the caller's thread before any work starts. The final
        // callback comes from an IO thread, not from Main as it does in safeApiCall.
        callback(Resource.loading())
        GlobalScope.launch(Dispatchers.IO) {
            // The three requests run one after another, not in parallel.
            val validToken = safeApiResult { loadSplashValidToken(this@ApiRepository, token) }
            val setting = safeApiResult { loadSplashWorkSpaceSetting(this@ApiRepository, workSpace) }
            val advertisement = safeApiResult { apiService.getAdvertisementsAsync(null, null).await() }
            if (advertisement.status == RequestStatus.SUCCESS) {
                // Only the list inside the paging wrapper is stored, and only on success, so a
                // failed fetch keeps the previously stored list.
                Hawk.put("all_advertisement", advertisement.data?.data)
            }
            // The workspace setting is saved only when the token check succeeds, even if the
            // setting request itself failed. In that case null is stored.
            if (validToken.status == RequestStatus.SUCCESS) Hawk.put("workspace.setting", setting.data)
            // This always reports success, even when any request failed. Callers see a failure
            // only as a null half of the pair.
            callback(Resource.success(Pair(validToken.data, setting.data)))
        }
    }

    /**
     * A suspend counterpart of getMyJourneyDetail that returns the Resource instead of using a
     * callback. Wrapping it in async and awaiting at once adds no concurrency.
     */
    suspend fun getMyJourneyDetailFlow(excursionsId: Int, ads: Boolean): Resource<JourneyResponse?> {
        return withContext(Dispatchers.IO) {
            async { safeApiResult { apiService.getMyJourneyDetailAsync(excursionsId, ads).await() } }.await()
        }
    }

    // Offline fallback: serves the gallery page stored locally
    private suspend fun loadPhotoCached(page: Int) = withContext(Dispatchers.IO) {
        // Wraps the cached body in a successful Retrofit Response, so safeApiResult treats cached
        // and live pages the same way.
        Response.success(Hawk.get<ApiResponseBound<DataResponsePaging<Attachment?>>>("gallery_photos_$page"))
    }

// endregion

    // region Safes
    protected fun <T> ((Resource<T?>) -> Unit).safeApiCall(
        call: suspend () -> Response<out ApiResponseBound<out T>>,
    ) = CoroutineScope(Dispatchers.Main).launch {
        val result = safeApiResult(call)
        this@safeApiCall.invoke(result)
    }

    // The form the chat and QR repositories call: callback first, then the request.
    @JvmName("safeApiCallWithCallback")
    protected fun <T> safeApiCall(callback: (Resource<T?>) -> Unit, call: suspend () -> Response<out ApiResponseBound<out T>>) = callback.safeApiCall(call)

    /**
     * Maps each outcome to a Resource. A 2xx reply whose body has success set gives success(data,
     * message). A 2xx reply with a null body or success false gives an error with HttpCode.OK. A
     * non-2xx reply gives an error carrying that status code. Any exception thrown by the call
     * itself gives INTERNAL_SERVER_ERROR with "Unknown error(1002)".
     */
    internal suspend fun <T> safeApiResult(
        call: suspend () -> Response<out ApiResponseBound<out T>>
    ): Resource<T?> {
        return try {
            val response = call.invoke()
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null && body.success) {
                    Resource.success(body.data, body.message)
                } else
                    Resource.error(null, HttpCode.OK, body?.message ?: "Unknown error(1000)")
            } else
                try {
                    // If the error body cannot be read, it becomes an empty string, which
                    // JSONObject then rejects. Control then moves to the catch below.
                    val errorStr = response.errorBody()?.let { errorBody ->
                        runCatching { errorBody.string() }.getOrDefault("")
                    } ?: ""
                    // For example, a 422 reply with {"message":"Invalid code"} yields error(null,
                    // HttpCode.value(422), "Invalid code"). A JSON body without a message key
                    // yields an empty message, because optString returns "" then.
                    val msg = JSONObject(errorStr).optString("message")
                    LogUtils.e(errorStr)
                    Resource.error(null, HttpCode.value(response.code()), msg)
                } catch (e: Exception) {
                    LogUtils.e(e)
                    // This covers error bodies that are empty or not JSON. The message is then
                    // derived from the status code alone.
                    Resource.error(
                        null,
                        HttpCode.value(response.code()),
                        HttpCode.value(response.code()).getMessage()
                    )
                }
        } catch (e: Exception) {
            LogUtils.e(e)
            // Network failures from the call all land here as well, so an offline error looks like
            // a server error to the caller.
            Resource.error(
                null,
                HttpCode.INTERNAL_SERVER_ERROR,
                "Unknown error(1002)"
            )
        }
    }
    // endregion
}
