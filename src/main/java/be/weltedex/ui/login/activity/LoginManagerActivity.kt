/*
 * Hosts the login navigation graph and adapts the shared toolbar and logo to whichever login
 * screen is showing. On every resume it shows a loading dialog and asks the splash view model to
 * reload settings. When splashSetting emits, local settings are reloaded and the dialog is hidden,
 * so the dialog stays up until that observer fires. An email extra on the launching or a newer
 * intent is kept in travellerEmail and opens the agent login screen directly.
 */
package be.weltedex.ui.login.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import be.weltedex.R
import be.weltedex.databinding.ActivityManagerUserLoginBinding
import be.weltedex.ui.base.BaseActivity
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.login.viewmodel.UserViewModel
import be.weltedex.ui.splash.SplashViewModel
import be.weltedex.utils.extensions.loadAds
import be.weltedex.utils.extensions.loadImageSimple
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.google.firebase.messaging.FirebaseMessaging
import com.jaeger.library.StatusBarUtil
import com.orhanobut.hawk.Hawk
import java.util.concurrent.atomic.AtomicBoolean
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginManagerActivity :
    BaseActivity<ActivityManagerUserLoginBinding>(),
    View.OnClickListener, LoginManagerConnector {

    private val userViewModel: UserViewModel by viewModel()
    private val splashViewModel: SplashViewModel by viewModel()
    /**
     * Set only from the EMAIL extra, so it stays null when no intent has one and keeps its old
     * value if a later intent lacks it.
     */
    var travellerEmail: String? = null
        private set

    companion object {
        /**
         * Intent extra key read by getEmailAndNavigation; any non-null value triggers navigation
         * to the agent login screen.
         */
        const val EMAIL = "login.email"
    }

    override fun onResume() {
        super.onResume()
        fetchWSConfig()
        fetchFirebaseConfig()
    }

    private fun fetchWSConfig(){
        showLoadingDialog()
        splashViewModel.loadSplashData(true)
    }

    override fun setupBindingView(): ActivityManagerUserLoginBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_manager_user_login)
    }

    override fun layoutLoader() {
        getEmailAndNavigation()
        setupView()
        setupNavigator()
        loadGlobalAds()
        loadFirebaseToken()
        registerDataObserverChange()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes getEmailAndNavigation read the new extras instead of
        // those of the original launch intent.
        setIntent(intent)
        getEmailAndNavigation()
    }

    override fun setSupportStatusBarColor() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this,0, mBinding.mainFakeStatus)
    }

    private fun getEmailAndNavigation(){
        intent?.getStringExtra(EMAIL)?.let {
            travellerEmail = it
            findNavController(R.id.login_frameLayout).run {
                navigate(R.id.action_userLoginFragment_to_agentLoginFragment)
            }
        }
    }

    private fun loadGlobalAds(){
        userViewModel.loadAds()
    }

    private fun registerDataObserverChange(){
        userViewModel.globalAds.observe(this){
            // random() throws on an empty list, so null and empty lists leave the ad views
            // untouched.
            if (!it.isNullOrEmpty()) {
                // Show one randomly chosen advertisement
                it.random().loadAds(
                    this@LoginManagerActivity,
                    mBinding.loginAds,
                    mBinding.loginGoogleAds,
                    mBinding.loginAdsViewSticker
                )
            }
        }
        userViewModel.workSpaceSetting.observe(this) {
            it?.let {
                mBinding.loginImgLogo.loadImageSimple(it.loginLogo)
            }
        }
        // The emitted value is ignored; the emission only signals that loadSplashData, started in
        // fetchWSConfig, has finished, which pairs each showLoadingDialog with a hide.
        splashViewModel.splashSetting.observe(this) {
            userViewModel.loadLocalSetting()
            hideLoadingDialog()
        }
    }

    override fun onClick(view: View?) {
        when(view?.id){
            R.id.widgetCustomLogin_img_back -> onBackPressed()
            R.id.widgetCustomLogin_tv_skip -> {
                // Opens MainActivity after a 250 ms delay on the main thread; this activity is not
                // finished, so it stays on the back stack.
                Handler(Looper.getMainLooper()).postDelayed({
                    startActivity(Intent(this, MainActivity::class.java))
                }, 250)
            }
        }
    }

    private val doubleBackToExitPressedOnce = AtomicBoolean(false)
    override fun onBackPressed() = findNavController(R.id.login_frameLayout).run {
        // Anywhere except the first login screen, back keeps its default behaviour.
        if(currentDestination == null || currentDestination?.id != R.id.userLoginFragment){
            super.onBackPressed()
            return@run
        }

        // Example: the first tap sets the flag and shows a toast, and a second tap within 2000 ms
        // finds it true and closes the whole task. After 2000 ms the posted reset clears the flag,
        // so the next tap starts over.
        if (doubleBackToExitPressedOnce.get()){
            finishAffinity()
            return@run
        }
        showToast(R.string.main_back_press_twice_to_exit)

        doubleBackToExitPressedOnce.compareAndSet(false,true)
        Handler(Looper.getMainLooper()).postDelayed({
            doubleBackToExitPressedOnce.compareAndSet(true,false)
        }, 2000)
    }

    private fun setupNavigator(){
        findNavController(R.id.login_frameLayout).addOnDestinationChangedListener { _, destination, _ ->
            KeyboardUtils.hideSoftInput(this)
            // Each listed destination sets all four toolbar toggles explicitly, so the result does
            // not depend on the previous screen. Destinations not listed leave the toolbar and
            // logo as they were, and the two forgot-password screens share one setup.
            when(destination.id) {
                R.id.userLoginFragment -> {
                    visibleLogo(View.VISIBLE)
                    mBinding.manageLoginToolBar.run {
                        hideShowNavIcon(false)
                        hideShowTextLogin(false)
                        hideShowLogoImage(false)
                        hideShowTextSkip(false)
                    }
                }
                R.id.journeyCodeFragment -> {
                    visibleLogo(View.VISIBLE)
                    mBinding.manageLoginToolBar.run {
                        hideShowNavIcon(true)
                        hideShowTextLogin(false)
                        hideShowLogoImage(false)
                        hideShowTextSkip(true)
                    }
                }
                R.id.agentLoginFragment -> {
                    visibleLogo(View.GONE)
                    mBinding.manageLoginToolBar.run {
                        setLoginText(getString(R.string.login))
                        hideShowNavIcon(true)
                        hideShowTextLogin(true)
                        hideShowLogoImage(false)
                        hideShowTextSkip(false)
                    }
                }
                R.id.forgotPasswordFragment,
                R.id.forgotPasswordSuccessFragment -> {
                    visibleLogo(View.GONE)
                    mBinding.manageLoginToolBar.run {
                        setLoginText(getString(R.string.forgot_password))
                        hideShowNavIcon(true)
                        hideShowTextLogin(true)
                        hideShowLogoImage(false)
                        hideShowTextSkip(false)
                    }
                }
            }
        }
    }

    private fun setupView(){
        mBinding.manageLoginToolBar.run {
            // Both clicks go to onClick, which switches on the view id; the ?. calls skip views
            // that are null.
            mImgBack?.setOnClickListener(this@LoginManagerActivity)
            mTvSkip?.setOnClickListener(this@LoginManagerActivity)
        }
    }

    private fun loadFirebaseToken(){
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                LogUtils.e("get Firebase InstanceId failed",task.exception)
                return@addOnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result

            // The token is stored under this Hawk key even when the result is null.
            Hawk.put("firebase_new_token",token)

            LogUtils.e("firebase token: ${token ?: "meo có"}")
        }
    }

    private fun visibleLogo(visible: Int){
        mBinding.loginImgLogo.visibility = visible
    }

    /**
     * Writes to the same logo view that the workSpaceSetting observer updates, so whichever runs
     * last decides the image.
     */
    override fun setActionBarLogo(url: String?) {
        mBinding.loginImgLogo.loadImageSimple(url)
    }
}
