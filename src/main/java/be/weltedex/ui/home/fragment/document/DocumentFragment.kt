/*
 * Shows the documents of one journey as a list that can be refreshed by swiping, with an optional
 * ad and rows that expand and collapse. The journey comes from the fragment arguments and also
 * sets the adapter's colour scheme. layoutLoader sets up the views, starts the request and then
 * registers the observers. The document-list observer turns each request status into a loading
 * dialog, the refresh spinner, list data or a state view. Other observers share an exported file
 * link through a chooser and apply workspace colours, while taps on a file open the attachment
 * through an intent.
 */
package be.weltedex.ui.home.fragment.document

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import be.weltedex.R
import be.weltedex.databinding.FragmentDocumentBinding
import be.weltedex.service.factory.HttpCode
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.document.DocumentResponse
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.workspace.WorkSpaceSetting
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.adapter.DocumentAdapter
import be.weltedex.ui.home.adapter.DocumentFileAdapter
import be.weltedex.ui.home.diffUtils.DocumentDiffUtils
import be.weltedex.ui.home.viewmodel.JourneyDocumentViewModel
import be.weltedex.utils.extensions.collapse
import be.weltedex.utils.extensions.expand
import be.weltedex.utils.extensions.loadAds
import be.weltedex.utils.extensions.openFileViaIntent

import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.orhanobut.hawk.Hawk

import org.koin.androidx.viewmodel.ext.android.viewModel

class DocumentFragment : BaseFragment<FragmentDocumentBinding>(),
    OnItemClickListener,
    OnItemChildClickListener,
    DocumentAdapter.DocumentFileListener {

    companion object {
        /**
         * Argument key under which a serialized JourneyResponse is expected.
         */
        const val KEY_JOURNEY_RESPONSE = "key_document_journey_response"
    }

    /**
     * Stays null until getDataFromBundle finds a journey; while it is null, loadData and swipe
     * refresh send no request.
     */
    private var mJourneyResponse: JourneyResponse? = null

    private val mJourneyDocumentViewModel: JourneyDocumentViewModel by viewModel()
    private val mDocumentAdapter = DocumentAdapter()
    /**
     * Read lazily from Hawk under "workspace.setting" on first use in setupView, and null when
     * nothing is stored.
     */
    private val mWorkSpaceSetting by lazy { Hawk.get<WorkSpaceSetting?>("workspace.setting", null) }

    /**
     * setupView attaches the adapter and its diff callback before loadData, so list results always
     * have an adapter that is ready to take them.
     */
    override fun layoutLoader() {
        setupView()
        loadData()
        registerDataObserverChange()
    }

    /**
     * A missing argument gives null here, so neither the journey nor the colour scheme is set.
     */
    override fun getDataFromBundle() {
        arguments?.run {
            (this.getSerializable(KEY_JOURNEY_RESPONSE) as JourneyResponse?)?.run {
                mJourneyResponse = this
                mDocumentAdapter.setColorScheme(color)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    /**
     * Only the row header id is handled, and it toggles that row's child body.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.document_root_parent -> {
                // get root view
                val rootView = adapter.getViewByPosition(position, R.id.document_root) as LinearLayout?
                rootView?.run {
                    // get child view
                    val isCollapseExpandImage =
                        this.findViewById<AppCompatImageView?>(R.id.document_img_collapseExpand)
                    // Each lookup uses null-safe calls, so if the row view or a child is not
                    // found, the toggle is skipped.
                    val childView =
                        this.findViewById<ConstraintLayout?>(R.id.document_root_child)
                    // handle animation on collapse and expand
                    if (childView?.visibility == View.GONE) {
                        childView?.expand()
                        isCollapseExpandImage?.setImageResource(R.drawable.ic_expand)
                    } else {
                        childView?.collapse()
                        isCollapseExpandImage?.setImageResource(R.drawable.ic_collapse)
                    }
                }
            }
        }
    }


    /**
     * Forwards the colour to the adapter, which applies it to rows and files it draws.
     */
    override fun changeSpecialBackground(color: Int) {
        mDocumentAdapter.setSpecialBackgroundColor(color)
    }

    override fun changeSpecialTextAndIcon(color: Int) {
        mDocumentAdapter.setSpecialIconColor(color)
    }

    /**
     * Container id that receives the special background colour.
     */
    override var specialBackground: List<Int>? = listOf(R.id.documentContainer)

    private fun loadData() {
        mJourneyResponse?.run {
            // Requests the journey's document list; the result arrives through the observer below.
            mJourneyDocumentViewModel.getListDocument(this.id)
        }
    }

    private fun registerDataObserverChange() {
        // The observer is tied to this fragment's lifecycle, and each status first clears the
        // dialog and the refresh spinner before handling the result.
        mJourneyDocumentViewModel.getMDocumentResponse().observe(this) {
            when (it.status) {
                RequestStatus.SUCCESS -> {
                    mActivity?.hideLoadingDialog()
                    mBinding.root.findViewById<SwipeRefreshLayout>(R.id.document_refresh)?.isRefreshing = false
                    this.handleRequestResponseSuccess(it)
                }

                RequestStatus.ERROR -> {
                    mActivity?.hideLoadingDialog()
                    mBinding.root.findViewById<SwipeRefreshLayout>(R.id.document_refresh)?.isRefreshing = false
                    this.handleRequestResponseError(it)
                }

                RequestStatus.LOADING -> {
                    // The dialog appears only for a first load that is not a swipe refresh. With 0
                    // rows and isRefreshing false it shows. When the refresh layout is missing,
                    // `?: true` counts as refreshing, so no dialog is shown.
                    if (mDocumentAdapter.data.isEmpty() && !(mBinding.root.findViewById<SwipeRefreshLayout>(R.id.document_refresh)?.isRefreshing ?: true)) {
                        mActivity?.showLoadingDialog()
                    }
                }

                else -> {}
            }
        }

        mJourneyDocumentViewModel.getMDocumentExportResponse().observe(this) {
            when (it.status) {
                RequestStatus.SUCCESS -> {
                    mActivity?.hideLoadingDialog()
                    // A null response or path reaches doShareExportedFile as null, and that call
                    // ignores it.
                    it.data?.fullPath.run {
                        doShareExportedFile(this)
                    }
                }

                RequestStatus.ERROR -> {
                    mActivity?.hideLoadingDialog()
                    mActivity?.showMessage(message = it.requestMessage)
                }

                RequestStatus.LOADING -> {
                    mActivity?.showLoadingDialog()
                }

                else -> {}
            }
        }

        mJourneyDocumentViewModel.workSpaceSetting.observe(this) {
            this.applyColorForSpecialTemplate(it)
        }
    }

    /**
     * Shares the link as plain text through a chooser, and skips null or blank links.
     */
    private fun doShareExportedFile(documentSharingLink: String?) {
        documentSharingLink?.run {
            if (this.isNotBlank()) {
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, documentSharingLink)
                }
                val shareIntent = Intent.createChooser(sendIntent, getString(R.string.journey_destination_send_file_thrown_intent))
                startActivity(shareIntent)
            }
        }
    }

    /**
     * Ads are handled before the list. An empty or null page only sets the empty view and does not
     * call setDiffNewData, so rows already shown are not replaced.
     */
    private fun handleRequestResponseSuccess(successResponse: Resource<DataResponsePaging<DocumentResponse>>) {
        successResponse.data?.run {

            processDocumentAds(this.ads)

            if (this.data.isNullOrEmpty()) {
                // Show the empty state view
                mDocumentAdapter.setEmptyView(R.layout.base_stateview_empty)
            } else {
                // The diff callback compares this copy with the current rows and updates only the
                // rows that changed.
                mDocumentAdapter.setDiffNewData(this.data.toMutableList())
            }

        }
    }

    private fun handleRequestResponseError(resultError: Resource<DataResponsePaging<DocumentResponse>>?) {
        // The disconnected view is chosen if either the request code reports no internet or the
        // device is offline now. For example, another error code while offline still shows the
        // disconnected view.
        if (resultError?.requestCode == HttpCode.NO_INTERNET || !NetworkUtils.isConnected()) {
            // Show the disconnected state view
            mDocumentAdapter.setEmptyView(R.layout.base_stateview_disconnect)
        } else {
            // Show the error state view
            mDocumentAdapter.setEmptyView(R.layout.base_stateview_error)
        }
    }

    private fun setupView() {
        // Tells the layout binding whether the view model reports an advertisement.
        mBinding.isExistAds = mJourneyDocumentViewModel.getMExistAdvertisement()
        mBinding.root.findViewById<SwipeRefreshLayout>(R.id.document_refresh)?.setOnRefreshListener {
            loadData()
        }
        mBinding.root.findViewById<RecyclerView?>(R.id.document_rv)?.run {
            adapter = mDocumentAdapter
        }
        // setDiffNewData relies on this callback, so it has to be set before the first successful
        // response.
        mDocumentAdapter.setDiffCallback(DocumentDiffUtils())
        mDocumentAdapter.setOnItemClickListener(this)
        mDocumentAdapter.setOnDocumentFileListener(this)
        mDocumentAdapter.setOnItemChildClickListener(this)
        // Set bg block attachment
        mWorkSpaceSetting?.journeyPagesColorBlockAttachment?.run {
            // An empty or malformed stored colour is skipped, so the default background stays.
            runCatching { Color.parseColor(this) }.onSuccess { mDocumentAdapter.setAttachmentBlockBackground(it) }
        }
    }

    /**
     * On each successful response, one ad is picked at random from a non-empty list and becomes
     * the receiver of loadAds.
     */
    private fun processDocumentAds(ads: List<Advertisement>?) {
        ads?.run {
            if (ads.isNotEmpty()) {
                ads.random().run {
                    // The `!!` calls mean the layout must contain all three ad views, or this
                    // throws.
                    loadAds(
                        context = requireContext(),
                        globalAdsView = mBinding.root.findViewById<ImageView>(R.id.document_ads)!!,
                        googleAdsViewRoot = mBinding.root.findViewById<ViewGroup>(R.id.document_googleAds)!!,
                        sticker = mBinding.root.findViewById<View>(R.id.document_adsViewSticker)!!
                    )
                }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_document
    }

    override fun onFileClickListener(
        adapter: DocumentFileAdapter,
        attachment: Attachment,
        position: Int
    ) {
        // Opening is left to the attachment extension, which uses this fragment's context.
        attachment.openFileViaIntent(requireContext())
    }
}
