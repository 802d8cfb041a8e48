/*
 * Wraps each chat endpoint of ChatApiServices and turns plain arguments into the request parts
 * each endpoint needs. Methods come in two styles. Some return a cold flow that emits
 * Resource.loading() and then the value from safeApiResult, with the upstream work running on
 * Dispatchers.IO. The others hand the request to safeApiCall together with the caller's callback.
 * Every method casts the inherited apiService to ChatApiServices, so the service given to the
 * constructor must implement that interface or the cast throws ClassCastException.
 */
package be.weltedex.service.api

import android.content.Context
import be.weltedex.service.factory.createFormData
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.chat.ChatConversation
import be.weltedex.service.model.response.chat.ChatMessage
import be.weltedex.service.model.response.chat.ChatUnread
import be.weltedex.service.model.response.chat.ChatUserResponse
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The constructor arguments go straight to ApiRepository, and this class declares no fields of its
 * own.
 */
class ChatRepository(
    apiService: ApiService,
    context: Context,
    journeyDAO: JourneyDAO
) : ApiRepository(apiService, context, journeyDAO) {
    /**
     * Nothing is sent until the returned flow is collected, and each collection sends a new access
     * check; both ids are passed through even when null.
     */
    fun accessChat(excursionsId: Int?, workspaceId: Int?) = flow {
        // Loading is emitted first so a collector can show progress before the network result
        // arrives.
        emit(Resource.loading())
        val data = safeApiResult {
            (apiService as ChatApiServices).checkAccessChatAsync(
                workSpaceId = workspaceId,
                excursionsId = excursionsId,
            )
        }
        // The value safeApiResult returns is emitted unchanged as the second and last item of each
        // collection.
        emit(data)
    }.flowOn(Dispatchers.IO)

    /**
     * Text fields become request-body parts with no media type; for example, conversationId 42
     * becomes the part "42", and a null id, name or photo leaves that part null. allowNotification
     * defaults to "1".
     */
    fun joinConversation(
        excursionsId: Int?,
        workspaceId: Int?,
        userName: String?,
        allowNotification: String = "1",
        photo: File? = null,
        conversationId: Int? = null,
        callback: (Resource<ChatUserResponse?>) -> Unit
    ) {
        // The callback goes to safeApiCall, which delivers the result; this method itself returns
        // Unit.
        safeApiCall(callback) {
            (apiService as ChatApiServices).joinConversations(
                workSpaceId = workspaceId,
                excursionsId = excursionsId,
                name = userName?.toRequestBody(),
                conversationId = conversationId?.toString()?.toRequestBody(),
                allowNotification = allowNotification.toRequestBody(),
                pathBody = photo?.createFormData()
            )
        }
    }

    /**
     * With an expression body, this method returns whatever safeApiCall returns, unlike
     * joinConversation.
     */
    fun leaveConversation(
        excursionsId: Int?,
        workspaceId: Int?,
        callback: (Resource<Any?>) -> Unit
    ) = safeApiCall(callback) {
        (apiService as ChatApiServices).leaveConversation(
            workSpaceId = workspaceId,
            excursionsId = excursionsId
        )
    }

    fun createConversation(
        conversationName: String,
        excursionsId: Int?,
        workspaceId: Int?,
        travelerId: Int?,
        photo: File? = null,
        allowNotification: String = "1",
        participantsIds: IntArray? = null,
        callback: (Resource<ChatConversation?>) -> Unit
    ) {
        // Participant ids become indexed form keys; for example, [7, 9] gives member_id[0]=7 and
        // member_id[1]=9. A null or empty array leaves the map empty, and the empty map is still
        // sent as members.
        val parameters = HashMap<String, Int>()
        participantsIds?.let {
            if (it.isNotEmpty())
                it.forEachIndexed { index, id ->
                    parameters["member_id[$index]"] = id
                }
        }
        safeApiCall(callback) {
            (apiService as ChatApiServices).createConversation(
                travelerId = travelerId,
                workSpaceId = workspaceId,
                excursionsId = excursionsId,
                name = conversationName.toRequestBody(),
                allowNotification = allowNotification.toRequestBody(),
                members = parameters,
                pathBody = photo.createFormData()
            )
        }
    }

    /**
     * allowNotification is passed as a plain String rather than a request body, and deviceType is
     * the constant 3 on every call.
     */
    fun createAdminConversation(
        excursionsId: Int?,
        workspaceId: Int?,
        travelerId: Int?,
        allowNotification: String = "1"
    ) = flow {
        emit(Resource.loading())
        val data = safeApiResult {
            (apiService as ChatApiServices).createAdminConversation(
                travelerId = travelerId,
                workSpaceId = workspaceId,
                excursionsId = excursionsId,
                allowNotification = allowNotification,
                deviceType = 3
            )
        }
        emit(data)
    }.flowOn(Dispatchers.IO)

    /**
     * getParticipantsInJourney and getParticipantsInChat take the same arguments and differ only
     * in the endpoint they call; page is required and has no default.
     */
    fun getParticipantsInJourney(
        page: Int,
        workspaceId: Int?,
        excursionsId: Int?,
        conversationId: Int?,
        callback: (Resource<DataResponsePaging<ChatUserResponse?>?>) -> Unit
    ) = safeApiCall(callback) {
        (apiService as ChatApiServices).getParticipantsInJourney(
            workspaceId = workspaceId,
            excursionsId = excursionsId,
            conversationId = conversationId,
            page = page
        )
    }

    /**
     * Results arrive as a paged response through the callback, in the same shape as the journey
     * participant list.
     */
    fun getParticipantsInChat(
        page: Int,
        workspaceId: Int?,
        excursionsId: Int?,
        conversationId: Int?,
        callback: (Resource<DataResponsePaging<ChatUserResponse?>?>) -> Unit
    ) = safeApiCall(callback) {
        (apiService as ChatApiServices).getParticipantsInChat(
            workspaceId = workspaceId,
            excursionsId = excursionsId,
            conversationId = conversationId,
            page = page
        )
    }

    fun addParticipantsToJourney(
        workspaceId: Int?,
        excursionsId: Int?,
        conversationId: Int?,
        participantsIds: IntArray?,
        callback: (Resource<ChatUserResponse?>) -> Unit
    ) {
        // The keys use the same member_id[index] form as createConversation, so [3] gives
        // member_id[0]=3; a null or empty array sends an empty map.
        val options = HashMap<String, Int>()
        participantsIds?.let {
            if (it.isNotEmpty())
                it.forEachIndexed { index, id ->
                    options["member_id[$index]"] = id
                }
        }
        safeApiCall(callback) {
            (apiService as ChatApiServices).addParticipantsToJourney(
                workspaceId = workspaceId,
                excursionsId = excursionsId,
                conversationId = conversationId,
                requestBody = options
            )
        }
    }

    fun removeParticipantsFromJourney(
        workspaceId: Int?,
        excursionsId: Int?,
        conversationId: Int?,
        participantsIds: IntArray?,
        callback: (Resource<ChatUserResponse?>) -> Unit
    ) {
        // This map is typed HashMap<String, Any>, so the Int ids are stored boxed as Any values
        // under the same member_id[index] keys.
        val options = HashMap<String, Any>()
        participantsIds?.let {
            if (it.isNotEmpty())
                it.forEachIndexed { index, id ->
                    options["member_id[$index]"] = id
                }
        }
        safeApiCall(callback) {
            (apiService as ChatApiServices).removeParticipantsFromJourney(
                workspaceId = workspaceId,
                excursionsId = excursionsId,
                conversationId = conversationId,
                requestBody = options
            )
        }
    }


    /**
     * userName is non-null here, and both text parts are tagged multipart/form-data, whereas the
     * other methods pass no media type to toRequestBody.
     */
    fun updateUserInfo(
        excursionsId: Int?,
        workspaceId: Int?,
        userName: String,
        allowNotification: String = "1",
        photo: File? = null,
        callback: (Resource<ChatUserResponse?>) -> Unit
    ) {
        // A null photo leaves pathBody null, so no image part is built.
        safeApiCall(callback) {
            (apiService as ChatApiServices).updateProfileAsync(
                workSpaceId = workspaceId,
                excursionsId = excursionsId,
                name = userName.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                allowNotification = allowNotification.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                pathBody = photo?.createFormData()
            )
        }
    }

    /**
     * The defaults fetch page 1 with a limit of 250 conversations. Both values are nullable and
     * are forwarded as null if a caller passes null.
     */
    fun getChatConversations(
        excursionsId: Int?,
        workspaceId: Int?,
        page: Int? = 1,
        limit: Int? = 250,
        callback: (Resource<DataResponsePaging<ChatConversation?>?>) -> Unit
    ) {
        safeApiCall(callback) {
            (apiService as ChatApiServices).getConversationAsync(
                workSpaceId = workspaceId,
                excursionsId = excursionsId,
                limit = limit,
                page = page
            )
        }
    }

    /**
     * localId and content default to null and are forwarded unchanged. Because the flow is cold,
     * each new collection sends the message again.
     */
    fun sendMessage(
        excursionsId: Int?,
        travelerId: Int?,
        workspaceId: Int?,
        conversationId: Int?,
        localId: String? = null,
        content: String? = null
    ) = flow {
        // The loading state comes before the send, so a collector can mark the message as pending.
        emit(Resource.loading())
        val data = safeApiResult {
            (apiService as ChatApiServices).sendChat(
                travelerId = travelerId,
                workSpaceId = workspaceId,
                excursionsId = excursionsId,
                conversationId = conversationId,
                localId = localId,
                content = content
            )
        }
        emit(data)
    }.flowOn(Dispatchers.IO)

    /**
     * The defaults read page 1 with 15 messages per page; callers move through the history by
     * raising page.
     */
    fun getMessage(
        excursionsId: Int?,
        workspaceId: Int?,
        conversationId: Int?,
        page: Int = 1,
        limit: Int = 15,
        callback: (Resource<DataResponsePaging<ChatMessage?>?>) -> Unit
    ) {
        safeApiCall(callback) {
            (apiService as ChatApiServices).getMessages(
                workSpaceId = workspaceId,
                excursionsId = excursionsId,
                limit = limit,
                conversationId = conversationId,
                page = page
            )
        }
    }

    /**
     * Each collection sends one mark-as-read request for the given conversation, emitting loading
     * first and then the result.
     */
    fun markAsRead(
        excursionsId: Int?,
        workspaceId: Int?,
        conversationId: Int?
    ) = flow {
        emit(Resource.loading())
        val data = safeApiResult {
            (apiService as ChatApiServices).markConversationAsRead(
                workSpaceId = workspaceId,
                excursionsId = excursionsId,
                conversationId = conversationId
            )
        }
        emit(data)
    }.flowOn(Dispatchers.IO)

    /**
     * conversationId defaults to null and is forwarded to the endpoint unchanged, and the count
     * arrives through the callback.
     */
    fun getTotalUnRead(
        excursionsId: Int?,
        workspaceId: Int?,
        conversationId: Int? = null,
        callback: (Resource<ChatUnread?>) -> Unit
    ) {
        safeApiCall(callback) {
            (apiService as ChatApiServices).getTotalUnReadMessage(
                workSpaceId = workspaceId,
                excursionsId = excursionsId,
                conversationId = conversationId
            )

        }
    }

    /**
     * This method follows the same loading-then-result shape as markAsRead. flowOn moves the
     * emissions and the request onto Dispatchers.IO but leaves the collector on its own context.
     */
    fun getConversationDetail(
        excursionsId: Int?,
        workspaceId: Int?,
        conversationId: Int? = null
    ) = flow {
        emit(Resource.loading())
        val data = safeApiResult {
            (apiService as ChatApiServices).getConversationDetail(
                workSpaceId = workspaceId,
                excursionsId = excursionsId,
                conversationId = conversationId
            )
        }
        emit(data)
    }.flowOn(Dispatchers.IO)
}
