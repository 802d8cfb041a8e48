/*
 * Caches a journey's content ahead of time. getAllDetail loads the home screen settings for the
 * excursion, then runs a section cache method for each non-null section. Those methods fetch a
 * summary, its paged list and often per-item details through inherited ApiRepository calls. Each
 * section reports image and file URLs through callbacks into two lists that getAllDetail owns.
 * Afterwards images are preloaded into Glide's disk cache one at a time and files are downloaded
 * concurrently. downloadFile, downloadImage and saveToFile form the lower layer that writes a
 * response stream to disk.
 */
package be.weltedex.service.api

import android.content.Context

import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.model.base.paging
import be.weltedex.service.model.response.journey.HomeScreenSettings
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.state.RequestStatus

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * Repository that extends [ApiRepository] to provide caching functionality in addition to API operations.
 *
 * This class is responsible for downloading and caching data such as images, documents, and other resources related to a journey.
 */
class CachingRepository(
    apiService: ApiService,
    context: Context,
    journeyDAO: JourneyDAO
) : ApiRepository(
    apiService = apiService,
    context = context,
    journeyDAO = journeyDAO
) {
    /**
     * Retrieves and caches all relevant details for a given journey based on its [excursionId].
     *
     * It fetches data for various categories such as destination, accommodation, places of interest, and more,
     * then caches related image URLs and files.
     *
     * @param excursionId Unique identifier of the journey to fetch detailed content for.
     */
    suspend fun getAllDetail(
        excursionId: Int,
        workspaceId: Int,
        travelerId: Int?
    ) {
        // Every section receives this same map instance, so the "excursion" and "ads" keys set
        // here reach every section request; the LinkedHashMap keeps the keys in insertion order.
        val allParams = linkedMapOf<String, Any>()
        allParams["excursion"] = excursionId.toString()
        allParams["ads"] = "true"
        // The image list accepts nulls because contact photos and organisation logos are passed on
        // as they are; nulls are dropped only when the images are loaded. The file list holds
        // non-null paths.
        val imagesUrlLst = mutableListOf<String?>()
        val filesUrlLst = mutableListOf<String>()

        // withContext waits for all of its child coroutines, so getAllDetail returns only after
        // every section, image preload and file download inside this block has finished.
        withContext(Dispatchers.IO) {
            // Load home settings
            val journeyResponse = async { workSpaceDetail(excursionId) }.await()
            // Any status other than SUCCESS, or a response without homeScreenSettings, leaves
            // settings null.
            val settings: HomeScreenSettings? = if (journeyResponse.status == RequestStatus.SUCCESS) {
                (journeyResponse.data as JourneyResponse?)?.homeScreenSettings
            } else {
                null
            }
            // Leaves only the withContext block, so getAllDetail still returns normally; in that
            // case no section is cached, no image is preloaded and no file is downloaded.
            if (settings == null) return@withContext

            // Load data conditionally
            with(settings) {

                // Each section call suspends until its helper's withContext finishes, so the
                // sections run one after another in this order and each callback appends to the
                // shared lists before the next section starts.
                accommodation?.let {
                    cachingAccommodation(
                        allParams,
                        imagesUrlCallback = { imagesUrlLst.addAll(it) },
                        filesUrlCallback = { filesUrlLst.addAll(it) }
                    )
                }
                destination?.let {
                    cachingDestination(
                        allParams,
                        imagesUrlCallback = { imagesUrlLst.addAll(it) },
                        filesUrlCallback = { filesUrlLst.addAll(it) }
                    )
                }
                members?.let {
                    cacheMembers(
                        allParams,
                        imagesUrlCallback = { imagesUrlLst.addAll(it) }
                    )
                }
                places?.let {
                    cachePlacesOfInterest(
                        allParams,
                        imagesUrlCallback = { imagesUrlLst.addAll(it) },
                        filesUrlCallback = { filesUrlLst.addAll(it) },
                    )
                }
                scheme?.let {
                    cacheSchemes(
                        allParams,
                        filesUrlCallback = { filesUrlLst.addAll(it) }
                    )
                }
                travel?.let {
                    cacheTravel(
                        allParams,
                        filesUrlCallback = { filesUrlLst.addAll(it) }
                    )
                }
                organisation?.let {
                    cacheOrganisation(
                        allParams,
                        imagesUrlCallback = { imagesUrlLst.addAll(it) }
                    )
                }
                docs?.let {
                    cacheDocuments(
                        allParams,
                        filesUrlCallback = { filesUrlLst.addAll(it) }
                    )
                }
                contacts?.let {
                    cacheContacts(
                        allParams,
                        imagesUrlCallback = { imagesUrlLst.addAll(it) }
                    )
                }
                ship?.let {
                    cacheShips(
                        allParams,
                        imagesUrlCallback = { imagesUrlLst.addAll(it) },
                        filesUrlCallback = { filesUrlLst.addAll(it) }
                    )
                }
                // Flights is the only section that also receives the excursion and traveler ids;
                // travelerId may be null and is passed through unchanged.
                flight?.let {
                    cacheFlights(
                        excursionId,
                        travelerId,
                        allParams,
                        imagesUrlCallback = { imagesUrlLst.addAll(it) }

                    )
                }
                // A workspaceId of -1 skips the global map request; any other value, including 0,
                // triggers it.
                if (workspaceId != -1) cachingGlobalMapRequest(workspaceId, excursionId)

                // Load images via Glide
                imagesUrlLst.filterNotNull().distinct().forEach { url ->
                    if (url.isNotEmpty()) {
                        // This block is inside with(settings), so it runs only when settings
                        // loaded. Each submit().get() blocks this IO thread until Glide finishes
                        // that URL, and runCatching discards any failure so the next URL still
                        // loads. For example, ["a", null, "a", ""] becomes ["a", ""] after
                        // filterNotNull and distinct, and the empty string is skipped, so there is
                        // one load.
                        Glide.with(context)
                            .asBitmap()
                            .load(url)
                            .apply(
                                RequestOptions()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .priority(Priority.HIGH)
                            )
                            .submit()
                            .let { runCatching { it.get() } }
                    }
                }
            }

            // File downloads run concurrently, one coroutine per distinct URL; each download
            // catches its own failure, so one failure neither cancels the others nor throws out
            // of getAllDetail.
            runCatching {
                // Duplicate paths collected from several sections are fetched once. For example,
                // ["x.pdf", "y.pdf", "x.pdf"] starts two coroutines.
                filesUrlLst
                    .filterNotNull().distinct()
                    .map { async { runCatching { GetAllDetailDownloadLambda(this@CachingRepository, it)(this) } } }
                    .awaitAll()
            }
        }
    }

    // Caches flight data and collects associated image URLs.
    private suspend fun cacheFlights(
        excursionId: Int,
        travelerId: Int?,
        params: LinkedHashMap<String, Any>,
        imagesUrlCallback: (MutableList<String?>) -> Unit
    ) = withContext(Dispatchers.IO) {
        // Delegates to a same-named overload that takes params, travelerId and excursionId in that
        // order, and copies each reported list into a mutable list for the caller's callback.
        cacheFlights(
            params,
            travelerId,
            excursionId,
            imageUrlsCallback = { imagesUrlCallback(it.toMutableList()) },
        )
    }

    // Caches ship detail data and collects associated image and file URLs.
    private suspend fun cacheShips(
        params: LinkedHashMap<String, Any>,
        imagesUrlCallback: (MutableList<String?>) -> Unit,
        filesUrlCallback: (MutableList<String>) -> Unit
    ) = withContext(Dispatchers.IO) {
        // The summary is fetched first, and its null data ends the section with no callbacks.
        // paging is given shipListPage as the loader for each page, and its result is used as the
        // full item list.
        val shipDetail = async { shipDetailAsyncResult(params) }.await().data
        val shipList = shipDetail?.paging { shipListPage(it, params) }
        // One detail request per list item runs concurrently; awaitAll rethrows if any of them
        // throws.
        val shipDetailPerCategory = shipList?.map { shipDetail ->
            async { shipItemDetailResult(shipDetail) }
        }?.awaitAll()
        // Images are reported twice, from the list items and from the detail results; duplicates
        // are removed later in getAllDetail.
        shipList?.flatMap { it.getAllImagePathLst() }?.let { imagesUrlCallback(it.toMutableList()) }
        shipDetailPerCategory?.flatMap { it.data?.getAllImagePathLst().orEmpty() }
            ?.let { imagesUrlCallback(it.toMutableList()) }

        // File paths come only from the detail results; a detail with null data or null files
        // contributes nothing.
        shipDetailPerCategory?.flatMap { it.data?.files?.map { it.fullPath }.orEmpty() }
            ?.let { filesUrlCallback(it.toMutableList()) }
    }

    // Caches contact data and collects associated image URLs.
    private suspend fun cacheContacts(
        params: LinkedHashMap<String, Any>,
        imagesUrlCallback: (MutableList<String?>) -> Unit
    ) =
        withContext(Dispatchers.IO) {
            val contactDetail = async { loadContactsDetail(params) }.await().data
            val contactList = contactDetail?.paging { loadContactsPage(params, it) }
            // Contacts yield only their photo, one entry per contact, possibly null; no
            // per-contact detail is requested.
            contactList?.map { it.photo }
                ?.let { imagesUrlCallback(it.toMutableList()) }
        }

    // Caches document data and collects associated file URLs.
    private suspend fun cacheDocuments(
        params: LinkedHashMap<String, Any>,
        filesUrlCallback: (MutableList<String>) -> Unit
    ) = withContext(Dispatchers.IO) {
        val documentDetail = async { loadDocumentsDetail(params) }.await().data
        val documentList = documentDetail?.paging { loadDocumentsPage(params, it) }
        // Documents take file paths straight from the list items, without a per-item detail
        // request.
        documentList?.flatMap { it.files?.map { it.fullPath }.orEmpty() }
            ?.let { filesUrlCallback(it.toMutableList()) }
    }


    // Caches organisation data and collects associated image URLs.
    private suspend fun cacheOrganisation(
        params: LinkedHashMap<String, Any>,
        imagesUrlCallback: (MutableList<String?>) -> Unit
    ) =
        withContext(Dispatchers.IO) {
            val organisationDetail = async { organisationDetailAsync(params) }.await().data
            val organisationList = organisationDetail?.paging { organisationList(params, it) }
            // Per-organisation details are fetched concurrently, and only each detail's logo is
            // reported; images on the list items themselves are not collected.
            organisationList?.map {
                async {
                    organisationItemDetails(it)
                }
            }?.awaitAll()?.map { it.data?.logo }?.let { imagesUrlCallback(it.toMutableList()) }
        }

    // Caches travel-related data and collects associated file URLs.
    private suspend fun cacheTravel(
        params: LinkedHashMap<String, Any>,
        filesUrlCallback: (MutableList<String>) -> Unit
    ) = withContext(Dispatchers.IO) {
        // TravelsFetch is built with this repository and the shared params and then invoked;
        // travelPage is the loader given to paging.
        val travelsDetail = async { TravelsFetch(this@CachingRepository, params)() }.await().data
        val travelsList = travelsDetail?.paging { travelPage(it, params) }
        travelsList?.flatMap { it.files?.map { it.fullPath }.orEmpty() }
            ?.let { filesUrlCallback(it.toMutableList()) }
    }


    // Caches scheme data and collects associated file URLs.
    private suspend fun cacheSchemes(
        params: LinkedHashMap<String, Any>,
        filesUrlCallback: (MutableList<String>) -> Unit
    ) = withContext(Dispatchers.IO) {
        val schemeAll = async { SchemeDetailAsync(this@CachingRepository, params)() }.await().data
        // The result is nested twice (data.data), and files are taken from each scheme's children;
        // null file entries are removed by mapNotNull.
        schemeAll?.data?.flatMap { scheme ->
            scheme.children.flatMap { it.files?.mapNotNull { it?.fullPath }.orEmpty() }
        }?.let { filesUrlCallback(it.toMutableList()) }
    }

    // Caches place of interest data and collects image & file URLs.
    private suspend fun cachePlacesOfInterest(
        params: LinkedHashMap<String, Any>,
        imagesUrlCallback: (MutableList<String?>) -> Unit,
        filesUrlCallback: (MutableList<String>) -> Unit
    ) = withContext(Dispatchers.IO) {
        val placesDetail = async { PlacesOfInterestAsync(this@CachingRepository, params)() }.await().data
        val placesList = placesDetail?.paging { PlacesOfInterestPage(params, this@CachingRepository)(it) }
        // Each per-item detail request gets its own new map containing only "ads", so the
        // "excursion" key is not sent with it.
        val placeList = placesList?.map {
            val modifiedParams = linkedMapOf("ads" to "true")
            async { CachePlacesOfInterestDetail(this@CachingRepository, it, modifiedParams)() }
        }?.awaitAll()
        // Both images and files here come from the list items, not from the detail results
        // gathered above.
        placesList?.flatMap { it.allImagePathLst }
            ?.let { imagesUrlCallback(it.toMutableList()) }
        placesList?.flatMap { it.files?.map { it.fullPath }.orEmpty() }
            ?.let { filesUrlCallback(it.toMutableList()) }

    }

    // Caches member/traveler data and collects image URLs.
    private suspend fun cacheMembers(
        params: LinkedHashMap<String, Any>,
        imagesUrlCallback: (MutableList<String?>) -> Unit
    ) = withContext(Dispatchers.IO) {
        // Delegates to a same-named function that takes the repository as its first argument,
        // converting each reported list into a mutable list.
        cacheMembers(
            this@CachingRepository,
            params,
            imageUrlsCallback = { imagesUrlCallback(it.toMutableList()) },

            )
    }


    // Caches destination data and collects both image and file URLs.
    private suspend fun cachingDestination(
        params: LinkedHashMap<String, Any>,
        imagesUrlCallback: (MutableList<String?>) -> Unit,
        filesUrlCallback: (MutableList<String>) -> Unit
    ) = withContext(Dispatchers.IO) {
        // Same sequence as ships: summary, paged list via destinationListPage, then concurrent
        // per-item details.
        val destinationDetail = async { destinationDetailPage(params) }.await().data
        val destinationList = destinationDetail?.paging { destinationListPage(params, it) }
        val destinationListDetails = destinationList?.map {
            async { destinationItemDetail(it) }
        }?.awaitAll()
        // Images come from both the list items and the details; files come only from the details.
        destinationList?.flatMap { it.getAllImagePathLst() }
            ?.let { imagesUrlCallback(it.toMutableList()) }
        destinationListDetails?.flatMap { it.data?.getAllImagePathLst().orEmpty() }
            ?.let { imagesUrlCallback(it.toMutableList()) }

        destinationListDetails?.flatMap { it.data?.files?.map { it.fullPath }.orEmpty() }
            ?.let { filesUrlCallback(it.toMutableList()) }
    }

    // Caches accommodation data and collects both image and file URLs.
    private suspend fun cachingAccommodation(
        params: LinkedHashMap<String, Any>,
        imagesUrlCallback: (MutableList<String?>) -> Unit,
        filesUrlCallback: (MutableList<String>) -> Unit
    ) = withContext(Dispatchers.IO) {
        // Each step builds a fetch object bound to this repository and invokes it: summary, then a
        // page loader for paging, then one detail fetch per accommodation.
        val accommodationDetail = async { AccommodationsFetch(this@CachingRepository, params)() }.await().data
        val accommodationList = accommodationDetail?.paging { AccommodationListFetch(this@CachingRepository, params)(it) }
        val accommodationListDetails = accommodationList?.map {
            async { AccommodationDetailFetch(this@CachingRepository, it)() }
        }?.awaitAll()
        accommodationList?.flatMap { it.getAllImagePathLst() }
            ?.let { imagesUrlCallback(it.toMutableList()) }
        // A detail with null data contributes an empty list instead of ending the section.
        accommodationListDetails?.flatMap { it.data?.getAllImagePathLst().orEmpty() }
            ?.let {
                imagesUrlCallback(it.toMutableList())
            }

        // File paths, like those of destinations and ships, come from the detail results only.
        accommodationListDetails?.flatMap { it.data?.files?.map { it.fullPath }.orEmpty() }
            ?.let { filesUrlCallback(it.toMutableList()) }
    }

    // Fetches and caches global map data for a specified workspace.
    private suspend fun cachingGlobalMapRequest(workspaceId: Int, excursionId: Int) {
        withContext(Dispatchers.IO) {
            // The returned value is not kept; the request is made only for what the call does as
            // it runs.
            safeApiResult { globalMapRequest(workspaceId, excursionId) }
        }
    }

    // Downloads a file from the given URL and optionally saves it to a custom path and name.
    internal suspend fun downloadFile(
        parentFolderPath: String? = null,
        folderName: String? = null,
        url: String,
    ): Flow<Unit?> = flow {
        // When the response has no body, the flow completes without emitting. Otherwise collectors
        // receive exactly one null after the save finishes.
        val body = apiService.getFileFromPathAsync(url).await().body()
        body?.use {
            // DownloadFileLambda fetches the url again and saves it under its last path segment
            // (downloadFileContent); use closes this body after the save.
            DownloadFileLambda(url, this@CachingRepository, parentFolderPath, folderName)(this)
            // Emitted inside use, so the signal arrives before the body is closed.
            emit(null)
        }
    }.flowOn(Dispatchers.IO)

    // Downloads an image from the given URL and caches it locally.
    suspend fun downloadImage(url: String) {
        withContext(Dispatchers.IO) {
            // A null body ends the call without saving anything and without an error.
            val body = apiService.getFileFromPathAsync(url).await().body()
            body?.use {
                // DownloadImageLambda saves the url through downloadFile into the "APP-IT" folder
                // of the external downloads path.
                DownloadImageLambda(url, this@CachingRepository)(this)
            }
        }
    }
    // Saves the given InputStream to a file at the specified path and name.
    internal fun InputStream.saveToFile(
        parentFolderPath: String?,
        folderName: String,
        fileName: String
    ) {
        // use closes the receiver stream when this block ends, whether the copy succeeds or fails.
        use { input ->
            try {
                // A null parentFolderPath falls back to the app's internal cache directory, so the
                // file lands at <cache>/<folderName>/<fileName>.
                val path = parentFolderPath ?: PathUtils.getInternalAppCachePath()

                val resultFolder = File(path, folderName)
                // Any existing file with the same name is replaced before writing, so a repeated
                // download overwrites rather than appends.
                val resultFile =
                    File(resultFolder, fileName).also { FileUtils.createFileByDeleteOldFile(it) }
                FileOutputStream(resultFile).use { output ->
                    val buffer = ByteArray(8 * 1024)
                    var read: Int
                    // read returns -1 at end of stream, and only the bytes actually read are
                    // written. For example, a 20,000-byte stream is written as 8192, 8192 and 3616
                    // bytes.
                    while (input.read(buffer).also { read = it } != -1) {
                        output.write(buffer, 0, read)
                    }
                    output.flush()
                }
            } catch (e: IOException) {
                // An IOException is logged and swallowed, so the caller cannot tell a failed save
                // from a successful one; other exceptions propagate.
                LogUtils.e("couldn't save this file to internal storage", e)
            } finally {
                // Runs after both success and a caught IOException.
                input.close()
            }
        }

    }

}
