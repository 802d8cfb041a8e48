/*
 * Shows the participants of one QR label as a paged, diff-updated list, and lets the user scan
 * codes, change a participant's status, filter by status, search by name and reset check-ins. The
 * label id and title come from the arguments. The label id is also the parameter the view model is
 * built with, and onCreate sets the first filter entry before any view exists. User actions are
 * handed to the view model as scan results, status picks, search text and page increments. The
 * view model answers through participantList and through one-shot events that drive the loading
 * dialog, messages and load-more state. The filter picker and the per-row status picker both draw
 * their choices from filterStatus.
 */
package be.weltedex.ui.qrcode.labelDetail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import be.weltedex.R
import be.weltedex.databinding.FragmentQrcodeDetailBinding
import be.weltedex.service.model.response.qr.QRLabelDetailResponse
import be.weltedex.ui.base.BaseActivity
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.qrcode.memberDetail.MemberDetailBottomSheet
import be.weltedex.ui.qrcode.pickFilterStatus.PickFilterStatusFragment
import be.weltedex.ui.qrcode.scan.QRCodeScannerActivity
import be.weltedex.utils.liveData.EventObserver
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PhoneUtils
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.zxing.client.android.Intents
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import kotlinx.coroutines.Job
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class QRCodeLabelDetailFragment : BaseFragment<FragmentQrcodeDetailBinding>(), View.OnClickListener {
    override fun getLayout(): Int = R.layout.fragment_qrcode_detail
    private var jobSearchByName: Job? = null
    private var title: String? = null
    /**
     * Label and code pairs for the pickers; the -1 entry is kept first because onCreate uses
     * filterStatus.first() as the default filter, and both pickers relabel it with the none
     * string.
     */
    private val filterStatus by lazy {
        listOf<Pair<String, Int>>(
            Pair(
                getString(R.string.qr_code_filter_status), -1
            ),
            Pair(
                getString(R.string.qr_code_check_in), 1
            ),
            Pair(
                getString(R.string.qr_code_check_out), 2
            ),
            Pair(
                getString(R.string.qr_code_not_scanner), 3
            ),
            Pair(
                getString(R.string.qr_code_no_show), 4
            )
        )
    }

    private val qrCodeLabelDetailAdapter: QRCodeLabelDetailAdapter by lazy {
        val adapter = QRCodeLabelDetailAdapter()
        adapter.setDiffCallback(QRLabelDetailResponse.diff)
        // Child clicks on icEnd open the status picker for that row; a click on any other child
        // view opens the member detail sheet.
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.icEnd -> {
                    updateStatus(adapter.getItem(position))
                }
                else -> {
                    openMemberDetail(adapter.getItem(position))
                }
            }
        }
        // Asks for the next page when five items remain, even if the first page does not fill the
        // screen; the view model then publishes the longer list through participantList and
        // reports Complete or End through singleEvent.
        adapter.loadMoreModule.preLoadNumber = 5
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.isEnableLoadMore = true
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            qrCodeDetailViewModel.incrementPage()
        }
        adapter
    }

    private fun openMemberDetail(item: QRLabelDetailResponse) {
        // The action dials only when the callback item, its traveler and the phone are all
        // non-null; otherwise nothing happens.
        MemberDetailBottomSheet().setData(item).setOnActionClickListener {
            it?.traveler?.phone?.let { phone -> PhoneUtils.dial(phone) }
        }.show(childFragmentManager, "MemberDetailBottomSheet")
    }

    /**
     * The label id read from the arguments is passed to Koin as the view model's parameter;
     * without the argument it becomes -1.
     */
    private val qrCodeDetailViewModel: QRCodeLabelDetailVM by viewModel {
        parametersOf(
            arguments?.getInt(
                LABEL_ID, -1
            )
        )
    }
    /**
     * Registered in a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires.
     */
    private val barcodeLauncher: ActivityResultLauncher<ScanOptions> =
        registerForActivityResult(ScanContract()) { result: ScanIntentResult ->
            if (result.contents == null) {
                // Null contents means no code was read; a null original intent is only logged, the
                // missing-camera-permission extra shows a message, and any other case stays
                // silent.
                val originalIntent = result.originalIntent
                if (originalIntent == null) {
                    LogUtils.e("cancel scanner")
                } else if (originalIntent.hasExtra(Intents.Scan.MISSING_CAMERA_PERMISSION)) {
                    mActivity?.showMessage(
                        message = getString(R.string.qr_code_cancelled_due_to_missing_camera_permission)
                    )
                }
            } else {
                qrCodeDetailViewModel.handleResultContent(result.contents)
            }
        }

    override fun getDataFromBundle() {
        // Bundle.getString also returns the default when the key holds null, so a null title
        // passed to withArguments still shows the arrangement QR code string.
        title = arguments?.getString(
            TITLE, getString(R.string.journey_menu_arrangement_qr_code)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Running this in onCreate sets the default filter once per fragment instance rather than
        // each time the view is recreated.
        qrCodeDetailViewModel.updateFilter(filterStatus.first())
    }

    override fun layoutLoader() {
        mBinding.onClick = this
        mBinding.filterStatus = qrCodeDetailViewModel.filterStatus
        mBinding.filterValue = qrCodeDetailViewModel.filterSelected
        mBinding.qrCodeToolBar.title = title
        mBinding.qrCodeToolBar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        mBinding.rvParticipants.setHasFixedSize(true)
        mBinding.rvParticipants.adapter = qrCodeLabelDetailAdapter

        mBinding.btnClear.setOnClickListener {
            mBinding.edtSearchName.setText(null)
        }
        mBinding.qrCodeReset.setOnClickListener {
            confirmResetCheckIn()
        }
        mBinding.tvStatusFilter.setOnClickListener {
            openFilterStatusDialog()
        }
        // The query reaches the view model only on the IME search action, not on each keystroke;
        // returning false lets the editor keep its default handling of the action.
        mBinding.edtSearchName.setOnEditorActionListener { p0, actionId, p2 ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(mBinding.root)
                val name = mBinding.edtSearchName.text?.toString() ?: ""
                qrCodeDetailViewModel.searchName = name
            }
            false
        }
        mBinding.edtSearchName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear button shows only while there is text; clearing via btnClear sets null
                // text, which comes back here and hides the button.
                mBinding.btnClear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        qrCodeDetailViewModel.participantList.observe(viewLifecycleOwner) {
            // Each list is diffed against the current data with QRLabelDetailResponse.diff, so
            // only changed rows rebind.
            qrCodeLabelDetailAdapter.setDiffNewData(it?.toMutableList())
        }

        qrCodeDetailViewModel.singleEvent.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is QRCodeLabelDetailEvent.Loading -> {
                    if (it.loading) {
                        showLoadingDialog()
                    } else {
                        hideLoadingDialog()
                    }
                }
                is QRCodeLabelDetailEvent.ShowMessage -> {
                    // A null message falls back to the unknown error string.
                    mActivity?.showMessage(message = it.message ?: getString(R.string.unknown_error))
                }
                is QRCodeLabelDetailEvent.IsEmptyPage -> {

                }
                is QRCodeLabelDetailEvent.ShowLoadMoreStatus -> {
                    // Complete ends the current load so later scrolls can request more; End stops
                    // further loading, and passing true hides the end-of-list view.
                    if (it.status == LoadMoreStatus.Complete) {
                        qrCodeLabelDetailAdapter.loadMoreModule.loadMoreComplete()
                    }
                    if (it.status == LoadMoreStatus.End) {
                        qrCodeLabelDetailAdapter.loadMoreModule.loadMoreEnd(true)
                    }
                }
            }
        })
    }

    private fun confirmResetCheckIn() {
        // The reset runs only from the positive button of the confirmation message.
        mActivity?.showMessage(
            message = getString(R.string.qr_code_reset_confirmation_text),
            positiveClick = {
                qrCodeDetailViewModel.doResetCheckIn()
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels any pending name-search job together with the view.
        jobSearchByName?.cancel()
    }

    companion object {
        private const val DELAY_SEARCHING = 500L
        private const val LABEL_ID: String = "QRCodeLabelDetail.label"
        private const val TITLE: String = "QRCodeLabelDetail.title"

        /**
         * Builds the bundle read by getDataFromBundle and the view model factory; a null labelId
         * is stored as a null value, which getInt reads back as -1.
         */
        fun withArguments(title: String?, labelId: Int?) = bundleOf(
            TITLE to title, LABEL_ID to labelId,
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnScanNow -> {
                openScanQRCodeScreen()
            }
            R.id.tvStatusFilter -> {
                filterStatus()
            }
        }
    }

    private fun filterStatus() {
        // The picked code is mapped back to the matching filterStatus pair, so the view model
        // receives a stored pair and never the relabelled none pair.
        PickFilterStatusFragment().setData(filterStatus.map {
            when (it.second) {
                -1 -> {
                    Pair(getString(R.string.qr_code_none), -1)
                }
                else -> {
                    it
                }
            }
        }).setOnActionClickListener { data ->
            qrCodeDetailViewModel.updateFilter(filterStatus.first { it.second == data.second })
        }.show(childFragmentManager, "PickFilterStatusFragment")
    }

    private fun updateStatus(item: QRLabelDetailResponse) {
        PickFilterStatusFragment().setData(filterStatus.map {
            when (it.second) {
                -1 -> {
                    Pair(getString(R.string.qr_code_none), -1)
                }
                else -> {
                    it
                }
            }
        }.filter {
            // Drops the row's current status from the choices; for example, status 2 leaves codes
            // -1, 1, 3 and 4, and a null status offers all five.
            val status = item.status
            status == null || it.second != status
        }).run {
            setTitle(this@QRCodeLabelDetailFragment.getString(R.string.qr_code_change_status))
        }.setOnActionClickListener { it ->
            when (it.second) {
                -1 -> {

                }
                else -> {
                    // The traveler id is sent as text with the chosen code, so travelerId 42 with
                    // code 1 sends "42" and 1, and a missing id is sent as "-1"; choosing none
                    // does nothing.
                    qrCodeDetailViewModel.handleResultContent(
                        (item.travelerId ?: -1).toString(), it.second
                    )
                }
            }
        }.show(childFragmentManager, "PickFilterStatusFragment")
    }


    private fun openScanQRCodeScreen() {
        // Lets the scanner rotate and uses QRCodeScannerActivity as its screen; the result comes
        // back through barcodeLauncher.
        val options = ScanOptions().setOrientationLocked(false)
            .setCaptureActivity(QRCodeScannerActivity::class.java)
        barcodeLauncher.launch(options)
    }

    private fun openFilterStatusDialog() {

    }
}
