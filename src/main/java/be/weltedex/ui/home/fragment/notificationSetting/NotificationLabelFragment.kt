/*
 * Shows a paged, selectable list of notification labels and returns the chosen ones to the
 * previous screen. The argument bundle supplies the ids and an earlier selection. Once the
 * fragment is resumed, it observes the view model's label result and requests page 1. Each
 * successful page is checked against the earlier selection and appended, and scrolling near the
 * end requests the next page. The complete button sends the selection back as a fragment result
 * and then leaves the screen.
 */
package be.weltedex.ui.home.fragment.notificationSetting

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import be.weltedex.R
import be.weltedex.databinding.FragmentNotificationLableBinding
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.notification.NotificationLabelResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.adapter.NotificationLabelAdapter
import be.weltedex.ui.home.viewmodel.NotificationSettingViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationLabelFragment : BaseFragment<FragmentNotificationLableBinding>(),
    View.OnClickListener {

    companion object {
        private const val WORKSPACE_ID = "notification.workspace.id"
        private const val EXCURSIONS_ID = "notification.label.id"
        private const val SELECTION = "notification.label.selection"
        // A page shorter than this means there is nothing more to load
        private const val MAX_ITEMS_COUNT = 15
        /**
         * Callers build the arguments with this, so the keys stay in one place; getDataFromBundle
         * reads them back under the same keys.
         */
        fun withArgument(
            workSpaceId: Int?,
            excursionsId: Int?,
            selection: List<NotificationLabelResponse>?
        ): Bundle = bundleOf(
            WORKSPACE_ID to workSpaceId,
            EXCURSIONS_ID to excursionsId, SELECTION to selection
        )
    }

    private var mExcursionsId: Int? = null
    private var mSelection: List<NotificationLabelResponse>? = null
    private var mWorkSpaceId: Int? = null
    /**
     * Pages start at 1. The load-more listener increments this before each request, so the second
     * request asks for page 2.
     */
    private var mCurrentPage: Int = 1
    private val mNotificationLabelAdapter: NotificationLabelAdapter by lazy {
        NotificationLabelAdapter().apply {
            loadMoreModule.apply {
                preLoadNumber = 5
                isAutoLoadMore = true
                isEnableLoadMoreIfNotFullPage = false
                // Fires only after loadMoreComplete has left more pages open; loadMoreEnd stops
                // it.
                setOnLoadMoreListener {
                    mCurrentPage += 1
                    loadData()
                }
            }
            setOnItemClickListener { _, _, position ->
                this.selectedItemAt(position)
                this.notifyItemChanged(position)
            }
        }
    }
    private val mNotificationViewModel: NotificationSettingViewModel by viewModel()

    override fun getLayout(): Int {
        return R.layout.fragment_notification_lable
    }

    override fun layoutLoader() {
        mBinding.apply {
            this.onClick = this@NotificationLabelFragment
            this.notificationLabelRv.setHasFixedSize(true)
            this.notificationLabelRv.adapter = mNotificationLabelAdapter
        }
    }

    override fun getDataFromBundle() {
        arguments?.let {
            // getInt returns -1 when the key is absent or holds null, so these ids become -1
            // rather than null whenever arguments exist.
            mExcursionsId = it.getInt(EXCURSIONS_ID, -1)
            mWorkSpaceId = it.getInt(WORKSPACE_ID, -1)
            mSelection = it.getSerializable(SELECTION) as List<NotificationLabelResponse>?
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is registered before the first request so the result of page 1 is not
        // missed.
        lifecycleScope.launchWhenResumed {
            mNotificationViewModel.mNotificationLabelResponse.observe(this@NotificationLabelFragment)
            { handleRequest(it) }
            loadData()
        }
    }

    private fun loadData() {
        mNotificationViewModel.getNotificationLabel(mWorkSpaceId, mExcursionsId, mCurrentPage)
    }
    private fun handleRequest(result: Resource<DataResponsePaging<NotificationLabelResponse>>?) {
        when (result?.status) {
            RequestStatus.SUCCESS -> {
                hideLoadingDialog()
                // Labels whose id appears in the passed-in selection start out selected on every
                // page as it arrives; with no selection, all start unselected.
                result.data?.data?.forEach { itemLv1 ->
                    itemLv1.isSelected = mSelection?.any {
                        itemLv1.id == it.id
                    } ?: false

                }
                result.data?.data?.let { mNotificationLabelAdapter.addData(it) }
                // A page of 15 items leaves loading open, while a page of 7, or null data counted
                // as 0, ends paging.
                if ((result.data?.data?.size ?: 0) < MAX_ITEMS_COUNT) {
                    mNotificationLabelAdapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    mNotificationLabelAdapter.loadMoreModule.loadMoreComplete()
                }
            }

            RequestStatus.LOADING -> {
                showLoadingDialog()
            }

            RequestStatus.ERROR -> {
                hideLoadingDialog()
                mActivity?.showMessage(message = result.requestMessage)
                // Paging is ended after a failure, so scrolling does not keep retrying the same
                // page.
                mNotificationLabelAdapter.loadMoreModule.loadMoreEnd(true)
            }

            null -> {}

        }
    }

    private fun submitSelectedItem(){
        // Selections from the pages loaded so far, plus the passed-in labels on pages never
        // loaded, which stay selected.
        val list =  mNotificationLabelAdapter.data.filter { it.isSelected } +
            mSelection.orEmpty().filter { label -> mNotificationLabelAdapter.data.none { it.id == label.id } }
        // The result is set before popping so that the previous screen receives the list under
        // these keys when it resumes.
        setFragmentResult("key_selected_labels", bundleOf("key_item_selected" to list))
        findNavController().popBackStack()
    }

    override fun onClick(v: View?) {
        // Only the complete button is handled; clicks on any other view do nothing.
        when (v?.id) {
            R.id.completeButton -> {
                submitSelectedItem()
            }



        }
    }
}
