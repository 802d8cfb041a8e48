/*
 * Declares the backend's REST endpoints as a Retrofit service interface; Retrofit builds the
 * implementation, and each method turns its arguments into an HTTP request relative to the
 * configured base URL. Most methods return a Deferred that the caller awaits, and Retrofit can
 * only produce that when a call adapter for Deferred is registered on its builder. The suspend
 * methods run inside a coroutine and return the response directly. All methods except the streamed
 * file download wrap their JSON result in Response and ApiResponseBound, and list endpoints add
 * DataResponsePaging, so callers check the HTTP status before reading the body.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.UserResponse
import be.weltedex.service.model.response.accommodation.AccommodationResponse
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.destination.DestinationResponse
import be.weltedex.service.model.response.document.DocumentExportResponse
import be.weltedex.service.model.response.document.DocumentResponse
import be.weltedex.service.model.response.flight.FlightResponse
import be.weltedex.service.model.response.globalMaps.GlobalMapsResponse
import be.weltedex.service.model.response.journey.JourneyExampleResponse
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.notification.NotificationFirebaseSetting
import be.weltedex.service.model.response.notification.NotificationLabelResponse
import be.weltedex.service.model.response.notification.NotificationResponse
import be.weltedex.service.model.response.organisation.OrganisationResponse
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse
import be.weltedex.service.model.response.qr.QRLabelDetailResponse
import be.weltedex.service.model.response.qr.QRLabelResponse
import be.weltedex.service.model.response.scheme.SchemeResponse
import be.weltedex.service.model.response.travel.TravelResponse
import be.weltedex.service.model.response.workspace.WorkSpaceSetting
import be.weltedex.service.model.response.workspace.Workspace

import kotlinx.coroutines.Deferred

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Inherits the ChatApiServices endpoints, so one created instance serves both sets. A non-2xx
 * status does not throw: Response.isSuccessful is false, body() is null and the server payload is
 * in errorBody(). Network and conversion failures surface as exceptions from await or from the
 * suspend call.
 */
interface ApiService : ChatApiServices {

    /**
     * The map is serialised as the JSON request body by the converter registered on Retrofit, so
     * its keys become the field names the server reads.
     */
    @POST("api/v1/login")
    fun agentLoginAsync(@Body requestParams: HashMap<String, String>): Deferred<Response<ApiResponseBound<UserResponse>>>

    /**
     * Has no parameters, so Retrofit sends the POST with an empty body.
     */
    @POST("api/v1/logout")
    fun logoutAsync(): Deferred<Response<ApiResponseBound<Any>>>

    /**
     * Each map value is turned into a query string with toString, so an Int page of 2 becomes
     * page=2. A null key or value in the map makes Retrofit throw IllegalArgumentException while
     * building the request.
     */
    @GET("api/v1/contacts")
    fun getContactsAsync(@QueryMap requestParams: HashMap<String, Any>): Deferred<Response<ApiResponseBound<DataResponsePaging<UserResponse>>>>

    /**
     * The id is percent-encoded into a single path segment, so a slash inside it cannot add a
     * level to the URL.
     */
    @GET("api/v1/workspaces/{work_space}/settings")
    fun getWorkSpaceSetting(@Path("work_space") workSpaceId: String): Deferred<Response<ApiResponseBound<WorkSpaceSetting>>>

    /**
     * Sends the map entries as application/x-www-form-urlencoded fields instead of JSON, unlike
     * the login call above.
     */
    @FormUrlEncoded
    @POST("api/v1/email_notification_devices/save")
    fun receiverEmailAsync(@FieldMap requestParams: HashMap<String, String>): Deferred<Response<ApiResponseBound<Any>>>

    /**
     * The redeem code goes into the path and the extra fields go into the form body of the same
     * request.
     */
    @FormUrlEncoded
    @POST("api/v1/excursions/redeem/{code}")
    fun redeemCodeAsync(@Path("code") code: String, @FieldMap requestParams: HashMap<String, String>): Deferred<Response<ApiResponseBound<JourneyResponse>>>

    @POST("api/v1/password/email")
    fun sendForgotPasswordLinkAsync(@Body requestParams: HashMap<String, String>): Deferred<Response<ApiResponseBound<Any>>>

    // MARK: JOURNEY
    @GET("api/v1/excursions/check_available")
    fun checkJourneyAvailableAsync(@QueryMap requestParams: HashMap<String, String>): Deferred<Response<ApiResponseBound<List<Int>>>>

    /**
     * Takes a String-valued map, unlike the Any-valued maps of most other list calls, so numeric
     * filters must be converted to strings first.
     */
    @GET("api/v1/excursions")
    fun getMyJourneyAsync(@QueryMap requestParams: HashMap<String, String>): Deferred<Response<ApiResponseBound<DataResponsePaging<JourneyResponse>>>>

    /**
     * Sends its argument as the workspace_id query parameter, for example "12" gives
     * api/v1/excursions/default?workspace_id=12.
     */
    @GET("api/v1/excursions/default")
    fun getJourneyDefaultsListAsync(@Query("workspace_id") excursionsId: String): Deferred<Response<ApiResponseBound<JourneyExampleResponse>>>

    /**
     * The Boolean is written as text, so (5, true) requests api/v1/excursions/5?ads=true.
     */
    @GET("api/v1/excursions/{id}")
    fun getMyJourneyDetailAsync(@Path("id") excursionsId: Int, @Query("ads") ads: Boolean): Deferred<Response<ApiResponseBound<JourneyResponse>>>

    // MARK: DOCUMENT
    @GET("api/v1/documents")
    fun getDocumentsAsync(@QueryMap requestParams: HashMap<String, Any>): Deferred<Response<ApiResponseBound<DataResponsePaging<DocumentResponse>>>>

    /**
     * A POST with no body; the export result comes back as DocumentExportResponse.
     */
    @POST("api/v1/documents/{id}/export")
    fun documentExportAsync(@Path("id") documentId: Int): Deferred<Response<ApiResponseBound<DocumentExportResponse>>>

    // MARK: MEMBER
    @GET("api/v1/members")
    suspend fun getMemberAsync(@QueryMap requestParams: HashMap<String, Any>): Response<ApiResponseBound<DataResponsePaging<UserResponse>>>

    // MARK: ACCOMMODATION
    @GET("api/v1/accommodations")
    fun getAccommodationAsync(@QueryMap requestParams: HashMap<String, Any>):
            Deferred<Response<ApiResponseBound<DataResponsePaging<AccommodationResponse>>>>

    /**
     * Follows the same id-plus-ads pattern as the journey detail call.
     */
    @GET("api/v1/accommodations/{id}")
    fun getAccommodationDetailAsync(
            @Path("id") accommodationId: Int,
            @Query("ads") ads: Boolean
    ): Deferred<Response<ApiResponseBound<AccommodationResponse>>>

    // MARK: SHIP
    @GET("api/v1/ships")
    fun getShipAsync(@QueryMap requestParams: HashMap<String, Any>):
            Deferred<Response<ApiResponseBound<DataResponsePaging<AccommodationResponse>>>>

    /**
     * Ships reuse the AccommodationResponse model, so a change to that model affects both the ship
     * and accommodation screens.
     */
    @GET("api/v1/ships/{id}")
    fun getShipDetailAsync(
            @Path("id") accommodationId: Int,
            @Query("ads") ads: Boolean
    ): Deferred<Response<ApiResponseBound<AccommodationResponse>>>

    // MARK: DESTINATION
    @GET("api/v1/destinations")
    fun getDestinationsAsync(@QueryMap requestParams: HashMap<String, Any>):
            Deferred<Response<ApiResponseBound<DataResponsePaging<DestinationResponse>>>>

    /**
     * Returns a single DestinationResponse; the Boolean ads flag is sent as a true or false query
     * value.
     */
    @GET("api/v1/destinations/{id}")
    fun getDestinationsDetailAsync(
            @Path("id") destinationsId: Int,
            @Query("ads") ads: Boolean
    ):
            Deferred<Response<ApiResponseBound<DestinationResponse>>>

    // MARK: ORGANISATION
    @GET("api/v1/organizations")
    fun getOrganisationAsync(@QueryMap requestParams: HashMap<String, Any>):
            Deferred<Response<ApiResponseBound<DataResponsePaging<OrganisationResponse>>>>

    /**
     * Takes an organisation id despite the parameter name and puts it in the path.
     */
    @GET("api/v1/organizations/{id}")
    fun getOrganisationDetailAsync(
            @Path("id") excursionsId: Int,
            @Query("ads") ads: Boolean
    ): Deferred<Response<ApiResponseBound<OrganisationResponse>>>

    // MARK: PLACES OF INTEREST
    @GET("api/v1/places/{id}")
    suspend fun getPlacesOfInterestDetail(
        @Path("id") id: Int,
        @QueryMap requestParams: Map<String, String>
    ): Response<ApiResponseBound<PlacesOfInterestResponse>>

    /**
     * Paged like the other list endpoints; the page and limit keys, if any, come from the caller's
     * map.
     */
    @GET("api/v1/places")
    fun getPlacesOfInterestAsync(@QueryMap requestParams: HashMap<String, Any>):
            Deferred<Response<ApiResponseBound<DataResponsePaging<PlacesOfInterestResponse>>>>

    // MARK: SCHEME
    @GET("api/v1/schemes")
    fun getSchemeAsync(@QueryMap requestParams: HashMap<String, Any>):
            Deferred<Response<ApiResponseBound<DataResponsePaging<SchemeResponse>>>>

    // MARK: TRAVEL
    @GET("api/v1/travels")
    fun getTravelsAsync(@QueryMap requestParams: HashMap<String, Any>):
            Deferred<Response<ApiResponseBound<DataResponsePaging<TravelResponse>>>>

    // MARK: FLIGHT
    @GET("api/v1/flights")
    fun getFlightAsync(@Header("Traveler-ID") travelerId: Int?, @QueryMap requestParams: HashMap<String, Any>):
            Deferred<Response<ApiResponseBound<DataResponsePaging<FlightResponse>>>>

    /**
     * With the default null, Retrofit leaves excursion_id out of the URL entirely rather than
     * sending an empty value.
     */
    @GET("api/v1/flights/pictures")
    fun getFlightGalleryAsync(@Query("excursion_id") excursionsId: Int? = null):
            Deferred<Response<ApiResponseBound<List<Attachment>>>>

    /**
     * Calling with no arguments requests ?limit=100&page=1. Passing null explicitly drops that
     * parameter from the query.
     */
    @GET("api/v1/advertisements")
    fun getAdvertisementsAsync(
        @Query("limit") limit: Int? = 100,
        @Query("page") page: Int? = 1
    ):
            Deferred<Response<ApiResponseBound<DataResponsePaging<Advertisement>>>>

    // MARK: NOTIFICATION
    @POST("api/v1/notifications/device")
    fun updateFirebaseTokenAsync(@Body requestParams: HashMap<String, String>): Deferred<Response<ApiResponseBound<NotificationFirebaseSetting>>>

    /**
     * Mirrors the device registration call above, with the same body shape and result type.
     */
    @POST("api/v1/notifications/device/unsubscribe")
    fun unsubscribeFirebaseTokenAsync(@Body requestParams: HashMap<String, String>): Deferred<Response<ApiResponseBound<NotificationFirebaseSetting>>>

    /**
     * The three notification lists differ only in path, so they share parameter and result types.
     */
    @GET("api/v1/notifications/history")
    fun getMyHistoryNotificationAsync(@QueryMap requestParams: HashMap<String, String>): Deferred<Response<ApiResponseBound<DataResponsePaging<NotificationResponse>>>>

    @GET("api/v1/notifications")
    fun getMyNotificationAsync(@QueryMap requestParams: HashMap<String, String>): Deferred<Response<ApiResponseBound<DataResponsePaging<NotificationResponse>>>>

    @GET("api/v1/notifications/pending")
    fun getMyPendingNotificationAsync(@QueryMap requestParams: HashMap<String, String>): Deferred<Response<ApiResponseBound<DataResponsePaging<NotificationResponse>>>>

    /**
     * Any-valued entries are serialised by the converter, so nested lists or maps become JSON
     * arrays or objects.
     */
    @POST("api/v1/notifications")
    fun saveAndPushNotificationAsync(@Body requestParams: HashMap<String, Any>): Deferred<Response<ApiResponseBound<NotificationResponse>>>

    /**
     * PUT replaces the notification at the given id with the JSON body.
     */
    @PUT("api/v1/notifications/{id}")
    fun editNotificationAsync(@Path("id") excursionsId: Int, @Body requestParams: HashMap<String, Any>):
            Deferred<Response<ApiResponseBound<NotificationResponse>>>

    /**
     * Fetches one notification by the id placed in the path.
     */
    @GET("api/v1/notifications/{id}")
    fun getNotificationDetailAsync(@Path("id") excursionsId: Int): Deferred<Response<ApiResponseBound<NotificationResponse>>>

    /**
     * The id is nullable in the signature, but Retrofit throws IllegalArgumentException for a null
     * path value, so callers must supply one.
     */
    @GET("api/v1/workspaces/{id}/labels")
    fun getNotificationLabelAsync(@Path("id") workSpaceId: Int?, @QueryMap requestParams: HashMap<String, Any>):
            Deferred<Response<ApiResponseBound<DataResponsePaging<NotificationLabelResponse>>>>

    @HTTP(method = "DELETE", path = "api/v1/notifications/{id}", hasBody = true)
    fun deleteNotificationAsync(@Path("id") notificationId: Int, @Body requestParams: HashMap<String, String>): Deferred<Response<ApiResponseBound<Any>>>

    // MARK: QR MODULE
    @GET("api/v1/workspaces/{workspace_id}/excursions/{excursion_id}/qr_module/labels")
    suspend fun loadQRModuleLabel(@Path("workspace_id") workSpaceId: Int? = null,
                                  @Path("excursion_id") excursionsId: Int? = null,
                                  @QueryMap requestParams: Map<String, String>): Response<ApiResponseBound<DataResponsePaging<QRLabelResponse>>>

    /**
     * Null query arguments are omitted and the query follows parameter order, so (3, 7, status =
     * 1) requests .../workspaces/3/excursions/7/qr_module/members?status=1&limit=100&page=1. Both
     * path ids must be non-null for the URL to build.
     */
    @GET("api/v1/workspaces/{workspace_id}/excursions/{excursion_id}/qr_module/members")
    suspend fun loadQRModuleParticipants(@Path("workspace_id") workSpaceId: Int? = null,
                                         @Path("excursion_id") excursionsId: Int? = null,
                                         @Query("keyword") keyword: String? = null,
                                         @Query("status") status: Int? = null,
                                         @Query("label_id") labelId: Int? = null,
                                         @Query("limit") limit: Int? = 100,
                                         @Query("page") page: Int? = 1):  Response<ApiResponseBound<DataResponsePaging<QRLabelDetailResponse>>>

    /**
     * Form-encoded PUT: any null field is left out of the body, so only the given label, traveler
     * and status are sent.
     */
    @FormUrlEncoded
    @PUT("api/v1/workspaces/{workspace_id}/excursions/{excursion_id}/qr_module/scan_traveler")
    suspend fun changeQRModuleParticipantsStatus(@Path("workspace_id") workSpaceId: Int? = null,
                                                 @Path("excursion_id") excursionsId: Int? = null,
                                                 @Field("label_id") labelId: Int? = null,
                                                 @Field("traveler_id") memberId: String? = null,
                                                 @Field("traveler_status") memberStatus: Int? = null): Response<ApiResponseBound<QRLabelDetailResponse>>

    /**
     * Only label_id goes in the form body, and a null value leaves it out.
     */
    @FormUrlEncoded
    @PUT("api/v1/workspaces/{workspace_id}/excursions/{excursion_id}/qr_module/reset_member_status")
    suspend fun resetQRModuleParticipantsStatus(@Path("workspace_id") workSpaceId: Int? = null,
                                                @Path("excursion_id") excursionsId: Int? = null,
                                                @Field("label_id") labelId: Int? = null): Response<ApiResponseBound<QRLabelDetailResponse>>

    // MARK: EU LAW
    @FormUrlEncoded
    @PUT("/api/v1/travelers/{ids}/opt_in")
    fun usingEmailForEuLawAsync(
            @Path("ids") documentId: String,
            @FieldMap requestParams: HashMap<String, String>
    ): Deferred<Response<ApiResponseBound<Int>>>

    /**
     * The token is percent-encoded into one path segment before the request is sent.
     */
    @GET("api/v1/workspaces/token/{token}")
    fun validateWorkSpaceToken(@Path("token") token: String): Deferred<Response<ApiResponseBound<Workspace>>>

    /**
     * Defaults to 500 items per page, larger than the 100 used by the other paged calls, so one
     * request usually covers a whole map.
     */
    @GET("api/v1/workspaces/{id}/excursions/{excursionId}/map_items")
    fun getGlobalMapAsync(
            @Path("id") workSpaceId: Int?,
            @Path("excursionId") excursionsId: Int,
            @Query("limit") limit: Int? = 500,
            @Query("page") page: Int? = 1
    ): Deferred<Response<ApiResponseBound<DataResponsePaging<GlobalMapsResponse>>>>

    /*GALLERY*/
    @GET("api/v1/workspaces/{work_space}/excursions/{id}/gallery")
    suspend fun getGalleryPhotos(
        @Path("work_space") workSpaceId: Int? = null,
        @Path("id") excursionsId: Int? = null,
        @Query("limit") limit: Int? = 100,
        @Query("page") page: Int? = 1
    ): Response<ApiResponseBound<DataResponsePaging<Attachment>>>

    /**
     * Multipart upload: the file travels as the raw part, while traveler_id stays in the URL query
     * rather than in the multipart body.
     */
    @Multipart
    @POST("api/v1/workspaces/{work_space}/excursions/{id}/gallery")
    suspend fun addGalleryPhoto(
        @Path("work_space") workSpaceId: Int? = null,
        @Path("id") excursionsId: Int? = null,
        @Query("traveler_id") travelerId: Int? = null,
        @Part pathBody: MultipartBody.Part? = null
    ): Response<ApiResponseBound<Attachment>>

    /**
     * All three ids fill path segments and must be non-null when called.
     */
    @DELETE("api/v1/workspaces/{work_space}/excursions/{id}/gallery/{photo_id}")
    suspend fun deleteGalleryPhoto(
        @Path("work_space") workSpaceId: Int? = null,
        @Path("id") excursionsId: Int? = null,
        @Path("photo_id") photoId: Int? = null
    ): Response<ApiResponseBound<Attachment>>

    /**
     * Sends the password fields form-encoded, so the map keys are the form field names.
     */
    @FormUrlEncoded
    @POST("api/v1/change-password")
    fun changePasswordAsync(
            @FieldMap requestParams: HashMap<String, String>
    ): Deferred<Response<ApiResponseBound<Any>>>

    @GET()
    @Streaming
    fun getFileFromPathAsync(@Url path: String): Deferred<Response<ResponseBody>>
}
