/*
 * Encodes the selected journey's traveler id as a QR code bitmap once, when the view model is
 * created, and publishes it through the qrCodeBitmap LiveData. The work runs as a flow launched in
 * viewModelScope, so it is cancelled together with the view model.
 */
package be.weltedex.ui.qrcode.generator

import android.graphics.Bitmap
import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import be.weltedex.service.model.response.journey.travelerId
import be.weltedex.ui.home.viewmodel.BaseViewModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class GeneratorQRCodeViewModel : BaseViewModel() {

	private val _qrCodeBitmapLiveData = MutableLiveData<Bitmap>()
	internal val qrCodeBitmap: LiveData<Bitmap> get() = _qrCodeBitmapLiveData

	init {
		genericQRCode()
	}

	private fun genericQRCode() {
		flow {
			emit(getCurrentJourneySelected()?.travelerId)
		}
			.map { travelerId ->
				getQrCodeBitmap(travelerId.toString())
			}
			.onEach {
				_qrCodeBitmapLiveData.postValue(it)
			}
			.launchIn(viewModelScope)
	}

	internal fun getQrCodeBitmap(travelerId: String): Bitmap {
		val width = 1024
		val height = 1024
		val hints = HashMap<EncodeHintType, Any?>()
		// A quiet zone one module wide, narrower than the encoder's default, leaves more of the
		// 1024 px square for the code itself.
		hints[EncodeHintType.MARGIN] = 1
		val bitMatrix = QRCodeWriter().encode(travelerId, BarcodeFormat.QR_CODE, width, height, hints)
		val bmp: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

		for (x in 0 until width){
			for (y in 0 until height){
				// The encoder scales its matrix to the requested 1024 by 1024 size, so each cell
				// maps to exactly one pixel.
				bmp.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
			}
		}
		return bmp
	}
}
