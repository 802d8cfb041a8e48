/*
 * Collects a traveler's name and email before a journey code is entered, styling the screen from
 * workspace settings. On layout load it binds click handling and the view model and pre-fills both
 * fields from Hawk storage. It then observes the view model's loading flag and workspace settings,
 * which set the welcome text, the bottom image and the accent colour. Tapping the go button
 * validates both fields, saves them with the checkbox state through the view model and navigates
 * onward.
 */
package be.weltedex.ui.login.fragment

import android.graphics.Color
import android.view.View
import androidx.navigation.fragment.findNavController
import be.weltedex.R
import be.weltedex.databinding.FragmentUserLoginBinding
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.login.viewmodel.UserViewModel
import be.weltedex.utils.extensions.changeImageViewDrawableColor
import be.weltedex.utils.extensions.textString
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.orhanobut.hawk.Hawk
import java.io.File
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class UserLoginFragment : BaseFragment<FragmentUserLoginBinding>(), View.OnClickListener {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments in that activity
     * see the same UserViewModel and its saved traveler data.
     */
    private val mUserViewModel: UserViewModel by sharedViewModel()

    override fun layoutLoader() {
        setupView()
        registerDataObserverChange()
    }

    private fun registerDataObserverChange() {
        /**
        Observe Api Loading
         */
        val loading = mUserViewModel.isLoading
        loading.observe(this, setUpLoadingDialog())
        /**
        Observe Work Space Setting
         */
        mUserViewModel.workSpaceSetting.observe(this, { workspaceSettings ->
            workspaceSettings?.let {
                mBinding.userLoginTvWelcome.text = it.loginWelcomeText
                // Inside apply, this is the loginImage value itself, so the remote branch loads it
                // directly; when loginImage is null the image view keeps its layout visibility.
                it.loginImage?.apply {
                    mBinding.loginImgBottomImage.visibility = View.VISIBLE
                    // A locally stored background image takes precedence over the remote one
                    val imagePath: String? = Hawk.get("image.user.background", null)
                    if (null != imagePath)
                        // RESOURCE caches only the decoded, transformed image, not the original
                        // source data.
                        Glide.with(requireContext()).load(File(imagePath))
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(mBinding.loginImgBottomImage)
                    else
                        Glide.with(requireContext()).load(this)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(mBinding.loginImgBottomImage)
                }
                it.loginColorBlock?.let {
                    // parseColor accepts "#RRGGBB", "#AARRGGBB" or a named colour; "#4CAF50"
                    // succeeds, while "4CAF50" without the hash throws, is logged here, and leaves
                    // the default button and icon colours untouched.
                    val colorGreen = runCatching { Color.parseColor(it) }.onFailure { LogUtils.e(it) }

                    if (colorGreen.isSuccess) {
                        // Only reached after isSuccess, so getOrThrow returns the parsed colour
                        // instead of rethrowing.
                        val color = colorGreen.getOrThrow()
                        mBinding.userLoginTvLoginGo.setBackgroundColor(color)
                        mBinding.icCaution.changeImageViewDrawableColor(color)
                    }
                }

                /** Apply Color for Special Template*/
                applyColorForSpecialTemplate(it)
            }
        })
    }


    /**
     * Override of the base hook; paints the whole container rather than a single child view.
     */
    override fun changeSpecialBackground(color: Int) {
        mBinding.userLoginContainer.setBackgroundColor(color)
    }

    private fun setupView() {
        mBinding.setOnClick(this@UserLoginFragment)
        mBinding.userViewModel = mUserViewModel

        // Hawk returns null for a missing key, and setText(null) shows an empty field on first
        // use.
        val name = Hawk.get<String?>("travel_name")
        val email = Hawk.get<String?>("travel_email")

        mBinding.userLoginEdtUserName.setText(name)
        mBinding.userLoginEdtUserEmail.setText(email)


    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so the click is ignored.
        when (v?.id) {
            R.id.userLogin_tv_loginHere -> {
                findNavController().navigate(R.id.action_userLoginFragment_to_agentLoginFragment)

            }
            R.id.userLogin_tv_loginGo -> {
                // Saving and navigation happen only after validation passes; a failed check shows
                // its message and stays on this screen.
                if (validateData()) {
                    // Save User Info
                    mUserViewModel.saveTravelersName(
                        mBinding.userLoginEdtUserName.textString,
                        mBinding.userLoginEdtUserEmail.textString,
                        mBinding.eroLawCb.isChecked
                    )
                    findNavController().navigate(R.id.action_userLoginFragment_to_joinrneyCodeFragment)
                }

            }
            R.id.ic_caution -> {
                mActivity?.showMessage(message = getString(R.string.my_email_maybe_used_description))
            }
        }
    }


    // validate the user info when logging in
    private fun validateData(): Boolean {
        // isBlank treats whitespace-only input such as "  " as empty; the email's format is not
        // checked. Only the first failing field's message is shown.
        if (mBinding.userLoginEdtUserName.text.toString().isBlank()) {
            mActivity?.showMessage(message = getString(R.string.agent_login_empty_traveler_name))
            return false
        }

        if (mBinding.userLoginEdtUserEmail.text.toString().isBlank()) {
            mActivity?.showMessage(message = getString(R.string.agent_login_empty_traveler_email))
            return false
        }

        return true
    }

    override fun getLayout(): Int = R.layout.fragment_user_login
}
