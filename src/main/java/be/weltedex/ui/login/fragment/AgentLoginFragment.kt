/*
 * Agent sign-in screen: it checks the entered email and password locally, then asks the
 * activity-shared UserViewModel to log in. layoutLoader sets up click handling first. It then
 * fills in the email from LoginManagerActivity when that activity is the host. Last, it subscribes
 * to the view model's loading flag, login result and workspace settings. The result observer shows
 * or hides the loading dialog through isLoading, and on success opens MainActivity and finishes
 * the current task's activities. Workspace settings recolor the login button and apply the
 * template background through changeSpecialBackground.
 */
package be.weltedex.ui.login.fragment

import android.view.View
import androidx.navigation.fragment.findNavController
import be.weltedex.R
import be.weltedex.databinding.FragmentAgentLoginBinding
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.login.activity.LoginManagerActivity
import be.weltedex.ui.login.viewmodel.UserViewModel
import be.weltedex.utils.extensions.setSettingColor
import com.blankj.utilcode.util.RegexUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AgentLoginFragment : BaseFragment<FragmentAgentLoginBinding>(), View.OnClickListener {

    /**
     * sharedViewModel scopes the view model to the host activity, so the other login fragments in
     * that activity read the same loading flag and responses.
     */
    private val mUserViewModel: UserViewModel by sharedViewModel()

    override fun getLayout(): Int {
        return R.layout.fragment_agent_login
    }

    override fun layoutLoader() {
        setupView()
        fillTravellerEmailIfExist()
        registerDataObserverChange()
    }

    private fun registerDataObserverChange() {
        mUserViewModel.isLoading.observe(this, setUpLoadingDialog())
        mUserViewModel.agentResponse.observe(this) {
            when (it.status) {
                RequestStatus.SUCCESS -> {
                    mUserViewModel.isLoading.postValue(false)

                    startActivity(MainActivity::class.java)
                    // finishAffinity finishes the login activity together with the other
                    // activities below it that share its affinity, so Back from MainActivity does
                    // not return to login; with no attached activity the call is skipped.
                    mActivity?.finishAffinity()
                }

                RequestStatus.ERROR -> {
                    mUserViewModel.isLoading.postValue(false)
                    mActivity?.showMessage(
                        message = getString(R.string.agent_login_failed)
                    )
                }

                // LOADING only raises the flag; SUCCESS and ERROR both clear it before acting, and
                // any other status is ignored.
                RequestStatus.LOADING -> mUserViewModel.isLoading.postValue(true)

                else -> {}
            }
        }

        // Settings are null-checked first; a missing journeyCodeColorBlock leaves the button
        // untinted but the settings still go to applyColorForSpecialTemplate.
        mUserViewModel.workSpaceSetting.observe(this) {
            if (it != null) {
                it.journeyCodeColorBlock?.let { color ->
                    mBinding.agentLoginTvLoginGo.setSettingColor(color)
                }

                applyColorForSpecialTemplate(it)
            }
        }
    }

    private fun fillTravellerEmailIfExist() {
        // The email is filled in only under LoginManagerActivity; in any other host, or when
        // travellerEmail is null, the field stays as it is.
        if (mActivity is LoginManagerActivity) {
            (mActivity as LoginManagerActivity).travellerEmail?.let {
                mBinding.agentLoginEdtEmail.setText(it)
            }
        }
    }

    private fun setupView() {
        mBinding.onClick = this
    }

    override fun changeSpecialBackground(color: Int) {
        mBinding.agentLoginContainer.setBackgroundColor(color)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.agentLogin_tv_forgotPassword -> {
                findNavController().navigate(R.id.action_agentLoginFragment_to_forgotPasswordFragment)
            }
            R.id.agentLogin_tv_loginGo -> {
                // Validation reads the raw field text, but the values sent to agentLogin are
                // trimmed; the outcome arrives later through the agentResponse observer.
                if (validateData()) {
                    mUserViewModel.agentLogin(
                        mBinding.agentLoginEdtEmail.text.toString().trim(),
                        mBinding.agentLoginEdtPassword.text.toString().trim()
                    )
                }
            }
        }
    }

    private fun validateData(): Boolean {
        var message: String? = null
        // The first failing rule wins, in order blank email, malformed email, blank password; an
        // empty form therefore reports only the empty email.
        when {
            mBinding.agentLoginEdtEmail.text.toString().isBlank() -> {
                message = getString(R.string.agent_login_empty_email)
            }
            RegexUtils.isEmail(mBinding.agentLoginEdtEmail.text.toString()).not() -> {
                message = getString(R.string.agent_login_invalid_email)
            }
            mBinding.agentLoginEdtPassword.text.toString().isBlank() -> {
                message = getString(R.string.agent_login_empty_password)
            }
        }
        // message stays null only when every check passed, which is the single path that returns
        // true.
        if (message.isNullOrEmpty().not()) {
            mActivity?.showMessage(message = message)
            return false
        }
        return true
    }
}
