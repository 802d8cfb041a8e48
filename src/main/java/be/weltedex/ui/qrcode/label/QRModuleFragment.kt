/*
 * Shows the current journey's QR labels and opens the detail screen of a tapped label. Data flows
 * one way: onResume asks QRModuleViewModel to load, and its qrCodeLabels LiveData feeds the
 * adapter, so each return to this screen refreshes the rows.
 */
package be.weltedex.ui.qrcode.label

import androidx.navigation.fragment.findNavController
import be.weltedex.R
import be.weltedex.databinding.FragmentQrModuleBinding
import be.weltedex.service.model.response.qr.QRLabelResponse
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.qrcode.labelDetail.QRCodeLabelDetailFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The agent's QR module: the current journey's labels with their checked-in counters; a label
 * opens its participants.
 */
class QRModuleFragment : BaseFragment<FragmentQrModuleBinding>() {

    private val viewModel: QRModuleViewModel by viewModel()

    /**
     * Lazy, so the adapter is built once for this fragment instance and is reused when the view
     * comes back from a label.
     */
    private val qrCodeAdapter: QRCodeAdapter by lazy {
        QRCodeAdapter().apply {
            setDiffCallback(QRLabelResponse.diff)
            setOnItemClickListener { _, _, position -> openLabel(getItem(position)) }
        }
    }

    override fun getLayout(): Int = R.layout.fragment_qr_module

    override fun layoutLoader() {
        mBinding.qrCodeToolBar.title = getString(R.string.journey_menu_arrangement_qr_code)
        mBinding.qrCodeToolBar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        mBinding.qrCodeLabels.adapter = qrCodeAdapter
        // Observed with the fragment as owner: layoutLoader runs once, and the view comes back
        // from a label with the same binding.
        viewModel.isLoading.observe(this, setUpLoadingDialog())
        viewModel.qrCodeLabels.observe(this) {
            // A copy goes to the adapter, which compares it with the rows shown using
            // QRLabelResponse.diff and updates only the rows that changed.
            qrCodeAdapter.setDiffNewData(it.toMutableList())
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on each return from a label, so the counters show the scans made there.
        viewModel.loadQRModuleData()
    }

    private fun openLabel(label: QRLabelResponse) {
        // Navigates by destination id, with the label's name and id as arguments.
        findNavController().navigate(
            R.id.qrCodeLabelDetailFragment,
            QRCodeLabelDetailFragment.withArguments(label.label, label.id)
        )
    }
}
