/*
 * Loads the QR labels of the selected journey and exposes them, together with a loading flag, as
 * LiveData. loadQRModuleData collects the repository flow and maps each request status to a
 * loading change. A success also publishes the label list. Collection runs in viewModelScope, so
 * it stops when the view model is cleared.
 */
package be.weltedex.ui.qrcode.label

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import be.weltedex.service.api.QRRepository
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.response.qr.QRLabelResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.viewmodel.BaseViewModel
import be.weltedex.utils.liveData.SingleLiveEvent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class QRModuleViewModel(
    private val qrRepository: QRRepository
) : BaseViewModel() {

    private val _isLoading = SingleLiveEvent<Boolean>()
    private val _qrCodeLabels = MutableLiveData<List<QRLabelResponse>>()

    val qrCodeLabels: LiveData<List<QRLabelResponse>>
        get() = _qrCodeLabels

    val isLoading: LiveData<Boolean>
        get() = _isLoading

    fun loadQRModuleData() {
        val journeySelected = getCurrentJourneySelected()
        // Without a selected journey, nothing is requested and both LiveData keep their current
        // values.
        if (journeySelected == null) return
        qrRepository.loadAllQRModuleLabel(
            journeySelected.workspaceId, journeySelected.id
        ).onEach {
            when (it.status) {
                RequestStatus.SUCCESS -> {
                    // Setting value directly relies on viewModelScope collecting on the main
                    // thread.
                    _isLoading.value = false
                    // A null page gives an empty list, so observers clear the list instead of
                    // keeping old labels.
                    _qrCodeLabels.postValue((it.data as DataResponsePaging<QRLabelResponse>?)?.data ?: listOf())
                }
                RequestStatus.ERROR -> {
                    _isLoading.value = false
                }
                RequestStatus.LOADING -> {
                    _isLoading.value = true
                }
                else -> {
                }
            }
        }.launchIn(viewModelScope)
    }

}
