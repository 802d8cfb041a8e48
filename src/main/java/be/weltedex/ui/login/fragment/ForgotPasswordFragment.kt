/*
 * Password-reset request screen: it checks the entered email and asks the activity-shared
 * UserViewModel to send a reset link. layoutLoader attaches the click handler, then observes the
 * loading flag, the reset response and workspace settings. On success the loading flag is cleared,
 * and after a short delay the fragment moves to the success destination. Errors show the message
 * carried by the response. Workspace settings tint the send button and apply the template
 * background through changeSpecialBackground.
 */
package be.weltedex.ui.login.fragment

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.findNavController
import be.weltedex.R
import be.weltedex.databinding.FragmentForgotPasswordBinding
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.login.viewmodel.UserViewModel
import be.weltedex.utils.extensions.setSettingColor
import com.blankj.utilcode.util.RegexUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ForgotPasswordFragment : BaseFragment<FragmentForgotPasswordBinding>(),
    View.OnClickListener {

    private val mUserViewModel: UserViewModel by sharedViewModel()

    override fun getLayout(): Int {
        return R.layout.fragment_forgot_password
    }

    override fun layoutLoader() {
        setupView()

        registerDataObserverChange()
    }

    private fun setupView() {
        mBinding.onClick = this
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.forgotPassword_tv_sent -> {
                if (validateData()) {
                    // Only the trimmed email is sent; the result is handled in the
                    // forgotPasswordResponse observer rather than here.
                    mUserViewModel.sendForgotPasswordLink(mBinding.forgotPasswordEdtEmail.text.toString().trim())
                }
            }
        }
    }

    override fun changeSpecialBackground(color: Int) {
        mBinding.forgotPasswordContainer.setBackgroundColor(color)
    }

    private fun registerDataObserverChange() {
        mUserViewModel.isLoading.observe(this, setUpLoadingDialog())
        mUserViewModel.forgotPasswordResponse.observe(this) {
            when (it.status) {
                RequestStatus.SUCCESS -> {
                    mUserViewModel.isLoading.postValue(false)
                    // Navigation waits 250 ms on the main thread after the loading flag is
                    // cleared; the callback skips navigation if the fragment is no longer added.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (!isAdded || view == null) return@postDelayed
                        // Navigates by destination ID directly instead of through the action in
                        // ForgotPasswordFragmentDirections.
                        findNavController().navigate(R.id.forgotPasswordSuccessFragment)
                    }, 250)
                }

                RequestStatus.ERROR -> {
                    mUserViewModel.isLoading.postValue(false)
                    // Unlike agent login, the error text comes from the response's requestMessage
                    // rather than a fixed string resource.
                    mActivity?.showMessage(message = it.requestMessage)
                }

                RequestStatus.LOADING -> mUserViewModel.isLoading.postValue(true)

                else -> {}
            }
        }

        mUserViewModel.workSpaceSetting.observe(this) {
            if (it != null) {
                it.journeyCodeColorBlock?.let { color ->
                    mBinding.forgotPasswordTvSent.setSettingColor(color)
                }

                applyColorForSpecialTemplate(it)
            }
        }
    }

    private fun validateData(): Boolean {
        var message: String? = null
        // Checks run in order, blank email then email format, and the first failure sets the
        // message; both messages are literal strings, not resources.
        when {
            mBinding.forgotPasswordEdtEmail.text.toString().isBlank() -> {
                message = "Your email should not be empty"
            }
            RegexUtils.isEmail(mBinding.forgotPasswordEdtEmail.text.toString()).not() -> {
                message = "Your email is not valid!"
            }
        }
        // A null message means both checks passed; otherwise the message is shown and no request
        // is made.
        if (message.isNullOrEmpty().not()) {
            mActivity?.showMessage(message = message)
            return false
        }
        return true
    }
}
