package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.response.chat.ChatConversation
import be.weltedex.service.model.response.chat.ChatMessage
import be.weltedex.service.model.response.chat.ChatUnread
import be.weltedex.service.model.response.chat.ChatUserResponse
import be.weltedex.utils.extensions.getFireBaseToken
import be.weltedex.utils.extensions.getUUID
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ChatApiServices {
    @GET("api/v1/workspaces/{work_space}/excursions/{id}/chats/conversations")
    suspend fun getConversationAsync(
        @Header("Device-ID") deviceID: String = getUUID(),
        @Header("Device-Token") deviceToken: String = getFireBaseToken(),
        @Path("work_space") workSpaceId: Int? = null,
        @Path("id") excursionsId: Int? = null,
        @Query("limit") limit:Int? = 100,
        @Query("page") page: Int? = 1
    ) : Response<ApiResponseBound<DataResponsePaging<ChatConversation>>>


    @GET("api/v1/workspaces/{work_space}/excursions/{id}/chats/conversations/{conversation_id}")
    suspend fun getConversationDetail(
        @Header("Device-ID") deviceID: String = getUUID(),
        @Header("Device-Token") deviceToken: String = getFireBaseToken(),
        @Path("work_space") workSpaceId: Int? = null,
        @Path("id") excursionsId: Int? = null,
        @Path("conversation_id") conversationId: Int? = null
    ) : Response<ApiResponseBound<ChatConversation>>


    @GET("api/v1/workspaces/{work_space}/excursions/{id}/chats/check_access")
    suspend fun checkAccessChatAsync(
        @Header("Device-ID") deviceID: String = getUUID(),
        @Header("Device-Token") deviceToken: String = getFireBaseToken(),
        @Path("work_space") workSpaceId: Int? = null,
        @Path("id") excursionsId: Int? = null
    ) : Response<ApiResponseBound<ChatUserResponse?>>


    @GET("api/v1/workspaces/{work_space}/excursions/{id}/chats/messages")
    suspend fun getMessages(
        @Header("Device-ID") deviceID: String = getUUID(),
        @Header("Device-Token") deviceToken: String = getFireBaseToken(),
        @Path("work_space") workSpaceId: Int? = null,
        @Path("id") excursionsId: Int? = null,
        @Query("per_page") limit: Int? = 100,
        @Query( "conversation_id" ) conversationId: Int? = null,
        @Query("page") page: Int? = 1
    ) : Response<ApiResponseBound<DataResponsePaging<ChatMessage>>>


    @FormUrlEncoded
    @POST("api/v1/workspaces/{work_space}/excursions/{id}/chats/messages")
    suspend fun sendChat(
        @Header("Device-ID") deviceID: String = getUUID(),
        @Header("Device-Token") deviceToken: String = getFireBaseToken(),
        @Header("Traveler-ID") travelerId: Int?,
        @Path("work_space") workSpaceId: Int? = null,
        @Path("id") excursionsId: Int? = null,
        @Field("conversation_id") conversationId: Int? = null,
        @Field("local_id") localId: String? = null,
        @Field("content") content: String? = null
    ) : Response<ApiResponseBound<ChatMessage>>

    @FormUrlEncoded
    @POST("api/v1/workspaces/{workspace_id}/excursions/{excursion_id}/chats/conversations/with_admins")
    suspend fun createAdminConversation(
        @Header("Device-ID") deviceID: String = getUUID(),
        @Header("Device-Token") deviceToken: String = getFireBaseToken(),
        @Header("Traveler-ID") travelerId: Int? = null,
        @Path("workspace_id") workSpaceId: Int? = null,
        @Path("excursion_id") excursionsId: Int? = null,
        @Field("allow_notification") allowNotification: String? = null,
        @Field("device_type") deviceType: Int?
    ) : Response<ApiResponseBound<ChatConversation?>>

    @Multipart
    @POST("api/v1/workspaces/{work_space}/excursions/{id}/chats/conversations")
    suspend fun createConversation(
        @Header("Device-ID") deviceID: String = getUUID(),
        @Header("Device-Token") deviceToken: String = getFireBaseToken(),
        @Header("Traveler-ID") travelerId: Int? = null,
        @Path("work_space") workSpaceId: Int? = null,
        @Path("id") excursionsId: Int? = null,
        @Part("name") name: RequestBody? = null,
        @Part("allow_notification") allowNotification: RequestBody? = null,
        @PartMap members: Map<String, @JvmSuppressWildcards Int>? = null,
        @Part pathBody: MultipartBody.Part? = null
    ) : Response<ApiResponseBound<ChatConversation>>


    @Multipart
    @POST("api/v1/workspaces/{work_space}/excursions/{id}/chats/conversations/join")
    suspend fun joinConversations(
        @Header("Device-ID") deviceID: String = getUUID(),
        @Header("Device-Token") deviceToken: String = getFireBaseToken(),
        @Path("work_space") workSpaceId: Int? = null,
        @Path("id") excursionsId: Int? = null,
        @Part("name") name: RequestBody? = null,
        @Part("conversation_id") conversationId: RequestBody? = null,
        @Part("allow_notification") allowNotification: RequestBody? = null,
        @Part pathBody: MultipartBody.Part? = null
    ) : Response<ApiResponseBound<ChatUserResponse>>

    @POST("api/v1/workspaces/{work_space}/excursions/{id}/chats/conversations/leave")
    suspend fun leaveConversation(
        @Header("Device-ID") deviceID: String = getUUID(),
        @Header("Device-Token") deviceToken: String = getFireBaseToken(),
        @Path("work_space") workSpaceId: Int? = null,
        @Path("id") excursionsId: Int? = null
    ) : Response<ApiResponseBound<Any?>>

    @POST("api/v1/workspaces/{work_space}/excursions/{id}/chats/messages/mark_as_read")
    suspend fun markConversationAsRead(
        @Header("Device-ID") deviceID: String = getUUID(),
        @Header("Device-Token") deviceToken: String = getFireBaseToken(),
        @Path("work_space") workSpaceId: Int? = null,
        @Path("id") excursionsId: Int? = null,
        @Query( "conversation_id" ) conversationId: Int? = null
    ) : Response<ApiResponseBound<ChatUnread>>


    @Multipart
    @POST("api/v1/workspaces/{work_space}/excursions/{id}/chats/update_profile")
    suspend fun updateProfileAsync(
        @Header("Device-ID") deviceID: String = getUUID(),
        @Header("Device-Token") deviceToken: String = getFireBaseToken(),
        @Path("work_space") workSpaceId: Int? = null,
        @Path("id") excursionsId: Int? = null,
        @Part("name") name: RequestBody? = null,
        @Part("allow_notification") allowNotification: RequestBody? = null,
        @Part pathBody: MultipartBody.Part? = null
    ) : Response<ApiResponseBound<ChatUserResponse>>


    @GET("api/v1/workspaces/{work_space}/excursions/{id}/chats/messages/get_total_unread")
    suspend fun getTotalUnReadMessage(
        @Header("Device-ID") deviceID: String = getUUID(),
        @Header("Device-Token") deviceToken: String = getFireBaseToken(),
        @Path("work_space") workSpaceId: Int? = null,
        @Path("id") excursionsId: Int? = null,
        @Query( "conversation_id" ) conversationId: Int? = null
    ) : Response<ApiResponseBound<ChatUnread>>

    @GET( "api/v1/workspaces/{workspaceId}/excursions/{excursionsId}/chats/conversations/travelers" )
    suspend fun getParticipantsInJourney(
        @Header( "Device-ID" )
        deviceID: String = getUUID(),
        @Header( "Device-Token" )
        deviceToken: String = getFireBaseToken(),
        @Path( "workspaceId" )
        workspaceId: Int? = null,
        @Path( "excursionsId" )
        excursionsId: Int? = null,
        @Query( "id" )
        conversationId: Int? = null,
        @Query( "limit" )
        limit: Int? = 50,
        @Query( "page" )
        page: Int? = 1
    ): Response<ApiResponseBound<DataResponsePaging<ChatUserResponse>>>

    @GET( "api/v1/workspaces/{workspaceId}/excursions/{excursionsId}/chats/conversations/members" )
    suspend fun getParticipantsInChat(
        @Header( "Device-ID" )
        deviceID: String = getUUID(),
        @Header( "Device-Token" )
        deviceToken: String = getFireBaseToken(),
        @Path( "workspaceId" )
        workspaceId: Int? = null,
        @Path( "excursionsId" )
        excursionsId: Int? = null,
        @Query( "id" )
        conversationId: Int? = null,
        @Query( "limit" )
        limit: Int? = 50,
        @Query( "page" )
        page: Int? = 1
    ): Response<ApiResponseBound<DataResponsePaging<ChatUserResponse>>>

    @FormUrlEncoded
    @POST( "api/v1/workspaces/{workspaceId}/excursions/{excursionsId}/chats/conversations/add_member" )
    suspend fun addParticipantsToJourney(
        @Header( "Device-ID" )
        deviceID: String = getUUID(),
        @Header( "Device-Token" )
        deviceToken: String = getFireBaseToken(),
        @Path( "workspaceId" )
        workspaceId: Int? = null,
        @Path( "excursionsId" )
        excursionsId: Int? = null,
        @Query( "id" )
        conversationId: Int? = null,
        @FieldMap
        requestBody: Map<String, @JvmSuppressWildcards Int>? = null
    ): Response<ApiResponseBound<ChatUserResponse>>

    @DELETE( "api/v1/workspaces/{workspaceId}/excursions/{excursionsId}/chats/conversations/remove_member" )
    @FormUrlEncoded
    suspend fun removeParticipantsFromJourney(
        @Header( "Device-ID" )
        deviceID: String = getUUID(),
        @Header( "Device-Token" )
        deviceToken: String = getFireBaseToken(),
        @Path( "workspaceId" )
        workspaceId: Int? = null,
        @Path( "excursionsId" )
        excursionsId: Int? = null,
        @Query( "id" )
        conversationId: Int? = null,
        @QueryMap
        requestBody: Map<String, Any>? = null
    ): Response<ApiResponseBound<ChatUserResponse>>

}
