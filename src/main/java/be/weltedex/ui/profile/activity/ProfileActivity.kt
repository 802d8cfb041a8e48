/*
 * Shows the user's profile settings screen and turns taps on its switches and text items into
 * ProfileViewModel calls, mostly through MaterialDialog prompts. The cached user is read from Hawk
 * before creation, and the layout is bound to view model LiveData. Four LiveData observers drive
 * the loading dialog, messages and navigation, and restyle the screen from the workspace setting.
 * Changing the language stores it, sets the locale and restarts the app from SplashActivity.
 * settingColor is null until the workspace setting arrives, and it is passed to every dialog
 * opened here.
 */
package be.weltedex.ui.profile.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.databinding.DataBindingUtil

import be.weltedex.R
import be.weltedex.databinding.FragmentProfileBinding
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.UserResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseActivity
import be.weltedex.ui.home.dialog.changeLanguageDialog
import be.weltedex.ui.home.dialog.changeNameOrEmailDialog
import be.weltedex.ui.home.dialog.changePassword
import be.weltedex.ui.home.dialog.confirmWithText
import be.weltedex.ui.login.activity.LoginManagerActivity
import be.weltedex.ui.profile.viewmodel.ProfileViewModel
import be.weltedex.ui.splash.SplashActivity
import be.weltedex.utils.extensions.shortToast
import be.weltedex.utils.extensions.changeImageViewDrawableColor
import be.weltedex.utils.extensions.loadImageSimple

import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.RegexUtils
import com.jaeger.library.StatusBarUtil
import com.orhanobut.hawk.Hawk
import com.zeugmasolutions.localehelper.LocaleHelper

import java.util.Locale
import java.util.UUID

import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileActivity : BaseActivity<FragmentProfileBinding>(), View.OnClickListener {
    private val mProfileViewModel: ProfileViewModel by viewModel()
    /**
     * Cached user from Hawk's "user_detail" key, or null if nothing is stored. Agent registration
     * uses it for email and name, and it is bound to the layout.
     */
    private var mUserData: UserResponse? = null
    /**
     * Color string handed to each dialog. It stays null until the workspace observer successfully
     * parses settingsColorWords, and then takes the value of journeyCodeColorBlock.
     */
    private var settingColor: String? = null

    override fun setupBindingView(): FragmentProfileBinding {
        return DataBindingUtil.setContentView(this@ProfileActivity, R.layout.fragment_profile)
    }

    override fun onResume() {
        super.onResume()
        fetchFirebaseConfig()
    }

    override fun layoutLoader() {
        setupView()
        setupToolBar()
        registerDataObserverChange()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so mUserData is already filled by the time any code in the
        // base onCreate runs.
        getDataFromBundle()
        super.onCreate(savedInstanceState)
    }

    override fun getDataFromBundle() {
        mUserData = Hawk.get("user_detail")
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // The email notification switch passes its new checked state, and the request is sent
            // with a 250 ms delay.
            R.id.profile_sw_receiverEmail -> {
                registerReceiverNotificationViaEmail(
                    mBinding.profileSwReceiverEmail.isChecked
                )
            }
            R.id.profile_sw_usingEmail -> {
                mProfileViewModel.updateUsingEmailState(
                    mBinding.profileSwUsingEmail.isChecked
                )
            }
            R.id.profile_ic_caution -> {
                showMessage(
                    message =
                    getString(R.string.my_email_maybe_used_profile_description)
                )
            }
            R.id.profile_tv_changeEmail -> {
                // The dialog stays open when validation fails, because dismiss is only called
                // after the new email passes validateNewEmail and is sent to the view model.
                MaterialDialog(this).apply {
                    changeNameOrEmailDialog(
                        1,
                        getString(R.string.profile_change_email),
                        mProfileViewModel.getTravelerEmail(),
                        getString(R.string.profile_enter_change_email),
                        settingColor
                    ) { s, dialog ->
                        if (validateNewEmail(s)) {
                            mProfileViewModel.changeEmail(s)
                            dialog.dismiss()
                        }
                    }
                    show()
                }
            }
            R.id.profile_tv_changeName -> {
                // Works like the email case. An empty name shows a toast and keeps the dialog
                // open.
                MaterialDialog(this).apply {
                    changeNameOrEmailDialog(
                        2,
                        getString(R.string.profile_change_name),
                        mProfileViewModel.getTravelerName(),
                        getString(R.string.profile_enter_change_name),
                        settingColor
                    ) { s, dialog ->
                        if (validateNewTravelerName(s)) {
                            mProfileViewModel.changeTravelerName(s)
                            dialog.dismiss()
                        }
                    }
                    show()
                }
            }
            R.id.profile_tv_agentAdminChangePassword -> {
                MaterialDialog(this).apply {
                    // No local check happens here. The dialog closes first, and all three fields
                    // go to the view model, whose result comes back through
                    // changePasswordResponse.
                    changePassword(settingColor) { current, new, reType ->
                        dismiss()
                        mProfileViewModel.changePassword(
                            current,
                            new,
                            reType
                        )
                    }
                    show()
                }
            }
            R.id.profile_tv_agentAdminLogout -> {
                MaterialDialog(this).apply {
                    // Logging out only starts the request here. Navigation to the login screen
                    // waits for SUCCESS on logoutResponse.
                    confirmWithText(
                        settingColor,
                        getString(R.string.profile_confirm_logout)
                    ) { dialog ->
                        mProfileViewModel.logOut()
                        dialog.dismiss()
                    }
                    show()
                }
            }
            R.id.profile_tv_travelerLogin -> {
                startActivity(LoginManagerActivity::class.java)
                // finishAffinity closes this activity and every activity below it in the task, so
                // back does not return to the profile.
                finishAffinity()
            }
            R.id.profile_tv_changeLanguage -> {
                doChangeLanguage()
            }
        }
    }

    override fun setSupportStatusBarColor() {
        changeStatusColor(Color.WHITE)
    }

    private fun changeStatusColor(color: Int) {
        // Colors the status bar white at zero alpha, makes it translucent over the fakeStatus
        // view, and switches to light mode so the icons stay readable on white.
        StatusBarUtil.setColor(
            this@ProfileActivity,
            color,
            0
        )
        StatusBarUtil.setTranslucentForImageView(
            this,
            0,
            mBinding.fakeStatus
        )
        StatusBarUtil.setLightMode(this)
    }

    private fun doChangeLanguage() {
        MaterialDialog(this).apply {
            changeLanguageDialog(settingColor) { item ->
                forceReloadActivity(item)
                dismiss()
            }
            show()
        }
    }

    private fun forceReloadActivity(item: String) {
        // The chosen language is persisted under "current_language" and applied to this context
        // before the restart is scheduled.
        Hawk.put("current_language", item)
        LocaleHelper.setLocale(this@ProfileActivity, Locale(item))
        // The restart runs 250 ms later on the main thread. The dialog's dismiss, called right
        // after this returns, therefore happens first.
        Handler(Looper.getMainLooper()).postDelayed({
            triggerRebirth()
        }, 250)
    }

    private fun triggerRebirth() {
        val intent = Intent(this, SplashActivity::class.java)
        // CLEAR_TASK together with NEW_TASK starts SplashActivity as the root of a fresh task and
        // drops the existing activities.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        // Ends the running process right after the start request, so nothing from the old process
        // carries over to the new locale.
        Runtime.getRuntime().exit(0)
    }

    private fun setupToolBar() {
        mBinding.profileToolBar.apply {
            setTitle(getString(R.string.profile_setting_title))
        }
        mBinding.profileToolBar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun validateNewEmail(newEmail: String): Boolean {
        // An empty string fails here with its own message, before the RegexUtils format check
        // shows the invalid-email message.
        if (newEmail.isEmpty()) {
            getString(R.string.profile_must_enter_new_email).shortToast()
            return false
        }
        if (!RegexUtils.isEmail(newEmail)) {
            getString(R.string.profile_invalid_email).shortToast()
            return false
        }
        return true
    }

    private fun validateNewTravelerName(newTravelerName: String): Boolean {
        if (newTravelerName.isEmpty()) {
            getString(R.string.profile_must_enter_new_name).shortToast()
            return false
        }
        return true
    }

    private fun registerReceiverNotificationViaEmail(isOnNotify: Boolean) {
        // The checked state is captured at click time. The agent or traveler branch is chosen only
        // when the delayed task runs 250 ms later.
        Handler(Looper.getMainLooper()).postDelayed({
            if (mProfileViewModel.isAgentLogin()) {
                agentRegister(isOnNotify)
            } else {
                travelerRegister(isOnNotify)
            }
        }, 250)
    }

    private fun travelerRegister(isOnNotify: Boolean) {
        // Stores the new preference before sending. handleRequestError flips it back if the
        // request fails.
        mProfileViewModel.updateTravelerReceiverEmailState(isOnNotify)
        // Reads the stored "app_uuid". If none exists, Hawk returns the freshly generated random
        // UUID, which this code does not save.
        val anonymousUuid = Hawk.get(
            "app_uuid",
            UUID.randomUUID().toString()
        )
        mProfileViewModel.receiverNotification(
            anonymousUuid,
            mProfileViewModel.getTravelerEmail(),
            mProfileViewModel.getTravelerName(),
            isOnNotify
        )
    }

    private fun agentRegister(isOnNotify: Boolean) {
        // When no cached user exists, no request is sent.
        mUserData?.let {
            val uuid = Hawk.get(
                "app_uuid",
                UUID.randomUUID().toString()
            )
            mProfileViewModel.receiverNotification(
                uuid,
                it.email,
                it.name,
                isOnNotify
            )
        }
    }

    private fun registerDataObserverChange() {
        // Every observer here follows the same pattern: LOADING shows the loading dialog, and
        // SUCCESS or ERROR hides it before acting.
        mProfileViewModel.receiverEmailResponse.observe(this@ProfileActivity) { result ->
            when (result.status) {
                RequestStatus.SUCCESS -> {
                    hideLoadingDialog()
                }
                RequestStatus.ERROR -> {
                    hideLoadingDialog()
                    // A failed notification request also reverts the stored traveler email
                    // preference.
                    handleRequestError(result)
                }
                RequestStatus.LOADING -> {
                    showLoadingDialog()
                }
            }
        }

        mProfileViewModel.logoutResponse.observe(this@ProfileActivity) { result ->
            when (result.status) {
                RequestStatus.SUCCESS -> {
                    hideLoadingDialog()
                    startActivity(LoginManagerActivity::class.java)
                    finishAffinity()
                }
                RequestStatus.ERROR -> {
                    hideLoadingDialog()
                    showMessage(message = result.requestMessage)
                }
                RequestStatus.LOADING -> {
                    showLoadingDialog()
                }
            }
        }

        mProfileViewModel.changePasswordResponse.observe(this@ProfileActivity) { result ->
            when (result.status) {
                RequestStatus.SUCCESS -> {
                    hideLoadingDialog()
                    showMessage(message = getString(R.string.profile_change_password_success))
                }
                RequestStatus.ERROR -> {
                    hideLoadingDialog()
                    showMessage(message = result.requestMessage)
                }
                RequestStatus.LOADING -> {
                    showLoadingDialog()
                }
            }
        }

        // Each color is parsed inside runCatching. An unparsable string is skipped without
        // changing that part of the view, and a null field skips its block entirely.
        mProfileViewModel.workSpaceSetting.observe(this) {
            it?.let {
                // Text color of the action items
                it.settingsColorWords?.let { backgroundColor ->
                    kotlin.runCatching {
                        Color.parseColor(backgroundColor)
                    }.onSuccess { color ->
                        mBinding.profileTvChangeName.setTextColor(color)
                        mBinding.profileTvChangeEmail.setTextColor(color)
                        mBinding.profileTvChangeLanguage.setTextColor(color)
                        mBinding.profileTvTravelerLogin.setTextColor(color)
                        mBinding.profileTvAgentAdminLogout.setTextColor(color)
                        mBinding.profileTvAgentAdminChangePassword.setTextColor(color)
                        // settingColor is only updated when settingsColorWords both exists and
                        // parses. A bad words color therefore leaves the dialogs with the previous
                        // value.
                        settingColor = it.journeyCodeColorBlock
                    }
                }

                // Caution icon tint
                it.loginColorBlock?.let { bg ->
                    kotlin.runCatching {
                        Color.parseColor(bg)
                    }.onSuccess { color ->
                        mBinding.profileIcCaution.changeImageViewDrawableColor(color)
                    }
                }

                // Logo
                it.settingsLogo?.let { url ->
                    mBinding.profileTvCompanyLogo.loadImageSimple(url)
                    // The logo and company name views are made visible only when their values are
                    // present. Otherwise they keep their layout visibility.
                    mBinding.profileTvCompanyLogo.visibility = View.VISIBLE
                }

                // Company Name
                it.settingsCompanyName?.let { name ->
                    mBinding.profileTvCompanyName.text = name
                    mBinding.profileTvCompanyName.visibility = View.VISIBLE
                }

                // Templates with special page colors
                val templateList = resources.getStringArray(R.array.TemplateColorSpecial)
                // The page background and text colors apply only when the TemplateColorSpecial
                // string array contains exactly this entry.
                if (templateList.contains("be.weltedex.rafc")) {

                    // Background
                    it.journeyPagesColorBackground?.let { bg ->
                        kotlin.runCatching {
                            Color.parseColor(bg)
                        }.onSuccess { color ->
                            mBinding.profileToolBar.setBackgroundColor(color)
                            mBinding.profileContainer.setBackgroundColor(color)
                        }
                    }

                    // Text color
                    it.journeyPagesColorText?.let { textColor ->
                        kotlin.runCatching {
                            Color.parseColor(textColor)
                        }.onSuccess { color ->
                            mBinding.profileToolBar.setNavigationIconColor(color)
                            mBinding.profileToolBar.setTitleTextColor(color)
                        }
                    }
                }
            }
        }
    }

    private fun handleRequestError(result: Resource<out Any>) {
        // Flips the current preference, so the last change is undone. For example, a traveler
        // turns the switch on, true is stored, the request errors, and !true stores false.
        showMessage(message = result.requestMessage)
        // Reset to old state if error
        mProfileViewModel.updateTravelerReceiverEmailState(
            !mProfileViewModel.isTravelerReceiverEmail()
        )
    }

    private fun setupView() {
        mBinding.apply {
            // Setting lifecycleOwner lets the binding observe the LiveData fields assigned below
            // and update the views as they change.
            lifecycleOwner = this@ProfileActivity
            onClick = this@ProfileActivity
            user = mUserData
            isTravelerReceiverEmail = mProfileViewModel.mTravelerReceiverEmail
            isTravelerAgentLogin = mProfileViewModel.isAgentLogin
            isUsingEmail = mProfileViewModel.isUsingEmail
            travelEmail = mProfileViewModel.mTravelerEmail
            travelName = mProfileViewModel.mTravelerName
            currentLanguageName = mProfileViewModel.currentLanguage
        }
    }
}
