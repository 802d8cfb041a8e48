/*
 * Shows the splash screen, starts the splash data load and, when that data arrives, opens either
 * the login screen or the main screen. layoutLoader fixes the order: the layout is chosen, the
 * launch extras are read into isComeFromNotification and notifyAction, the load is queued, and the
 * observer on splashSetting is registered. Routing reads the stored user and token from Hawk. A
 * launch from a notification reuses the incoming intent, so its extras carry into MainActivity.
 */
package be.weltedex.ui.splash

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import be.weltedex.R
import be.weltedex.databinding.ActivitySplashBinding
import be.weltedex.service.model.response.UserResponse
import be.weltedex.ui.base.BaseActivity
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.login.activity.LoginManagerActivity
import com.orhanobut.hawk.Hawk
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

	private val mViewModel by viewModel<SplashViewModel>()
	/**
	 * Set only by getDataFromBundle. When true, handleUserHasLogin forwards the launch intent to
	 * MainActivity instead of building a fresh one.
	 */
	private var isComeFromNotification: Boolean = false
	private var notifyAction: String? = null

	override fun setupBindingView(): ActivitySplashBinding {
		return DataBindingUtil.setContentView<ActivitySplashBinding>(
			this,
			R.layout.activity_splash
		)
	}

	override fun setSupportStatusBarColor() {
	}

	override fun layoutLoader() {
		showSpecialLayout()
		getDataFromBundle()
		loadAdvertisement()
		registerDataObserverChange()
		forceDeleteAppDatabase()
	}

	override fun getDataFromBundle() {
		// Only the "notification" and "message" actions are recognised. Any other value, or
		// missing extras, leaves both fields at their defaults.
		intent?.extras?.getString("action")?.let { str ->
			when (str) {
				"notification" -> {
					isComeFromNotification = true
					notifyAction = "notification"
				}

				"message" -> {
					isComeFromNotification = true
					notifyAction = "message"
				}
			}
		}
	}

	private fun forceDeleteAppDatabase() {
	}

	private fun registerDataObserverChange() {
		// A null workspace is ignored. Every non-null value posted starts navigation, so each post
		// launches an activity.
		mViewModel.splashSetting.observe(this) {
			it?.run {
				handleUserHasLogin()
			}
		}
	}

	private fun loadAdvertisement() {
		// launchWhenResumed holds the load back until the activity is resumed.
		lifecycleScope.launchWhenResumed {
			mViewModel.loadSplashData()
		}
	}

	private fun handleUserHasLogin() {
		val user = Hawk.get<UserResponse>("user_detail", null)
		val token = Hawk.get<String>("travel_name", null)
		var runActivity: Intent? = null
		// Login is shown only when both the user record and the token are missing. Either one
		// alone leads to MainActivity.
		runActivity = if (user == null && token == null) {
			Intent(this, LoginManagerActivity::class.java)
		} else if (isComeFromNotification) {
			// The incoming intent is changed in place: its action becomes notifyAction, a
			// navigation extra and "raw" = true are added, and its target becomes MainActivity. If
			// no intent exists, a bare MainActivity intent is used.
			intent?.run {
				action = notifyAction
				if (notifyAction == "message") {
					putExtra("firebase.navigation", "navigation.chat.message")
				} else if (notifyAction == "notification") {
					putExtra("firebase.navigation", "navigation.notificationList")
				}

				putExtra("raw", true)

				setClass(this@SplashActivity, MainActivity::class.java)
				this
			} ?: Intent(
				this,
				MainActivity::class.java
			)
		} else {
			Intent(this, MainActivity::class.java)
		}
		// If MainActivity is already in the task, CLEAR_TOP removes the activities above it.
		runActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
		startActivity(runActivity)
	}

	private fun showSpecialLayout() {
		// Only the "be.weltedex.ramen.deuren" case hides the world image, sign and point, and
		// switches to the special background with white loading text. Every other value shows
		// those views with the default background.
		when ("be.weltedex.rafc") {
			"be.weltedex.ramen.deuren" -> {
				mBinding.apply {
					splashImgWorld.visibility = View.GONE
					splashTvSign.visibility = View.GONE
					icPoint.visibility = View.GONE
					splashImgBackground.setImageResource(R.drawable.special_splash_background)
					splashTvLoading.setTextColor(
						ContextCompat.getColor(
							this@SplashActivity,
							R.color.white
						)
					)
				}
			}
			else -> {
				mBinding.apply {
					splashImgWorld.visibility = View.VISIBLE
					splashTvSign.visibility = View.VISIBLE
					icPoint.visibility = View.VISIBLE
					splashImgBackground.setImageResource(R.drawable.img_splash_background)
				}
			}
		}
	}
}
