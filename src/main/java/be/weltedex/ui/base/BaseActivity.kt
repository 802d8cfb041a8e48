/*
 * Supplies a generic base activity that creates a subclass's data binding, routes the AppCompat
 * delegate and contexts through a locale helper, tints the status bar, and offers toast, message
 * dialog, loading dialog and navigation helpers. onCreate fixes the order: binding, status bar,
 * remote config setup, bundle reading, then layout loading, so layoutLoader can use both mBinding
 * and the bundle data. Subclasses call fetchFirebaseConfig to compare a remote stable version with
 * 421 and, if it is higher, show a non-cancelable Play Store dialog, guarded by
 * isShowingForceUpdateDialog. applyColorForSpecialTemplate recolors the view IDs listed in the
 * special* fields, then calls the matching overridable hooks.
 */
package be.weltedex.ui.base

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import be.weltedex.MainApplication
import be.weltedex.R
import be.weltedex.service.model.response.workspace.WorkSpaceSetting
import be.weltedex.ui.event.IEvent
import be.weltedex.utils.extensions.changeImageViewDrawableColor
import be.weltedex.utils.liveData.SingleDataLiveEvent

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.jaeger.library.StatusBarUtil
import com.zeugmasolutions.localehelper.LocaleHelper
import com.zeugmasolutions.localehelper.LocaleHelperActivityDelegateImpl

import kotlinx.coroutines.launch

import org.json.JSONObject
import org.koin.android.ext.android.inject

abstract class BaseActivity<BINDING : ViewDataBinding> : AppCompatActivity() {
    /**
     * Set only in onCreate from setupBindingView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: BINDING
        protected set
    private var mDialog: MaterialDialog? = null
    private val localeDelegate = LocaleHelperActivityDelegateImpl()

    private val remoteConfig: FirebaseRemoteConfig by inject()
    /**
     * True while the update dialog is up, so repeated fetchFirebaseConfig calls do not stack
     * dialogs; openPlayStore resets it.
     */
    private var isShowingForceUpdateDialog = false

    /**
     * View IDs that subclasses override; applyColorForSpecialTemplate tints these with the
     * workspace text color, and null means nothing to tint.
     */
    open var specialText: List<Int>? = null
    open var specialIcon: List<Int>? = null
    /**
     * View IDs whose background gets the workspace background color.
     */
    open var specialBackground: List<Int>? = null
    val mMainEvent: MutableLiveData<IEvent> = SingleDataLiveEvent()

    override fun getDelegate(): AppCompatDelegate {
        return localeDelegate.getAppCompatDelegate(super.getDelegate())
    }


    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(localeDelegate.attachBaseContext(newBase))
    }

    override fun createConfigurationContext(overrideConfiguration: Configuration): Context {
        var context = super.createConfigurationContext(overrideConfiguration)
        // Applies the helper's locale to every configuration context, not only the base context.
        context = LocaleHelper.onAttach(context)
        return context
    }


    override fun getApplicationContext(): Context {
        return localeDelegate.getApplicationContext(super.getApplicationContext())
    }

    override fun onResume() {
        super.onResume()
        // Each resume is reported to the application object, paired with the pause report below.
        localeDelegate.onResumed(this)
        (application as MainApplication).activityResumed()

    }


    override fun onPause() {
        super.onPause()
        localeDelegate.onPaused()
        (application as MainApplication).activityPaused()

    }

    /**
     * Every activity using view binding should have a variable named [mBinding] and initialize it here
     */
    abstract fun setupBindingView(): BINDING

    /**
     * Base layout loader. Every class implementing BaseActivity should have a function to loading its data
     */
    abstract fun layoutLoader()

    /**
     * override this function to fill used vars in your special activity
     */
    open fun getDataFromBundle() {

    }

    open fun changeSpecialTextAndIcon(color: Int) {}

    open fun changeSpecialBackground(color: Int) {}

    /**
     * Order matters: the binding must exist before any later step touches views, and
     * getDataFromBundle runs before layoutLoader so loaded layouts see bundle values.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        localeDelegate.onCreate(this)
        mBinding = setupBindingView()
        setSupportStatusBarColor()
        initFirebaseConfigs()
        getDataFromBundle()
        layoutLoader()

    }

    override fun onDestroy() {
        // Hides the keyboard before super.onDestroy, while the window is still attached.
        KeyboardUtils.hideSoftInput(this)
        KeyboardUtils.fixSoftInputLeaks(this)
        super.onDestroy()
    }

    open fun setSupportStatusBarColor() {
        // On M and later the status bar uses a light style with no tint alpha; older versions get
        // alpha 30.
        var alpha = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alpha = 0
            // Assignment, not OR, so this replaces any other system UI flags set earlier.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            alpha = 30
        }
        StatusBarUtil.setColor(
            this,
            ContextCompat.getColor(this, R.color.colorPrimary),
            alpha
        )
    }

    fun showToast(resMessage: Int? = null, message: String? = null) {
        // A resource ID wins over the text when both are given.
        if (resMessage != null)
            Toast.makeText(baseContext, resMessage, Toast.LENGTH_SHORT).show()
        else
            Toast.makeText(baseContext, message, Toast.LENGTH_SHORT).show()
    }

    fun showMessage(
        title: String? = getString(R.string.app_name),
        message: String? = getString(R.string.common_error),
        positiveClick: ((MaterialDialog) -> Unit)? = null,
        negativeClick: ((MaterialDialog) -> Unit)? = null,
        positiveText: String? = null,
        negativeText: String? = null
    ) {
        // Not cancelable by back press or outside touch, so a button is the only way to close it;
        // the positive button always appears, the negative one only when negativeClick is given,
        // and negativeText is ignored otherwise.
        val dialog = MaterialDialog(this).apply {
            // A null title means a message without one (MaterialDialog refuses a null title).
            title?.let { title(text = it) }
            message(text = message)
            cancelable(false)
            cancelOnTouchOutside(false)
            cornerRadius(8f)
            positiveButton(text = positiveText ?: getString(R.string.agree))
            positiveClick?.let { f -> positiveButton(click = f) }
            negativeClick?.let { f ->
                negativeButton(text = negativeText ?: getString(R.string.cancel))
                negativeButton(click = f)
            }
        }

        dialog.show()
    }


    fun startActivity(target: Class<out Activity>) {
        startActivity(Intent(baseContext, target))
    }

    fun startActivity(clazz: Class<out Activity>, bundle: Bundle?) {
        startActivity(Intent(baseContext, clazz).apply { bundle?.let { putExtras(it) } })
    }

    /**
     * Returns defaultData when there are no extras, no key, or a null value. The cast to T is
     * unchecked because T is erased, so a value of another type passes here and throws only where
     * the caller uses it as T.
     */
    fun <T> getSerializableExtra(key: String, defaultData: T): T {
        return intent.extras?.getSerializable(key)?.let { data ->
            data as T
        } ?: defaultData
    }

    /**
     * Builds the loading dialog once and reuses it; hideLoadingDialog only dismisses it, so the
     * next call shows the same instance.
     */
    fun showLoadingDialog() {
        if (mDialog != null) {
            mDialog!!.show()
        } else {
            mDialog = MaterialDialog(this).apply {
                customView(R.layout.dialog_loading)
                cancelable(false)
                cancelOnTouchOutside(false)
            }
            mDialog!!.show()
        }

    }

    fun hideLoadingDialog() {
        mDialog?.dismiss()
    }

    private fun initFirebaseConfigs() {
        val configSettings = remoteConfigSettings {
            // Fetches within 3600 seconds (one hour) of a successful fetch reuse cached values
            // instead of contacting the server.
            minimumFetchIntervalInSeconds = 3600
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        // The XML defaults are returned until a fetch is activated.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

    }

    /**
     * Returns the first entry in the "apps" array whose app_id matches, or null for null input or
     * no match. Entries that are not objects are logged and skipped, but a missing "apps" key
     * throws out of this method, since only per-entry reads sit inside the try.
     */
    private fun filterCurrentSetting(objects: JSONObject?): JSONObject? {
        objects?.let { config ->
            val apps = config.getJSONArray("apps")
            for (i in 0 until apps.length()) {
                try {
                    val mObject = apps.getJSONObject(i)
                    if (mObject.optString("app_id") == "be.weltedex.rafc")
                        return mObject
                } catch (e: Exception) {
                    LogUtils.e("cannot get config by ID")
                }

            }
        }
        return null
    }


    private fun openPlayStore(dialog: MaterialDialog) {
        dialog.dismiss()
        // Cleared here so a later fetchFirebaseConfig can show the dialog again.
        isShowingForceUpdateDialog = false
        try {
            // Opens the store app by market URI; if no activity handles it, the web page for the
            // same package is opened instead.
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$packageName")))
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }

    }

    protected fun fetchFirebaseConfig() {
        // Skips the fetch entirely while the update dialog is on screen.
        if (isShowingForceUpdateDialog)
            return
        lifecycleScope.launch {
            remoteConfig.fetchAndActivate().addOnSuccessListener {
                // The listener runs only on a successful fetch; the JSON constructor and getInt
                // throw if the value is not valid JSON or stable_version is missing.
                JSONObject(remoteConfig.getString("stable_versions_android")).let { configJson ->
                    val current = filterCurrentSetting(configJson)
                    // 421 is the version code of this build
                    if (current != null && current.getInt("stable_version") > 421) {
                        // Example: a stable_version of 430 shows the dialog, while 421 or lower
                        // shows nothing.
                        showMessage(message = getString(R.string.push_users_to_store),
                            positiveClick = ::openPlayStore,
                            positiveText = getString(R.string.push_users_to_store_update_now))
                        // Set after show, which is safe because both run on the same thread in the
                        // success callback.
                        isShowingForceUpdateDialog = true
                    }
                }
            }
        }
    }

    /**
    * apply colors for special template
     * @param workSpaceSetting : the [WorkSpaceSetting] holding the colors to apply
     */
    protected fun applyColorForSpecialTemplate(workSpaceSetting: WorkSpaceSetting? = null) {
        val specialTemplateArray = resources.getStringArray(R.array.TemplateColorSpecial)
        // Recoloring happens only when the TemplateColorSpecial resource array lists this
        // application ID.
        if (specialTemplateArray.contains("be.weltedex.rafc")) {
            try {
                workSpaceSetting?.journeyPagesColorBackground?.let { colorString ->
                    val color = kotlin.runCatching {
                        Color.parseColor(colorString)
                    }
                    if (color.isSuccess) {
                        val intColor = color.getOrThrow()
                        specialBackground?.forEach {
                            // If an ID is not in this layout, findViewById returns null and the
                            // call throws; the outer catch then logs and skips all remaining
                            // tinting, text colors included.
                            mBinding.root.findViewById<View>(it).setBackgroundColor(intColor)
                        }
                        changeSpecialBackground(intColor)
                    }
                }

                workSpaceSetting?.journeyPagesColorText?.let { colorString ->
                    val color = kotlin.runCatching {
                        Color.parseColor(colorString)
                    }
                    if (color.isSuccess) {
                        val intColor = color.getOrThrow()
                        specialIcon?.forEach {
                            // The text color also tints every listed icon before the text views
                            // are colored.
                            mBinding.root.findViewById<ImageView>(it).changeImageViewDrawableColor(
                                intColor)
                        }
                        specialText?.forEach {
                            mBinding.root.findViewById<TextView>(it).setTextColor(intColor)
                        }
                        // Hook for subclasses to color views the ID lists cannot reach, called
                        // only after a successful parse.
                        changeSpecialTextAndIcon(intColor)
                    }
                }
            } catch (e: Exception) {
                LogUtils.e("could not parse color!!!")
            }
        }
    }
}
