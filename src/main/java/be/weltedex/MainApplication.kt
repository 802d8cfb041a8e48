package be.weltedex

import android.content.Context
import androidx.multidex.MultiDex
import be.weltedex.di.appModule
import be.weltedex.di.coreModule
import be.weltedex.preference.support.EncryptedSharedPreferencesStorage
import be.weltedex.service.model.response.journey.JourneyResponse
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.loader.glide.GlideImageLoader
import com.google.firebase.FirebaseApp
import com.orhanobut.hawk.Hawk
import com.zeugmasolutions.localehelper.LocaleAwareApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * Application-wide state and third-party setup; the visibility flags are written only through the
 * methods below, so other code can read but not assign them.
 */
class MainApplication : LocaleAwareApplication() {

    //region Activity Resume & Pause
    var activityVisible: Boolean = false
        private set
    var chatMessageVisible: Boolean = false
        private set
    var chatConversationVisible: Boolean = false
        private set
    var currentConversationId: Int? = null
        private set

    fun activityResumed() {
        activityVisible = true
    }

    fun activityPaused() {
        activityVisible = false
    }

    fun chatResumed() {
        chatMessageVisible = true
    }

    fun chatPaused() {
        chatMessageVisible = false
    }

    fun conversationResume() {
        chatConversationVisible = true
    }

    fun conversationPause() {
        chatConversationVisible = false
    }

    /**
     * Null clears the current conversation; any other value replaces it.
     */
    fun setConversation(chatConversationId: Int?) {
        this.currentConversationId = chatConversationId
    }

    //endregion


    //region Multidex
    override fun attachBaseContext(base: Context) {
        // MultiDex.install must run after the base context is attached and before any class in a
        // secondary dex is touched, so it stays here rather than in onCreate.
        super.attachBaseContext(base)
        MultiDex.install(this)
    }
    //endregion

    val journeyCreatedAtFirstTime = mutableListOf<JourneyResponse>()

    override fun onCreate() {
        super.onCreate()

        //region DI
        startKoin {
            androidContext(this@MainApplication)
            modules(appModule)
            modules(coreModule)
        }
        //endregion

        initLogUtility()
        Utils.init(this)
        FirebaseApp.initializeApp(this)
        BigImageViewer.initialize(GlideImageLoader.with(this))

        // Hawk is given encrypted SharedPreferences storage before build(), so every value it
        // stores afterwards goes through that storage.
        Hawk.init(this)
            .setStorage(EncryptedSharedPreferencesStorage(this)).build()

    }

    private fun initLogUtility() {
        LogUtils.getConfig()
            .setLogSwitch(false) // set log switch
            .setConsoleSwitch(false) // set log to console switch
            .setGlobalTag(null) // set log global tag
            .setLogHeadSwitch(true) // set log header switch
            .setLog2FileSwitch(false) // enable log to file
            .setDir("") // set log to file absolute path
            .setFilePrefix("") // set file name prefix
            .setBorderSwitch(true) // set log border switch
            .setSingleTagSwitch(true) // output log in one line only, the setting value is TRUE
            .setConsoleFilter(LogUtils.V) // log filter in console
            .setFileFilter(LogUtils.V) // set log filter to file
            .setStackDeep(1) // set log stack deep
            .setStackOffset(0) // set stack offset
            .toString().let { LogUtils.d(it) }
    }

    /**
     * Returns true only the first time a journey id is seen during this process and records it;
     * later calls with the same id return false. The list lives in memory, so it starts empty
     * again on every launch.
     */
    fun isLoadAtFirstTime(journey: JourneyResponse): Boolean {
        return journeyCreatedAtFirstTime.firstOrNull { it.id == journey.id }?.let {
            false
        } ?: run {
            journeyCreatedAtFirstTime.add(journey)
            true
        }
    }
}
