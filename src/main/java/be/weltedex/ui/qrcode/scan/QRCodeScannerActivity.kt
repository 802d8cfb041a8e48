/*
 * Hosts a zxing scanner screen with a square viewfinder and a check-in/check-out mode toggle.
 * onCreate wires the binding's click handler and toolbar, stores the current mode in Hawk under
 * "checkin", then builds the scanner, whose CaptureManager starts decoding at once. Each
 * lifecycle, key and permission callback forwards to the CaptureManager or scanner view, so
 * capture must exist before any of them runs. Tapping a mode button opens a confirmation dialog,
 * and only on confirm do the field, the stored Hawk value and the button colors change.
 */
package be.weltedex.ui.qrcode.scan

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import be.weltedex.R
import be.weltedex.databinding.FragmentQrCodeScannerBinding
import be.weltedex.ui.base.BaseActivity
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.Size
import com.journeyapps.barcodescanner.ViewfinderView
import com.orhanobut.hawk.Hawk

/**
 * for QRCode scanner using zxing
 */
class QRCodeScannerActivity:BaseActivity<FragmentQrCodeScannerBinding>(),
                            DecoratedBarcodeView.TorchListener,
                            View.OnClickListener
{
    companion object{
        const val CHECK_IN_STATUS="checkinStatus"
    }
    private lateinit var barcodeScannerView:DecoratedBarcodeView
    private lateinit var capture:CaptureManager
    private lateinit var zxingFraming:BarcodeView
    private lateinit var viewfinderView:ViewfinderView
    // Starts true and is written to Hawk in onCreate, so every new instance of this screen begins
    // in check-in mode.
    private var isCheckIn=true

    override fun layoutLoader() {

    }

    override fun setupBindingView(): FragmentQrCodeScannerBinding
    {
        return DataBindingUtil.setContentView(this, R.layout.fragment_qr_code_scanner)
    }

    // Screen width minus 24dp on each side, e.g. a 1080px screen at density 3 gives 1080 - 2*72 =
    // 936px; lazy, so it is computed when setupBarCodeScanner first reads it.
    private val framingRectSize:Int by lazy {

        val padding=ConvertUtils.dp2px(24F)
        ScreenUtils.getScreenWidth()-padding*2
    }
    override fun onCreate(savedInstanceState:Bundle?)
    {
        super.onCreate(savedInstanceState)
        mBinding.onClick=this
        mBinding.qrCodeToolBar.title=getString(R.string.qr_code_scan_title)
        mBinding.qrCodeToolBar.setNavigationOnClickListener {
            onBackPressed()
        }
        // Writes the starting mode under the same key that switchStatus later updates.
        Hawk.put("checkin",isCheckIn)
        setupBarCodeScanner(savedInstanceState)
    }

    private fun setupBarCodeScanner(savedInstanceState: Bundle?)
    {
        barcodeScannerView=mBinding.zxingBarcodeScanner
        barcodeScannerView.setTorchListener(this)
        // The !! throws if the layout has no view with this id; the frame is set square and
        // requestLayout makes the new size take effect.
        zxingFraming=mBinding.root.findViewById<BarcodeView>(R.id.zxing_barcode_surface)!!
        zxingFraming.framingRectSize= Size(framingRectSize,framingRectSize)
        zxingFraming.requestLayout()
        viewfinderView=mBinding.root.findViewById<ViewfinderView>(R.id.zxing_viewfinder_view)!!
        viewfinderView.setLaserVisibility(true)
        capture= CaptureManager(this, barcodeScannerView)
        // Reads scan options from the launching intent and any saved state, which has to happen
        // before decode.
        capture.initializeFromIntent(intent, savedInstanceState)
        // If camera permission is missing, a dialog shows this message.
        capture.setShowMissingCameraPermissionDialog(true,getString(R.string.error_can_not_get_image))
        // Starts scanning; the decoded result is handled by CaptureManager rather than by this
        // activity.
        capture.decode()

    }

    override fun onTorchOn()
    {
    }

    override fun onTorchOff()
    {
    }

    override fun onResume()
    {
        super.onResume()
        capture.onResume()
    }

    override fun onPause()
    {
        super.onPause()
        capture.onPause()
    }

    override fun onDestroy()
    {
        super.onDestroy()
        capture.onDestroy()
    }

    override fun onSaveInstanceState(outState:Bundle)
    {
        super.onSaveInstanceState(outState)
        capture.onSaveInstanceState(outState)
    }
    override fun onKeyDown(keyCode:Int, event:KeyEvent?):Boolean
    {
        // The scanner view gets the key first (it uses the volume keys for the torch), and only
        // keys it does not handle fall through to the default behaviour.
        return barcodeScannerView.onKeyDown(keyCode, event)||super.onKeyDown(keyCode, event)
    }
    override fun onRequestPermissionsResult(requestCode:Int,permissions:Array<out String>,
                                            grantResults:IntArray)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded so CaptureManager can open the camera once permission is granted.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onClick(v:View?)
    {

        // A null view or any other id does nothing.
        when(v?.id)
        {
            R.id.btnCheckIn->switchStatus(true)
            R.id.btnCheckOut->switchStatus(false)
        }
    }

    // Picks the tip and confirm label for the target mode, e.g. false gives the check-out tip with
    // a check_out button; choosing the mode already active still opens the dialog.
    private fun switchStatus(isCheckIn:Boolean)
    {
        val tips=when(isCheckIn)
        {
            false->{
                getString(R.string.qr_code_switch_check_out)
            }
            true->
            {
                getString(R.string.qr_code_switch_check_in)
            }
        }
        val btnName=when(isCheckIn)
        {
            false->{
               getString(R.string.check_out)
            }
            true->
            {
                getString(R.string.check_in)
            }
        }
        // The first lambda applies the new mode, and the second only dismisses the dialog, leaving
        // the mode unchanged.
        showMessage(null, tips, {
            // The this. prefix assigns the field rather than the parameter of the same name.
            this.isCheckIn=isCheckIn
            Hawk.put("checkin",isCheckIn)
            updateColor()
        }, {
            it.dismiss()
        }, btnName, null)

    }

    // The active button gets the mode color as text on white, the other gets white text on
    // transparent, and the strip behind both takes the mode color.
    private fun updateColor()
    {
        if(isCheckIn)
        {
            mBinding.btnCheckIn.setTextColor(ContextCompat.getColor(this,R.color.color_check_in))
            mBinding.btnCheckIn.setBackgroundColor(ContextCompat.getColor(this,R.color.white))
            mBinding.btnCheckOut.setTextColor(ContextCompat.getColor(this,R.color.white))
            mBinding.btnCheckOut.setBackgroundColor(ContextCompat.getColor(this,android.R.color.transparent))
            mBinding.statusButtonBg.setBackgroundColor(ContextCompat.getColor(this,R.color.color_check_in))
        }else{
            mBinding.btnCheckOut.setTextColor(ContextCompat.getColor(this,R.color.color_check_out))
            mBinding.btnCheckOut.setBackgroundColor(ContextCompat.getColor(this,R.color.white))
            mBinding.btnCheckIn.setTextColor(ContextCompat.getColor(this,R.color.white))
            mBinding.btnCheckIn.setBackgroundColor(ContextCompat.getColor(this,android.R.color.transparent))
            mBinding.statusButtonBg.setBackgroundColor(ContextCompat.getColor(this,R.color.color_check_out))

        }
    }
}
