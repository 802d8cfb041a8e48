/*
 * Shows the view model's QR code bitmap in a data-bound layout under a toolbar. The title passed
 * in through withArguments is read in getDataFromBundle and applied in layoutLoader, so it must be
 * read before the layout is filled.
 */
package be.weltedex.ui.qrcode.generator

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import be.weltedex.R
import be.weltedex.databinding.FragmentGeneratorQrCodeFragmentBinding
import be.weltedex.ui.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class GeneratorQRCodeFragment :
    BaseFragment<FragmentGeneratorQrCodeFragmentBinding>() {

	private val viewModel: GeneratorQRCodeViewModel by viewModel()

	override fun getLayout(): Int = R.layout.fragment_generator_qr_code_fragment

	private var title: String? = null

	override fun getDataFromBundle() {
		// The default title also applies when withArguments was given null, because
		// Bundle.getString returns the default for a value that is explicitly null.
		title = arguments?.getString(TITLE, getString(R.string.my_qr_code_title))
	}

	override fun layoutLoader(){
		mBinding.bitmap = viewModel.qrCodeBitmap
		mBinding.qrCodeToolBar.title = title
		mBinding.qrCodeToolBar.setNavigationOnClickListener {
			findNavController().popBackStack()
		}
	}

	companion object {
		private const val TITLE: String = "GeneratorQRCodeFragment.title"


		fun withArguments(title:String?):Bundle{
			return bundleOf(TITLE to title)
		}
	}

}
