/*
 * Wraps four QR-label server calls, each as a cold Flow that emits a loading Resource first and
 * then whatever safeApiResult returns for the matching apiService request. Nothing runs until a
 * collector subscribes, and each new collection sends the request again. flowOn(Dispatchers.IO)
 * moves the emissions and the network call off the collector's thread, while values still reach
 * the collector in its own context. No state is kept between calls, so they may be collected in
 * any order.
 */
package be.weltedex.service.api

import android.content.Context

import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.qr.QRLabelDetailResponse
import be.weltedex.service.model.response.qr.QRLabelResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The constructor arguments go straight to ApiRepository, and the apiService used below is reached
 * through that base class.
 */
class QRRepository constructor(
    apiService: ApiService, context: Context, journeyDAO: JourneyDAO,
) : ApiRepository(apiService, context, journeyDAO) {


    /************************************************************************************
     SERVER API CALLS
     ***********************************************************************************/
    //Label
    fun loadAllQRModuleLabel(
        workspaceId: Int?,
        excursionsId: Int?,
        limit: Int = 15,
        page: Int = 1
    ): Flow<Resource<DataResponsePaging<QRLabelResponse>?>> = flow {
        emit(Resource.loading())
        // Paging values are sent as strings in a query map, so with the defaults the first call
        // asks for page "1" with up to "15" items.
        val requestParams = mapOf(
            "limit" to limit.toString(),
            "page" to page.toString()
        )
        val result = safeApiResult {
            apiService.loadQRModuleLabel(
                workspaceId,
                excursionsId,
                requestParams = requestParams
            )
        }
        emit(result)
    }.flowOn(Dispatchers.IO)

    //Participant in label
    fun loadAllParticipantInLabel(
        workspaceId: Int?,
        excursionsId: Int?,
        labelId: Int? = -1,
        status: Int? = null,
        keyword: String? = "",
        limit: Int = 15,
        page: Int = 1
    ): Flow<Resource<DataResponsePaging<QRLabelDetailResponse>?>> = flow {
        emit(Resource.loading())
        // Unlike the label call, paging and filters are passed as separate named arguments, with
        // labelId defaulting to -1 and status to null.
        val result = safeApiResult {
            apiService.loadQRModuleParticipants(
                workspaceId,
                excursionsId,
                keyword = keyword,
                status = status,
                labelId = labelId,
                limit = limit,
                page = page
            )
        }
        emit(result)
    }.flowOn(Dispatchers.IO)

    //Reset participants

    fun resetParticipantsStatus(
        workspaceId: Int?,
        excursionsId: Int?,
        labelId: Int? = -1
    ): Flow<Resource<QRLabelDetailResponse?>> = flow {
        emit(Resource.loading())
        val result = safeApiResult {
            apiService.resetQRModuleParticipantsStatus(
                workspaceId,
                excursionsId,
                labelId = labelId
            )
        }
        emit(result)
    }.flowOn(Dispatchers.IO)

    //Change Participant status

    fun changeParticipantsStatus(
        workspaceId: Int?,
        excursionsId: Int?,
        labelId: Int? = -1,
        memberId: String? = null,
        memberStatus: Int? = null
    ): Flow<Resource<QRLabelDetailResponse?>> = flow {
        emit(Resource.loading())
        val result = safeApiResult {
            // Arguments are passed by position, so their order must match the parameter order of
            // the ApiService method.
            apiService.changeQRModuleParticipantsStatus(workspaceId, excursionsId, labelId, memberId, memberStatus)
        }
        emit(result)
    }.flowOn(Dispatchers.IO)
}
