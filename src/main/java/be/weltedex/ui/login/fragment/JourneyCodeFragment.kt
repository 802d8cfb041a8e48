/*
 * Takes a journey code from the user and submits it through the UserViewModel shared with the host
 * activity. The journeyCodeResponse observer turns LOADING, SUCCESS and ERROR into isLoading
 * updates, then either opens MainActivity or shows the request message. The workSpaceSetting
 * observer styles the screen from workspace settings: the action bar logo, the welcome text,
 * colors and an optional bottom image. The connector is held only between onAttach and onDetach,
 * and only when the host implements LoginManagerConnector.
 */
package be.weltedex.ui.login.fragment

import android.content.Context
import android.graphics.Color
import android.view.View

import be.weltedex.R
import be.weltedex.databinding.FragmentJourneyCodeBinding
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseActivity
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.login.activity.LoginManagerConnector
import be.weltedex.ui.login.viewmodel.UserViewModel

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.orhanobut.hawk.Hawk

import java.io.File

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class JourneyCodeFragment : BaseFragment<FragmentJourneyCodeBinding>(), View.OnClickListener {

    private val mUserViewModel by sharedViewModel<UserViewModel>()
    /**
     * Stays null when the host context does not implement LoginManagerConnector.
     */
    private var _connector: LoginManagerConnector? = null
    /**
     * Reading this while _connector is null throws IllegalArgumentException instead of a bare null
     * error. That happens before attach, after detach, or with a host that does not implement the
     * interface.
     */
    private val connector: LoginManagerConnector
        get() = _connector ?: throw IllegalArgumentException("You must impl LoginManagerConnector first")

    override fun getLayout(): Int {
        return R.layout.fragment_journey_code
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is LoginManagerConnector) {
            _connector = context
        }
    }

    override fun layoutLoader() {
        setupView()
        registerDataObserverChange()
    }

    override fun onDetach() {
        // Cleared on detach so the fragment keeps no reference to the departing activity.
        _connector = null
        super.onDetach()
    }

    private fun setupView() {
        mBinding.setOnClick(this)
    }

    private fun registerDataObserverChange() {

        mUserViewModel.isLoading.observe(this, setUpLoadingDialog())

        // Any status other than SUCCESS, LOADING or ERROR is ignored.
        mUserViewModel.journeyCodeResponse.observe(this, { journeyCodeResponse ->
            when (journeyCodeResponse.status) {
                RequestStatus.SUCCESS -> {
                    mUserViewModel.isLoading.postValue(false)
                    startActivity(MainActivity::class.java)
                }
                RequestStatus.LOADING -> {
                    mUserViewModel.isLoading.postValue(true)
                }
                RequestStatus.ERROR -> {
                    mUserViewModel.isLoading.postValue(false)
                    mActivity?.showMessage(message = journeyCodeResponse.requestMessage)
                }
                else -> {}
            }
        })

        mUserViewModel.workSpaceSetting.observe(this, { workSpaceSetting ->
            workSpaceSetting?.let {
                connector.setActionBarLogo(it.journeyCodeLogo)
                mBinding.journeyCodeTvWelcome.text = it.journeyCodeText
                // The bottom image keeps its layout visibility unless journeyCodeImage is set.
                // Even then, a cached file path saved in Hawk takes priority over that URL.
                if (it.journeyCodeImage != null) {
                    mBinding.journeyCodeImgBottom.visibility = View.VISIBLE

                    // Prefer the locally cached background image, fall back to the remote one
                    val imagePath = Hawk.get<String?>("image.journey_code.background", null)
                    if (imagePath != null) {
                        val file = File(imagePath)
                        // RESOURCE caches the decoded, transformed image rather than the raw
                        // source data.
                        Glide.with(requireContext()).load(file).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mBinding.journeyCodeImgBottom)
                    } else {
                        Glide.with(requireContext()).load(it.journeyCodeImage).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mBinding.journeyCodeImgBottom)
                    }
                }
                // Color.parseColor throws on malformed input such as "#12345" (five digits).
                // runCatching swallows that, so the text keeps its current color.
                it.journeyCodeColorText?.let { textColor ->
                    runCatching { Color.parseColor(textColor) }.onSuccess { parseColor ->
                        mBinding.journeyCodeTvWelcome.setTextColor(parseColor)
                    }
                }
                // Despite the lambda name, this color fills the Go button background.
                it.journeyCodeColorBlock?.let { textColor ->
                    runCatching { Color.parseColor(textColor) }.onSuccess { parseColor ->
                        mBinding.journeyCodeTvGo.setBackgroundColor(parseColor)
                    }
                }
                applyColorForSpecialTemplate(it)
            }
        })
    }

    override fun changeSpecialBackground(color: Int) {
        mBinding.journeyCodeContainer.setBackgroundColor(color)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.journeyCode_tv_go -> {

                // Blank input shows an error message and submits nothing.
                if (!validateData()) return

                // Trims before submitting, so " AB12 " is sent as "AB12". Whitespace-only input
                // never reaches this line because validateData checks isBlank.
                val journeyCode = mBinding.journeyCodeEdtCode.editableText.toString().trim()
                mUserViewModel.confirmJourneyCode(journeyCode)
            }
        }
    }

    private fun validateData(): Boolean {
        if (mBinding.journeyCodeEdtCode.text.toString().isBlank()) {
            mActivity?.showMessage(message = getString(R.string.journey_code_must_not_empty_code))
            return false
        }
        return true
    }
}
