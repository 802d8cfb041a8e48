/*
 * Shows the forgot-password success screen. The fragment is the binding's click handler, and a tap
 * on the forgot-password text view follows the nav graph action back to the agent login screen.
 */
package be.weltedex.ui.login.fragment

import android.view.View

import androidx.navigation.fragment.findNavController

import be.weltedex.R
import be.weltedex.databinding.FragmentForgotPasswordSuccessBinding
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.login.viewmodel.UserViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ForgotPasswordSuccessFragment : BaseFragment<FragmentForgotPasswordSuccessBinding>(), View.OnClickListener {

    private val mUserViewModel by sharedViewModel<UserViewModel>()

    override fun getLayout(): Int {
        return R.layout.fragment_forgot_password_success
    }

    override fun layoutLoader() {
        // Hands this fragment to the layout binding so that clicks on its views arrive in onClick.
        mBinding.setOnClick(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.forgotPasswordSuccess_tv_forgotPassword -> {
                findNavController().navigate(R.id.action_forgotPasswordSuccessFragment_to_agentLoginFragment)
            }
        }
    }
}
