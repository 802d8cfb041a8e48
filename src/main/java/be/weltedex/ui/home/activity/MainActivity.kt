/*
 * Hosts the app's main screen: a bottom navigation bar with four navigation graphs, a right-side
 * drawer menu for the current journey, a toolbar whose look follows the workspace settings, and an
 * optional ads block. layoutLoader builds the views in order, then observers on the main view
 * model update the toolbar, drawer, ads, unread badge and theme colors. Navigation requests from
 * the drawer, notification intents and deep links all end on the active NavController, often after
 * short main-thread delays. onDestinationChanged resets the chrome to a baseline and then shows or
 * hides toolbar, bottom bar, ads and buttons for each destination. The agent flag and the
 * journey-settings flag decide which toolbar buttons appear.
 */
package be.weltedex.ui.home.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.recyclerview.widget.RecyclerView
import be.weltedex.R
import be.weltedex.databinding.MainActivityBinding
import be.weltedex.service.message.ChatConnectionServices
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.chat.ChatMessage
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.journey.getRightMenu
import be.weltedex.service.model.response.workspace.WorkSpaceSetting
import be.weltedex.ui.base.BaseActivity
import be.weltedex.ui.chat.message.MessageActivity
import be.weltedex.ui.event.JourneyEventRedeemCode
import be.weltedex.ui.event.JourneySettingEvent
import be.weltedex.ui.home.adapter.MainDrawerMenuAdapter
import be.weltedex.ui.home.dialog.journeySetting
import be.weltedex.ui.home.viewmodel.MainActivityViewModel
import be.weltedex.ui.home.viewmodel.NotificationViewModel
import be.weltedex.ui.login.activity.LoginManagerActivity
import be.weltedex.ui.profile.activity.ProfileActivity
import be.weltedex.ui.splash.SplashViewModel
import be.weltedex.utils.extensions.appNavOptions
import be.weltedex.utils.extensions.fadeView
import be.weltedex.utils.extensions.gone
import be.weltedex.utils.extensions.invisible
import be.weltedex.utils.extensions.isAgentLogin
import be.weltedex.utils.extensions.loadAds
import be.weltedex.utils.extensions.loadImageSimple
import be.weltedex.utils.extensions.navigateToMenu
import be.weltedex.utils.extensions.changeImageViewDrawableColor
import be.weltedex.utils.extensions.setupWithNavController
import be.weltedex.utils.extensions.show
import be.weltedex.utils.extensions.showView
import be.weltedex.widget.customview.toolbar.AppToolBar
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.jaeger.library.StatusBarUtil
import com.orhanobut.hawk.Hawk
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.leolin.shortcutbadger.ShortcutBadger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MainActivity : BaseActivity<MainActivityBinding>(),
    View.OnClickListener,
    NavController.OnDestinationChangedListener,
    OnItemClickListener {

    /**
     * Set by the first unhandled back press and cleared by a delayed post 2000 ms later; a second
     * press inside that window exits.
     */
    private var doubleBackToExitPressedOnce = false

    /**
     * True only while the last globalAds emission held at least one ad; showAds(true) has no
     * effect while it is false.
     */
    private var isCanShowAds = false

    private val gson: Gson by inject()

    private var actionBarHeight = 0

    /**
     * LiveData of the NavController for the selected bottom tab, set in setupBottomNavigationBar;
     * stays null until then, so callers use safe calls.
     */
    private var currentNavController: LiveData<NavController>? = null

    private val mNotifyViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<NotificationViewModel>()
    }

    private val mMainViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<MainActivityViewModel>()
    }

    private val mSplashViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<SplashViewModel>()
    }

    private val mMainDrawerMenuAdapter = MainDrawerMenuAdapter()

    private var navMenuJourneyDetail: JourneyResponse? = null

    /**
     * True while the journey settings toolbar is shown; onBackPressed clears it atomically with
     * compareAndSet so one press closes the settings exactly once.
     */
    private val isOpenSettingOnListJourney = AtomicBoolean(false)

    /**
     * Remembered so onDestinationChanged can show the settings button again each time
     * myJourneyFragment is entered.
     */
    private var isCanShowJourneySettingsButton: Boolean = false

    /**
     * String array resource; code checks it for "be.weltedex.rafc" to choose the special layout
     * margin, toolbar colors and logo.
     */
    private val specialApp by lazy {
        resources.getStringArray(R.array.TemplateColorSpecial)
    }

    val mainToolBar: AppToolBar
        get() = mBinding.mainToolBar

    internal var mEmail: String? = null

    private var statusBarHeight = 0

    internal var mJourneyCode: String? = null

    internal var mScreenName: String? = null

    /**
     * Built and shown on first access; it cannot be dismissed by back or an outside touch, so it
     * stays until dismiss() is called after the splash data loads.
     */
    internal val wsDialog: MaterialDialog by lazy {
        MaterialDialog(this).apply {
            customView(R.layout.dialog_loading)
            cancelable(false)
            cancelOnTouchOutside(false)
            show()
        }
    }

    /**
     * Selected and not-selected states; a ColorStateList picks the color of the first matching
     * entry, so index 0 applies to the selected tab and index 1 to all others.
     */
    private val states = arrayOf(
        intArrayOf(android.R.attr.state_selected),
        intArrayOf(-android.R.attr.state_selected)
    )

    /**
     * Read once when the activity is created from the "is_traveler_agent" Hawk key, default false;
     * agents never see the add-new or settings buttons.
     */
    internal val isAgent: Boolean = Hawk.get("is_traveler_agent", false)

    override fun onResume() {
        super.onResume()
        // getAndSet in loadTotalUnread returns the old flag, so the unread count is reloaded here
        // only on resumes after the flag was first set.
        loadTotalUnread()
        fetchFirebaseConfig()
    }

    override fun setupBindingView(): MainActivityBinding =
        DataBindingUtil.setContentView(this, R.layout.main_activity)

    /**
     * Order matters: getData fills the deep-link fields before handleActionNotification and
     * autoClickNewButtonIfHasJourneyCode read them, and the bottom bar sets currentNavController
     * before the observers that navigate through it are registered.
     */
    override fun layoutLoader() {
        getData(intent)
        setupView()
        setupSupportToolBar()
        setupRightNavigationMenu()
        setupBottomNavigationBar()
        handleActionNotification(intent)
        registerDataObserverChange()
        autoClickNewButtonIfHasJourneyCode()
        createChatConnection()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Runs the bottom bar setup again after state restore so currentNavController and its
        // observer are set up again.
        setupBottomNavigationBar()
    }

    /**
     * Back handling runs in priority order: close journey settings, close the drawer, pop the
     * current nav stack, then the two-press exit with a 2000 ms window.
     */
    override fun onBackPressed() {

        if (isOpenSettingOnListJourney.compareAndSet(true, false)) {
            closeJourneySetting()
            return
        }

        if (mBinding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            closeDrawerMenu()
            return
        }
        if (findNavController(R.id.main_fragmentContainerView).popBackStack()) return
        if (doubleBackToExitPressedOnce) finishAffinity()
        else {
            showToast(R.string.main_back_press_twice_to_exit)
            doubleBackToExitPressedOnce = true
            Handler(Looper.getMainLooper()).postDelayed({
                doubleBackToExitPressedOnce = false
            }, 2000L)
        }
    }

    /**
     * Returns false when no controller has been emitted yet.
     */
    override fun onSupportNavigateUp() =
        currentNavController?.value?.navigateUp() ?: false


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.main_tv_addNew -> {
                // Sends the journey code from the deep link, then clears it so later taps send a
                // null code instead of reusing it.
                mMainEvent.value = JourneyEventRedeemCode(101, 100, 1, mJourneyCode)
                mJourneyCode = null
            }
            R.id.main_img_setting -> {
                val bottomSheet = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT))
                // Each recognized option id sends a settings event or hides the settings toolbar;
                // any other id only dismisses the sheet.
                bottomSheet.journeySetting { optionId ->
                    when (optionId) {
                        6553 -> {
                            mMainEvent.value = JourneySettingEvent(101, 100, 6551)
                        }
                        6552 -> {
                            mMainEvent.value = JourneySettingEvent(101, 100, 6548)
                        }
                        6519 -> {
                            hideSelectDefaultToolbar()
                        }
                    }
                    bottomSheet.dismiss()
                }
                bottomSheet.show()
            }
            R.id.main_toolBar_cancel -> {
                closeJourneySetting()
            }
            R.id.main_toolBar_done -> {
                mMainEvent.value = JourneySettingEvent(101, 100, 6549)
            }
            R.id.main_drawerBlockBottom -> {
                closeDrawerMenu()
                startActivity(Intent(this, ProfileActivity::class.java))
            }

            R.id.main_drawerBlockHeader,
            R.id.main_navItemGlobal -> {
                closeDrawerMenu()
                navigationToFirstHomeFragment()
            }
            android.R.id.home -> {
                // The toolbar home button is treated as a back press, so it follows the same
                // priority order as the hardware back key.
                onBackPressed()
            }
        }
    }

    //----------------------------------------------------------------------------------------------
    //Start Navigation Init
    //----------------------------------------------------------------------------------------------
    private fun setupView() {
        mBinding.apply {
            mainTvAddNew.setOnClickListener(this@MainActivity)
            mainImgSetting.setOnClickListener(this@MainActivity)
            mainToolBarCancel.setOnClickListener(this@MainActivity)
            mainToolBarDone.setOnClickListener(this@MainActivity)
            mainDrawerBlockBottom.setOnClickListener(this@MainActivity)
            mainDrawerBlockHeader.setOnClickListener(this@MainActivity)
            mainNavItemGlobal.setOnClickListener(this@MainActivity)
        }

        statusBarHeight = BarUtils.getStatusBarHeight()
        actionBarHeight = BarUtils.getActionBarHeight()

        // In the special app the navigation toolbar gets a top margin of padding_small_2x; the
        // safe cast leaves layoutParams null and setMargins skipped if the params are not
        // RelativeLayout ones.
        if (specialApp.contains("be.weltedex.rafc")) {
            val topMargin = resources.getDimensionPixelSize(R.dimen.padding_small_2x)
            val layoutParams =
                mBinding.rootToolBarNavigation.layoutParams as RelativeLayout.LayoutParams?
            layoutParams?.setMargins(0, topMargin, 0, 0)
            mBinding.rootToolBarNavigation.layoutParams = layoutParams
            mBinding.rootToolBarNavigation.requestLayout()
        }

    }

    private fun setupSupportToolBar() {
        setSupportActionBar(mBinding.mainToolBar)
    }

    private fun setupRightNavigationMenu() {
        val toggle = ActionBarDrawerToggle(
            this,
            mBinding.drawerLayout,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        mBinding.drawerLayout.addDrawerListener(toggle)
    }

    private fun setupBottomNavigationBar() {

        // The four graphs below map, in order, to the home, my journey, notifications and profile
        // tabs; onCancelClick opens the drawer at the END edge.
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.main_bottomBar)

        // Setup the bottom navigation view with a list of navigation graphs
        val controller = bottomNavigationView.setupWithNavController(
            navGraphIds = listOf(
                R.navigation.nav_home,
                R.navigation.nav_my_journey,
                R.navigation.nav_notifications,
                R.navigation.nav_profile
            ),
            fragmentManager = supportFragmentManager,
            containerId = R.id.main_fragmentContainerView,
            intent = intent,
            onCancelClick = {
                //Open right menu
                mBinding.drawerLayout.openDrawer(GravityCompat.END)
            }
        )

        // Whenever the selected controller changes, setup the action bar.
        controller.observe(this, {
            // Each emitted controller gets the action bar wiring and this activity as its
            // destination listener.
            setupActionBarWithNavController(it)
            addOnDestinationChangedListener(it)
        })
        currentNavController = controller

        // Selects the my journey tab whenever the bar is set up, including after state restore.
        navigationSetCurrentPage()
    }

    /**
     * An empty or null list hides the ads; otherwise one ad is picked at random on each emission
     * and loaded into the ads views.
     */
    private fun processHomeAds(ads: List<Advertisement>?) {
        ads.let {
            if (it.isNullOrEmpty()) {
                //If ads is null just hide ads block
                isCanShowAds = false
                showAds(false)
            } else {
                //Show global ads
                isCanShowAds = true
                showAds(true)
                val randomAds = it.random()
                randomAds.loadAds(
                    this,
                    mBinding.mainAds,
                    mBinding.mainGoogleAds,
                    mBinding.adsViewSticker
                )
            }
        }
    }

    private fun addOnDestinationChangedListener(navController: NavController) {
        // Removing first keeps a single registration when the same controller is emitted again, so
        // onDestinationChanged does not run twice per change.
        navController.removeOnDestinationChangedListener(this)
        navController.addOnDestinationChangedListener(this)
    }

    private fun registerDataObserverChange() {
        mMainViewModel.apply {
            toolbarTitle.observe(this@MainActivity, {
                if (it != null) {
                    mBinding.mainToolBar.title = it
                }
            })
            globalAds.observe(this@MainActivity, {
                processHomeAds(it)
            })
            currentJourney.observe(this@MainActivity, {
                processRightMenu(it)
                if (it != null) mNotifyViewModel.updateNewFirebaseToken(it)
            })
            // A drawer item selection first switches to the home tab, then waits 250 ms before
            // navigating so the tab switch is applied first; it uses the journey stored by
            // processRightMenu.
            navigationMenuName.observe(this@MainActivity, { rightItem ->
                if (currentNavController?.value != null) {
                    navigationToHomeFragment()
                    Handler(Looper.getMainLooper()).postDelayed({
                        journeyMenuNavigation(
                            currentJourney = navMenuJourneyDetail,
                            actionName = rightItem.name,
                            childItemId = rightItem.childItemsId
                        )
                    }, 250L)
                }
            })
            workSpaceSetting.observe(this@MainActivity, {
                applyWSSetting(it)
            })
            // The badge call can throw on launchers without badge support, so any failure is
            // logged and the drawer count is still updated.
            unReadMessageCounting.observe(this@MainActivity, { unreadTotalCount ->
                //Update drawer menu items
                mMainDrawerMenuAdapter.updateConversationUnread(unreadTotalCount)
                try {
                    if (ShortcutBadger.isBadgeCounterSupported(this@MainActivity)) {
                        ShortcutBadger.applyCountOrThrow(this@MainActivity, unreadTotalCount)
                    }
                } catch (ex: Throwable) {
                    LogUtils.e("Apply badge failed", ex)
                }
            })
        }
        // Any new splash setting reloads the stored workspace setting, which reaches
        // applyWSSetting through the workSpaceSetting observer.
        mSplashViewModel.splashSetting.observe(this, {
            //Reload local ws
            mMainViewModel.loadLocalSetting()
        })
    }

    /**
     * A null setting changes nothing; each optional field changes only its own part of the UI, and
     * empty menu texts keep the default tab labels.
     */
    private fun applyWSSetting(workSpaceSetting: WorkSpaceSetting?) {
        //Template color special
        val templateColorSpecial = resources.getStringArray(R.array.TemplateColorSpecial)
        workSpaceSetting?.apply {
            this.menuLogo?.run {
                mBinding.appLogo.loadImageSimple(this)
                mBinding.appLogo.visibility = View.VISIBLE
            }
            this.menuColorIcons?.run {
                mMainDrawerMenuAdapter.setMenuIconColor(Color.parseColor(this))
                mBinding.mainGlobalButton
                    .changeImageViewDrawableColor(Color.parseColor(this))
            }
            if (!this.theMenuTextFirst.isNullOrEmpty()) {
                changeTextOfBottomBarMenu(0, theMenuTextFirst)
            }
            if (!this.theMenuTextSecond.isNullOrEmpty()) {
                changeTextOfBottomBarMenu(1, theMenuTextSecond)
            }

            // In the special app, colors that are missing or fail to parse fall back to
            // colorPrimary for labels and my_journey_background_color for backgrounds; the
            // selected tab uses the background color and other tabs use bottom_nav_color_default.
            if (templateColorSpecial.contains("be.weltedex.rafc")) {
                val labelColor = this
                    .journeyPagesColorText
                    ?.run {
                        runCatching { Color.parseColor(this) }
                    }
                    ?.getOrNull()
                    ?: ContextCompat.getColor(this@MainActivity, R.color.colorPrimary)

                val backgroundColor = this
                    .journeyPagesColorBackground
                    ?.run {
                        runCatching { Color.parseColor(this) }
                    }
                    ?.getOrNull()
                    ?: ContextCompat.getColor(this@MainActivity, R.color.my_journey_background_color)

                val colors = intArrayOf(
                    backgroundColor,
                    ContextCompat.getColor(this@MainActivity, R.color.bottom_nav_color_default)
                )

                mBinding.mainToolBar.setTitleTextColor(labelColor)
                mBinding.mainToolBar.setNavigationIconColor(labelColor)
                mBinding.mainToolBar.setBackgroundColor(backgroundColor)
                mBinding.drawerLayout.setBackgroundColor(backgroundColor)
                mBinding.rootToolBarSettings.setBackgroundColor(backgroundColor)
                mBinding.rootToolBarNavigation.setBackgroundColor(backgroundColor)
                mBinding.mainFragmentContainerView.setBackgroundColor(backgroundColor)
                mBinding.mainBottomBar.setBackgroundColor(labelColor)
                mBinding.mainBottomBar.itemIconTintList =
                    ColorStateList(states, colors)
                mBinding.mainBottomBar.itemTextColor =
                    ColorStateList(states, colors)
            }
        }
    }

    /**
     * runCatching swallows the error when menuIndex is past the last menu item, so an out-of-range
     * index just leaves the menu unchanged.
     */
    private fun changeTextOfBottomBarMenu(menuIndex: Int, menuName: String?) {
        if (menuName.isNullOrEmpty()) return
        mBinding.mainBottomBar.runCatching {
            this.menu.getItem(menuIndex).title = menuName
        }
    }

    override fun onDestroy() {
        // Stops the chat service before the activity is torn down; it only acts for agent logins,
        // matching createChatConnection.
        disconnectChatConnection()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only re-reads the deep link and notification data; the bottom navigation set up in
        // layoutLoader is kept.
        this.getData(intent = intent)
        handleActionNotification(intent)
        autoClickNewButtonIfHasJourneyCode()
    }

    //----------------------------------------------------------------------------------------------
    //End navigation init
    //----------------------------------------------------------------------------------------------

    override fun setSupportStatusBarColor() {
        StatusBarUtil.setColor(
            this,
            ContextCompat.getColor(this, R.color.my_journey_background_color),
            0
        )
        StatusBarUtil.setTranslucentForImageView(this, 0, mBinding.mainFakeStatus)
        StatusBarUtil.setLightMode(this)
    }

    /**
     * Shows the ads only when asked and the last ads emission was non-empty; any other case hides
     * both ads views.
     */
    private fun showAds(isShow: Boolean) {
        if (isShow && isCanShowAds) {
            mBinding.mainAds.visibility = View.VISIBLE
            mBinding.adsViewSticker.visibility = View.VISIBLE
        } else {
            mBinding.mainAds.visibility = View.GONE
            mBinding.adsViewSticker.visibility = View.GONE
        }
    }

    /**
     * A non-null journey fills the drawer header with its name and date range, shows the global
     * item and loads its right menu into the adapter; null clears the header, hides the item and
     * empties the list. Both cases then reload the unread message count.
     */
    fun processRightMenu(currentJourney: JourneyResponse?) {
        navMenuJourneyDetail = currentJourney
        currentJourney?.apply {
            drawerNavigationView.findViewById<AppCompatTextView>(R.id.nav_header_title)
                .text = name
            drawerNavigationView.findViewById<AppCompatTextView>(R.id.nav_header_time)
                .text = journeyStartDate(
                journeyFromDate = fromDate,
                journeyToDate = toDate
            )
            drawerGlobalItem.visibility = View.VISIBLE
            mMainDrawerMenuAdapter.apply {
                setOnItemClickListener(this@MainActivity)
                drawerNavigationView
                    .findViewById<RecyclerView>(R.id.main_rv_drawerMenuItem)
                    .adapter = this
                setNewInstance(currentJourney.getRightMenu(context = baseContext).toMutableList())
            }
        }

        if (currentJourney == null) {
            drawerGlobalItem.visibility = View.GONE
            findViewById<AppCompatTextView>(R.id.nav_header_title).text = null
            findViewById<AppCompatTextView>(R.id.nav_header_time).text = null
            mMainDrawerMenuAdapter.apply {
                findViewById<RecyclerView>(R.id.main_rv_drawerMenuItem).adapter = this
                setNewInstance(null)
            }
        }
        mMainViewModel.loadTotalMessageUnread()
    }

    /**
     * Both dates give the from-to format string with two dd/MM/yyyy values; only a from date gives
     * that single date; a null from date gives null even when the to date is set.
     */
    private fun journeyStartDate(
        journeyFromDate: Date?,
        journeyToDate: Date?
    ): String? = journeyFromDate?.run {
        journeyToDate?.let {
            getString(
                R.string.journey_home_format_from_to_end_date,
                TimeUtils.date2String(this, "dd/MM/yyyy"),
                TimeUtils.date2String(it, "dd/MM/yyyy")
            )
        } ?: TimeUtils.date2String(this, "dd/MM/yyyy")
    }

    private fun journeyMenuNavigation(currentJourney: JourneyResponse?, actionName: String?, childItemId: List<Int>? = null) {

        // Single-top avoids a duplicate copy of the same destination, and popping up to
        // homeFragment without removing it keeps home as the screen under each menu destination.
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(R.id.homeFragment, false)
            .setEnterAnim(R.anim.slide_up)
            .setExitAnim(R.anim.fade_out)
            .setPopEnterAnim(R.anim.fade_in)
            .setPopExitAnim(R.anim.slide_down)
            .build()

        // The callback gives an optional title and destination: a null title leaves the toolbar
        // title as is, and a null destination skips navigation.
        navigateToMenu(
            menuAction = actionName,
            currentJourney = currentJourney,
            childItemId = childItemId
        ) { title, bundle, destinationId ->
            title?.run {
                mBinding.mainToolBar.title = title
                mMainViewModel.toolbarTitle.postValue(title)
            }
            destinationId?.run {
                mainNavController.navigate(this, bundle, options)
            }
        }
    }

    /**
     * Each change first resets to a baseline: ads hidden, both toolbar buttons and logos gone,
     * bottom bar shown and toolbar icon reset. Destinations not listed below keep that baseline
     * and whatever toolbar visibility was set before.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        //Hide ads
        showAds(false)
        mBinding.mainTvAddNew.gone()
        mBinding.mainImgSetting.gone()
        mBinding.journeyImgLogoDescription.gone()
        mBinding.journeyImgLogo.gone()
        mBinding.mainBottomBar.show()

        mBinding.mainToolBar.apply {
            hideIcon(false)
            resetIcon()
        }

        when (destination.id) {

            // Chat screens hide the toolbar, fake status bar and bottom bar.
            R.id.messageScreen,
            R.id.messageScreenNotify,
            R.id.participantsFragment,
            R.id.messageScreenJourney,
            R.id.conversationFragment -> {
                showStatusBarAndToolbar(false)
                mBinding.mainBottomBar.gone()
            }

            R.id.organisationsFragment,
            R.id.contactsFragment,
            R.id.travelInformationFragment,
            R.id.journeyListFragment,
            R.id.documentFragment,
            R.id.journeyMemberDetailFragment,
            R.id.accommodationFragment -> {
                showStatusBarAndToolbar(true)
            }

            R.id.organisationsDetailFragment,
            R.id.chatProfileFragment,
            R.id.photoPageFragment,
            R.id.createConversationFragment,
            R.id.placeOfInterestDetailFragment,
            R.id.placeOfInterestMapFragment,
            R.id.uploadImagesFragment,
            R.id.placesOfInterestListFragment,
            R.id.qrCodeFragment,
            R.id.schemeFragment,
            R.id.journeyListItemDetail,
            R.id.journeyMemberFragment,
            R.id.accommodationDetailFragment,
            R.id.accessChat -> {
                showStatusBarAndToolbar(false)
            }

            R.id.myJourneyFragment -> {
                // Ads show here only when the active graph is the my journey graph; the settings
                // button also needs the stored flag, and agents get neither button.
                showAds(controller.graph.id == R.id.menu_main_my_journey)
                hideToolBarBackIcon(true)
                showStatusBarAndToolbar(true)
                if (isCanShowJourneySettingsButton && !this.isAgent) {
                    mBinding.mainImgSetting.visibility = View.VISIBLE
                }
                if (!this.isAgent) {
                    mBinding.mainTvAddNew.visibility = View.VISIBLE
                }
                // The special app replaces the toolbar title with the journey logo and its
                // description.
                if (specialApp.contains("be.weltedex.rafc")) {
                    title = ""
                    mBinding.mainToolBar.title = ""
                    mBinding.journeyImgLogo.show()
                    mBinding.journeyImgLogoDescription.show()
                }
            }

            R.id.notificationsFragment -> {
                // Ads show only in the notifications graph, and the toolbar navigation icon is
                // removed.
                showAds(controller.graph.id == R.id.menu_main_notifications)
                showStatusBarAndToolbar(true)
                mBinding.mainToolBar.apply {
                    hideIcon(true)
                    navigationIcon = null
                }
            }

            R.id.homeFragment -> {
                showAds(false)
                showStatusBarAndToolbar(controller.graph.id == R.id.homeFragment)
            }

            R.id.main_drawerBlockBottom -> {
                showStatusBarAndToolbar(true)
                showAds(true)
            }
        }
    }
    //----------------------------------------------------------------------------------------------
    //Navigate fragment manual by user
    //----------------------------------------------------------------------------------------------

    private fun closeDrawerMenu() {
        mBinding.drawerLayout.closeDrawer(GravityCompat.END)
    }

    //Navigate to home fragment -> set checked left bottom menu
    private fun navigationToHomeFragment() {
        // Sets the tab only when the home item is not already checked, so reselecting does not
        // trigger the tab's reselect handling.
        val bottomBar = findViewById<BottomNavigationView>(R.id.main_bottomBar)
        val menuMyJourney = bottomBar.menu.findItem(R.id.menu_main_home)
        if (!menuMyJourney.isChecked) bottomBar.selectedItemId = R.id.menu_main_home
    }

    //Handle Action & Data click from Local Notification & Chat message & remote action
    private fun handleActionNotification(newIntent: Intent?) {
        //set action when user open notification
        if (newIntent?.action == "message") {
            val extras = newIntent?.extras ?: return
            if (extras.getString("firebase.navigation", "null")
                != "navigation.chat.message"
            ) return
            // With the raw flag set the message JSON is parsed; a parse failure gives null and
            // falls back to the conversation_id extra, default -1, and the serialized excursion
            // extra.
            val message = if (extras.getBoolean("raw", false)) {
                extras.getString("message", null)
            } else null
            val messageEntity = message?.run {
                runCatching {
                    gson.fromJson(this, ChatMessage::class.java)
                }.getOrNull()
            }
            val conversationId = messageEntity?.conversationId
                ?: extras.getInt("conversation_id", -1)

            val newJourney = if (messageEntity != null) {
                messageEntity.excursion
            } else extras.getSerializable("excursion") as JourneyResponse?
            mMainViewModel.switchCurrentJourney(newJourney) {
                val messageDestination: Int? = currentNavController?.value?.let { navController ->
                    when (navController.graph.id) {
                        R.id.menu_main_home -> R.id.messageScreen
                        R.id.menu_main_my_journey -> R.id.messageScreenJourney
                        R.id.menu_main_notifications -> R.id.messageScreenNotify
                        else -> null
                    }
                }
                messageDestination?.run {
                    currentNavController?.value?.navigate(
                        messageDestination,
                        MessageActivity.withArguments(
                            chatUserId = -1,
                            conversationId = conversationId,
                            journeyDetail = it
                        ),
                        appNavOptions()
                    )
                }
            }
            //Notification only
        } else if (newIntent?.action == "notification") {
            val extras = newIntent?.extras
            if (extras?.getString("firebase.navigation", "null")
                == "navigation.notificationList"
            ) {
                navigationToNotifications()
            }
        }
    }

    private fun navigationToNotifications() {
        val bottomBar = findViewById<BottomNavigationView>(R.id.main_bottomBar)
        val menuMyJourney = bottomBar.menu.findItem(R.id.menu_main_notifications)
        if (!menuMyJourney.isChecked) bottomBar.selectedItemId =
            R.id.menu_main_notifications
    }

    internal fun navigationToMyJourneyFragment() {
        // Waits 300 ms, then pops the active stack back to myJourneyFragment while keeping it;
        // nothing happens if there is no controller or that destination is not on the stack.
        Handler(Looper.getMainLooper()).postDelayed({
            currentNavController?.value?.popBackStack(R.id.myJourneyFragment, false)
        }, 300)
    }

    /**
     * Selects the my journey tab only if it is not already checked.
     */
    internal fun navigationSetCurrentPage() {
        val bottomBar = findViewById<BottomNavigationView>(R.id.main_bottomBar)
        val menuMyJourney = bottomBar.menu.findItem(R.id.menu_main_my_journey)
        if (!menuMyJourney.isChecked) bottomBar.selectedItemId =
            R.id.menu_main_my_journey
    }

    fun navigationToFirstHomeFragment() {
        // Same 300 ms delayed pop as navigationToMyJourneyFragment, but back to homeFragment.
        Handler(Looper.getMainLooper()).postDelayed({
            currentNavController?.value?.popBackStack(R.id.homeFragment, false)
        }, 300)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        closeDrawerMenu()
        // Closes the drawer and hands the item to navigationMenuName, whose observer in
        // registerDataObserverChange performs the navigation.
        mMainViewModel.navigationMenuName.value = mMainDrawerMenuAdapter.getItem(position)
    }
    //----------------------------------------------------------------------------------------------
    //End Navigation menu fragment right & in MyJourneyFragment
    //----------------------------------------------------------------------------------------------

    //Custom Animation UI
    private fun hideToolBarBackIcon(isShowIcon: Boolean) {
        mBinding.mainToolBar.hideIcon(isShowIcon)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(isShowIcon)
            setHomeButtonEnabled(isShowIcon)
        }
    }

    fun showStatusBarAndToolbar(isShow: Boolean) {
        if (isShow) {
            mBinding.rootToolBar.visibility = View.VISIBLE
            mBinding.mainFakeStatus.visibility = View.VISIBLE
        } else {
            mBinding.rootToolBar.visibility = View.GONE
            mBinding.mainFakeStatus.visibility = View.GONE
        }
    }

    /**
     * Unlike showStatusBarAndToolbar, the toolbar is always hidden here; only the fake status bar
     * follows isShow.
     */
    fun showOnlyStatusBar(isShow: Boolean) {
        mBinding.rootToolBar.visibility = View.GONE
        if (isShow) {
            mBinding.mainFakeStatus.visibility = View.VISIBLE
        } else {
            mBinding.mainFakeStatus.visibility = View.GONE
        }
    }

    fun setIsCanShowJourneySettingsButton(isShow: Boolean) {
        isCanShowJourneySettingsButton = isShow
        mBinding.mainImgSetting.apply {
            // The flag is stored even for agents, but agents always get GONE.
            visibility = if (isShow && !this@MainActivity.isAgent) View.VISIBLE else View.GONE
        }
    }

    /**
     * Sets the flag so the next back press closes the settings through closeJourneySetting instead
     * of navigating; the settings and navigation toolbars cross-fade over 250 ms.
     */
    fun showSelectDefaultToolbar() {
        mBinding.logoContainer.invisible()
        isOpenSettingOnListJourney.set(true)
        mBinding.mainImgSetting.visibility = View.GONE
        mBinding.rootToolBarSettings.showView(1.0f, 250)
        mBinding.rootToolBarNavigation.fadeView(0.0f, 250)
    }

    /**
     * Reverses showSelectDefaultToolbar and shows the settings button again.
     */
    fun hideSelectDefaultToolbar() {
        mBinding.logoContainer.show()
        isOpenSettingOnListJourney.set(false)
        mBinding.mainImgSetting.visibility = View.VISIBLE
        mBinding.rootToolBarSettings.fadeView(0.0f, 250)
        mBinding.rootToolBarNavigation.showView(1.0f, 250)
    }

    private fun closeJourneySetting() {
        //Close journey setting
        mMainEvent.value = JourneySettingEvent(101, 100, 6550)
    }

    //----------------------------------------------------------------------------------------------
    //End Custom Animation UI
    //----------------------------------------------------------------------------------------------

    //----------------------------------------------------------------------------------------------
    //Start Design misc
    //----------------------------------------------------------------------------------------------

    private fun loadTotalUnread() {
        // The first call only sets the flag and skips loading; later calls reload the count.
        if (mMainViewModel.isLoadUnreadAlready().getAndSet(true)) {
            mMainViewModel.loadTotalMessageUnread()
        }
    }

    /**
     * Looks up the container's controller on each access, unlike currentNavController, which
     * follows the selected tab.
     */
    private val mainNavController: NavController
        get() = findNavController(R.id.main_fragmentContainerView)

    private val drawerNavigationView: NavigationView
        get() = mBinding.mainNavigationView

    private val drawerGlobalItem: LinearLayout
        get() = mBinding.mainNavItemGlobal

    //----------------------------------------------------------------------------------------------
    //Start Chat connection
    //----------------------------------------------------------------------------------------------
    private fun createChatConnection() {
        // The chat service is started only for agent logins.
        if (!isAgentLogin()) return
        startService(Intent(this, ChatConnectionServices::class.java))
    }

    private fun disconnectChatConnection() {
        if (!isAgentLogin()) return
        stopService(Intent(this, ChatConnectionServices::class.java))
    }

    /**
     * Each query parameter overwrites its field only when present, so values from an earlier
     * intent stay until the code that uses them clears them.
     */
    private fun getData(intent: Intent?) {
        val data: Uri? = intent?.data
        if (data != null) {
            data.getQueryParameter("code")?.let {
                mJourneyCode = it
            }
            data.getQueryParameter("screen")?.let {
                mScreenName = it
            }
            data.getQueryParameter("email")?.let {
                mEmail = it
            }
        }
    }

    /**
     * Shows the loading dialog, loads the splash data and then acts on the deep-link screen name;
     * unknown or null names only dismiss the dialog. The name is cleared after use so a later call
     * does not repeat the action.
     */
    private fun autoClickNewButtonIfHasJourneyCode() {
        lifecycleScope.launch {
            wsDialog.show()
            mSplashViewModel.loadSplashData(true) {
                wsDialog.dismiss()
                when (mScreenName) {
                    "login" -> {
                        // A non-agent with an email opens the login screen with that email and
                        // closes this task; otherwise it returns to my journey.
                        if (!isAgent && !mEmail.isNullOrEmpty()) {
                            val intent = Intent(this@MainActivity, LoginManagerActivity::class.java)
                            intent.putExtra("login.email", mEmail)
                            startActivity(intent)
                            finishAffinity()
                            //clear
                            mEmail = null
                        } else {
                            this@MainActivity.navigationToMyJourneyFragment()
                        }
                        //clear screen name
                        mScreenName = null
                    }
                    "redeem" -> {
                        // Spaced steps of 250, 250 and 500 ms let the tab switch and pop finish
                        // before the add-new click, about 1000 ms in all; the click sends the
                        // stored journey code through onClick.
                        if (!isAgent && !mJourneyCode.isNullOrEmpty()) {
                            CoroutineScope(Dispatchers.Main).launch {
                                delay(250)
                                this@MainActivity.navigationSetCurrentPage()
                                delay(250)
                                this@MainActivity.navigationToMyJourneyFragment()
                                delay(500)
                                mBinding.mainTvAddNew.performClick()
                            }
                        }
                        //Clear screen name
                        mScreenName = null
                    }
                }
            }
        }
    }

    //----------------------------------------------------------------------------------------------
    //End Chat connection
    //----------------------------------------------------------------------------------------------
    companion object {
        private const val MENU_CURRENT_JOURNEY = 0
        private const val MENU_MY_JOURNEY_COLLECTION = 1
        private const val MENU_NOTIFICATIONS = 2
        private const val MENU_ACCOUNT_PROFILE = 3
    }
}
