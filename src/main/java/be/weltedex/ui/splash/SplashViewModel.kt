/*
 * Fetches a workspace and its settings through ApiRepository, then publishes the workspace through
 * splashSetting, which the splash screen observes as its signal to navigate. When settings are
 * present, the login and journey-code background images are first downloaded with Glide on the IO
 * dispatcher, and their local paths are stored in Hawk. A request that does not succeed posts
 * nothing.
 */
package be.weltedex.ui.splash

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.response.workspace.WorkSpaceSetting
import be.weltedex.service.model.response.workspace.Workspace
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.viewmodel.BaseViewModel
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.orhanobut.hawk.Hawk
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashViewModel(
	private val apiRepository: ApiRepository,
	private val context: Context,
) : BaseViewModel() {

	private var _splashSetting = MutableLiveData<Workspace>()
	val splashSetting: LiveData<Workspace>
		get() = _splashSetting

	/**
	 * With reload set to true, callBack receives the setting and the inherited workspace field is
	 * updated. When reload is false, both steps are skipped.
	 */
	fun loadSplashData(reload: Boolean = false, callBack: ((WorkSpaceSetting) -> Unit)? = null) {
		apiRepository.loadSplashData(
			"265",
			"WORKSPACE_TOKEN_PLACEHOLDER"
		) { result ->
			when (result.status) {
				RequestStatus.SUCCESS -> {
					val workspace = result.data?.first
					val setting = result.data?.second
					// Glide's blocking get() must not run on the main thread, so this work runs on
					// IO.
					viewModelScope.launch(Dispatchers.IO) {
						// Without settings there is nothing to download, so the workspace is
						// posted at once.
						if (setting == null) _splashSetting.postValue(workspace)
						setting?.run {
							// runCatching absorbs any failure from the downloads or the Hawk
							// writes, so the workspace below is still posted.
							runCatching {
								val loginImage = loginImage?.let {
									downLoadImages(it)
								}
								val journeyCodeImage = journeyCodeImage?.let {
									downLoadImages(it)
								}
								// The stored path is null when the URL is absent or its download
								// failed.
								Hawk.put("image.user.background", loginImage?.path)
								Hawk.put("image.journey_code.background", journeyCodeImage?.path)
							}
							_splashSetting.postValue(workspace)
							if (reload) {
								callBack?.let {
									it(setting)
								}
								this@SplashViewModel.workspace = setting
							}
						}
					}
				}
				else -> {
				}
			}
		}
	}

	/**
	 * Blocks the caller until Glide has fetched the URL into a local file. On a GlideException it
	 * reports to Crashlytics, logs the error and returns null. Other exceptions reach the caller's
	 * runCatching.
	 */
	private fun downLoadImages(url: String): File? {
		val data: File? = try {
			Glide.with(context)
				.asFile()
				.load(url)
				.submit()
				.get()
		} catch (exception: GlideException) {
			FirebaseCrashlytics.getInstance().recordException(exception)
			LogUtils.e(exception)
			null
		}
		return data
	}
}
