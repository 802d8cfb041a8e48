/*
 * Shows a preview of a chosen photo next to the traveller's name. withArguments packs a journey
 * and a photo URI string into a bundle. The viewModel delegate reads the same two keys back and
 * hands them to Koin as constructor parameters, so the keys on both sides must stay in step.
 * layoutLoader sets this fragment as the click handler and subscribes to the view model's
 * LiveData. The back button pops the navigation back stack.
 */
package be.weltedex.ui.photo.upload

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import be.weltedex.R
import be.weltedex.databinding.FragmentUploadImagesBinding
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.ui.base.BaseFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UploadImagesFragment : BaseFragment<FragmentUploadImagesBinding>(), View.OnClickListener {

    companion object {

        private const val KEY_JOURNEY_DETAIL = "photoPage.journeyDetail"
        private const val KEY_PHOTO_URI = "photoPage.photoUri"

        /**
         * Either value may be null, and bundleOf stores it as null. The view model then receives a
         * null journey or photo string.
         */
        fun withArguments(journeyDetail: JourneyResponse?, photoUri: String?) =
            bundleOf(
                KEY_JOURNEY_DETAIL to journeyDetail,
                KEY_PHOTO_URI to photoUri
            )
    }

    private val viewModel by viewModel<UploadImagesViewModel> {
        // The values are given in the same order as the first two UploadImagesViewModel
        // constructor parameters: journey, then photo string.
        parametersOf(
            arguments?.getSerializable(KEY_JOURNEY_DETAIL) as JourneyResponse?,
            arguments?.getString(KEY_PHOTO_URI)
        )
    }

    override fun layoutLoader() {
        mBinding.setOnClick(this)

        // The observers are registered only once the fragment reaches the resumed state. They use
        // viewLifecycleOwner, so they stop when the view is destroyed.
        lifecycleScope.launchWhenResumed {
            viewModel.travellerInfo.observe(viewLifecycleOwner) {
                // A null traveller or a null name empties the field rather than leaving stale
                // text.
                mBinding.uploadImageUserName.setText(it?.name ?: "")
            }
            viewModel.imageDisplay.observe(viewLifecycleOwner) {
                // A null URI, from a missing or unparseable string, skips loading, so the preview
                // keeps its layout default.
                if (it != null) {
                    // The same placeholder covers three cases: while loading, on a load error and
                    // when the model is null.
                    Glide.with(requireContext())
                        .load(it)
                        .apply(
                            RequestOptions().fallback(R.drawable.img_placeholder)
                                .error(R.drawable.img_placeholder)
                                .placeholder(R.drawable.img_placeholder)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                        )
                        .into(mBinding.uploadImagePreview)
                }
            }
        }
    }

    /*
    * On click listener.
    * */
    override fun onClick(v: View?) {
        // Only the back button id is handled. A null view or any other id does nothing.
        when (v?.id) {
            R.id.photoPageBackButton -> {
                findNavController().popBackStack()
            }
        }
    }

    override fun getLayout() = R.layout.fragment_upload_images
}
