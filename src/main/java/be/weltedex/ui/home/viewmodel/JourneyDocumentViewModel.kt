/*
 * Loads a journey's documents and export links and exposes each result as LiveData for the screen
 * to observe. getListDocument runs every document response through processResponse, which merges
 * each document's files and links into one documentAttachment list before the resource is posted.
 * On success it also posts an advertisement flag. getLinkToExport posts the export resource
 * without changing it.
 */
package be.weltedex.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.document.DocumentExportResponse
import be.weltedex.service.model.response.document.DocumentResponse
import be.weltedex.service.model.state.RequestStatus

class JourneyDocumentViewModel(private val apiRepository: ApiRepository) : BaseViewModel() {
    private val mDocumentResponse = MutableLiveData<Resource<DataResponsePaging<DocumentResponse>>>()
    private val mDocumentExportResponse = MutableLiveData<Resource<DocumentExportResponse>>()
    private val mExistAdvertisement = MutableLiveData<Boolean>()

    /**
     * These getters return the backing MutableLiveData itself, and the methods below post into it
     * through them.
     */
    fun getMDocumentResponse() = mDocumentResponse

    fun getMDocumentExportResponse() = mDocumentExportResponse

    fun getMExistAdvertisement() = mExistAdvertisement

    fun getListDocument(excursion: Int) {
        // The processed resource is posted for every status, so observers also see loading and
        // error states.
        apiRepository.getDocuments(excursion, true) { documentResponseResource ->
            @Suppress("UNCHECKED_CAST") // the repository types the page as nullable; a no-op when erased
            getMDocumentResponse().postValue(processResponse(documentResponseResource as Resource<DataResponsePaging<DocumentResponse>>))
            if (documentResponseResource.status == RequestStatus.SUCCESS) {
                // Posted only on success, and null when the payload is missing.
                getMExistAdvertisement().postValue(documentResponseResource.data?.isExistAds())
            }
        }
    }

    fun getLinkToExport(documentId: Int) {
        // Every status, errors included, is posted as it arrives.
        apiRepository.documentExportAttachment(documentId) {
            @Suppress("UNCHECKED_CAST")
            getMDocumentExportResponse().postValue(it as Resource<DocumentExportResponse>)
        }
    }

    /**
     * Changes each document inside the given resource and returns that same object. A resource
     * that is not a success passes through untouched.
     */
    private fun processResponse(documentResponseResource: Resource<DataResponsePaging<DocumentResponse>>): Resource<DataResponsePaging<DocumentResponse>> {
        if (documentResponseResource.status == RequestStatus.SUCCESS) {
            documentResponseResource.data?.data?.forEach { documentResponse ->
                val attachments = mutableListOf<Attachment>()
                // 97 marks file attachments, 98 marks link attachments
                documentResponse.files?.takeIf { it.isNotEmpty() }?.let { files ->
                    files.forEach { it.attachmentType = 97 }
                    attachments.addAll(files)
                }
                documentResponse.links?.takeIf { it.isNotEmpty() }?.let { links ->
                    links.forEach { it.attachmentType = 98 }
                    attachments.addAll(links)
                }
                // Files come before links, and a document with neither gets an empty list rather
                // than null.
                documentResponse.documentAttachment = attachments
            }
        }
        return documentResponseResource
    }
}
