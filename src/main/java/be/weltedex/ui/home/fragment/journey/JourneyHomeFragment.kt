/*
 * Shows one journey's home screen: an image slider, ads, a grid menu and an offline download
 * control, all refilled by fillDataToView whenever a journey detail arrives. The origin read from
 * the arguments decides how data arrives. When opened from a notification, a cached journey is
 * shown at once and reloaded after a short delay. Other origins follow the shared view model's
 * current journey and fetch its detail by id. Detail responses flow from JourneyHomeViewModel
 * through registerDataObserverChange into fillDataToView, which picks either the standard or the
 * custom menu adapter together with its span lookup and item decoration. isNewMenuType, guarded by
 * lockChangeMenuColor, decides which of the two color callbacks paints the menu area.
 */
package be.weltedex.ui.home.fragment.journey

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionInflater
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import be.weltedex.R
import be.weltedex.databinding.FragmentJourneyHomeBinding
import be.weltedex.service.factory.HttpCode
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.HomeScreenMenu
import be.weltedex.service.model.response.journey.HomeScreenMenuChildItem
import be.weltedex.service.model.response.journey.HomeScreenMenuItem
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.journey.getHomeMenuCustom
import be.weltedex.service.model.response.journey.getHomeScreenSettingsMenu
import be.weltedex.service.model.response.journey.getTravelerId
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.service.worker.CacheWorker
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.home.adapter.ImageViewIndicatorInsideSlide
import be.weltedex.ui.home.adapter.JourneyHomeCustomMenuAdapter
import be.weltedex.ui.home.adapter.JourneyHomeMenuAdapter
import be.weltedex.ui.home.viewmodel.JourneyHomeViewModel
import be.weltedex.ui.home.viewmodel.MainActivityViewModel
import be.weltedex.utils.extensions.loadAds
import be.weltedex.utils.extensions.navigateToMenu
import be.weltedex.utils.extensions.paddingStatusBar
import be.weltedex.utils.extensions.shortToast
import be.weltedex.utils.extensions.stopSwipeSlide
import be.weltedex.widget.recyclerView.GridSpacingItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves as the click listener for bound views and as the item click listener for both menu
 * adapters, so onItemClick tells the two adapters apart by type.
 */
class JourneyHomeFragment : BaseFragment<FragmentJourneyHomeBinding>(), View.OnClickListener,
    OnItemClickListener {

    private val mMainViewModel: MainActivityViewModel by sharedViewModel()

    private val mJourneyHomeViewModel: JourneyHomeViewModel by viewModel()

    private var mJourneyResponse: JourneyResponse? = null

    /**
     * True when the journey supplies a custom home menu. It is written in fillDataToView and read
     * by both color callbacks, always under lockChangeMenuColor.
     */
    private var isNewMenuType: Boolean = false

    /**
     * Spacing passed to gridItemDecoration for the standard menu, truncated to whole pixels.
     */
    private val customMenu: Int by lazy {
        resources.getDimension(R.dimen.padding_micro).toInt()
    }

    /**
     * Spacing used by gridItemDecorationCustom: outer edges get the full value and inner edges
     * half of it, so two neighbours together also add up to the full value.
     */
    private val customMenuSpacing: Int by lazy {
        resources.getDimension(R.dimen.padding_small_2x).toInt()
    }

    private val gridItemDecoration: GridSpacingItemDecoration by lazy {
        GridSpacingItemDecoration(2, customMenu, false)
    }

    private val defaultJourneyBackgroundColor: Int by lazy {
        ContextCompat.getColor(requireContext(), R.color.my_journey_background_color)
    }

    private val mSlideAdapter: ImageViewIndicatorInsideSlide by lazy { ImageViewIndicatorInsideSlide() }

    private val mJourneyHomeMenuAdapter: JourneyHomeMenuAdapter by lazy {
        JourneyHomeMenuAdapter().apply {
            setOnItemClickListener(this@JourneyHomeFragment)
        }
    }

    private val mJourneyHomeMenuCustomAdapter: JourneyHomeCustomMenuAdapter by lazy {
        JourneyHomeCustomMenuAdapter().apply {
            setOnItemClickListener(this@JourneyHomeFragment)
        }
    }

    /**
     * Last color given to changeSpecialTextAndIcon. It is kept so fillDataToView can repaint with
     * it after switching back to the standard menu, and it stays null until the first call.
     */
    private var menuIconColor: Int? = null

    /**
     * Last color given to changeSpecialBackground, reused by fillDataToView when the custom menu
     * is chosen.
     */
    private var menuBackgroundColor: Int? = null

    /**
     * Origin of the navigation. It stays SCREEN_HOME unless getDataFromBundle finds another value
     * in the arguments.
     */
    private var mComeFromScreen = SCREEN_HOME

    companion object {

        const val KEY_JOURNEY_RESPONSE = "key_journey_response"

        const val KEY_COME_FROM_SCREEN = "key_come_from_screen"

        const val SCREEN_LIST_JOURNEY = "screen_list_journey"

        const val SCREEN_HOME = "screen_home"

        const val SCREEN_NOTIFY = "screen_notify"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition =
            TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
    }

    override fun getLayout(): Int = R.layout.fragment_journey_home

    /**
     * setupView, setupToolBar, getJourneyDetail and registerDataObserverChange all branch on
     * mComeFromScreen, so the arguments must already be read; otherwise every branch behaves as
     * SCREEN_HOME.
     */
    override fun layoutLoader() {
        setupView()
        setupToolBar()
        getJourneyDetail()
        registerDataObserverChange()
    }

    override var specialIcon: List<Int>? =
        listOf(
            R.id.journeyHome_img_back,
            R.id.view3
        )

    override var specialText: List<Int>? =
        listOf(R.id.journeyHome_tv_subTitle, R.id.journeyHome_tv_dateTime)

    override var specialBackground: List<Int>? =
        listOf(
            R.id.homeContainer,
            R.id.journeyHome_root_viewInfo,
            R.id.homeAdsContainer,
            R.id.journeyHome_rv_menu,
            R.id.view
        )

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.journeyHome_tv_setting -> {
                // Navigation is posted to the view's queue, so it runs after the current click has
                // been handled.
                this.view?.post {
                    findNavController().navigate(R.id.notificationSetting)
                }
            }
            R.id.journeyHome_img_back -> {
                mActivity?.onBackPressed()
            }
            // A download starts only when the offline view reports status 0 or 2; any other status
            // ignores the tap.
            R.id.offlineView -> {
                with(mBinding.offlineView.downloadStatus) {
                    when (this) {
                        0,
                        2 -> {
                            downloadOffline()
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Monitor shared by both color callbacks and fillDataToView. JVM monitors are reentrant, so
     * fillDataToView can call the callbacks while already holding it.
     */
    private val lockChangeMenuColor: Any = Any()

    /**
     * Paints the divider view and the menu list only for the standard menu; for the custom menu
     * the color is just stored in menuIconColor for later.
     */
    override fun changeSpecialTextAndIcon(color: Int) {
        menuIconColor = color

        mBinding.view3.alpha = 1f

        synchronized(lockChangeMenuColor) {
            if (!isNewMenuType) {
                mBinding.view.setBackgroundColor(color)
                mBinding.journeyHomeRvMenu.setBackgroundColor(color)

            }
        }
    }

    /**
     * The standard adapter always receives the color, but the divider view and the menu list take
     * it only while the custom menu is active.
     */
    override fun changeSpecialBackground(color: Int) {
        menuBackgroundColor = color

        mJourneyHomeMenuAdapter.setBackgroundSpecial(color)

        synchronized(lockChangeMenuColor) {
            if (isNewMenuType) {
                mBinding.view.setBackgroundColor(color)
                mBinding.journeyHomeRvMenu.setBackgroundColor(color)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (adapter) {
            is JourneyHomeCustomMenuAdapter -> {
                journeyMenuNavigation(
                    mJourneyResponse,
                    adapter.getItem(position).tab,
                    null,
                    adapter.getItem(position).child
                )
            }
            is JourneyHomeMenuAdapter -> {
                // Standard items are cast to HomeScreenMenu to reach childItemsId, while custom
                // items pass their tab and child object instead.
                journeyMenuNavigation(
                    mJourneyResponse,
                    adapter.getItem(position).name,
                    (adapter.getItem(position) as HomeScreenMenu).childItemsId
                )
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Reads the journey and the origin. A missing origin key falls back to SCREEN_HOME.
     */
    override fun getDataFromBundle() {
        arguments?.also {
            mJourneyResponse = it.getSerializable(KEY_JOURNEY_RESPONSE) as JourneyResponse?
            mComeFromScreen = it.getString(KEY_COME_FROM_SCREEN, SCREEN_HOME)
            // Posting the cached journey into journeyDetail lets the bound layout show it before
            // getJourneyDetail fetches a fresh copy.
            if (mComeFromScreen == SCREEN_NOTIFY) {
                // Display Cached Journey info until fetch from server
                mJourneyHomeViewModel.journeyDetail.postValue(mJourneyResponse)
            }
        }
    }

    /**
     * The offline view's status is updated before the journey is checked. The worker then receives
     * the journey id, the workspace id and the traveler id, with -1 standing in when getTravelerId
     * returns null.
     */
    private fun downloadOffline() {
        mBinding.offlineView.updateStatus(1)
        mJourneyResponse?.run {
            val travelerId = getTravelerId()

            val data = Data.Builder()
                .putInt("WorkManager.ExcursionId", this.id)
                .putInt("WorkManager.WorkSpaceId", this.workspaceId)
                .putInt("WorkManager.TravelerID", travelerId ?: -1)
                .build()

            val initialDelay = 0L
            val downloadWork =
                OneTimeWorkRequest.Builder(CacheWorker::class.java)
                    .setInputData(data)
                    .setInitialDelay(initialDelay, TimeUnit.SECONDS)
                    .build()

            with(WorkManager.getInstance(requireContext())) {
                enqueue(downloadWork)

                // The observer is bound to the fragment's lifecycle, so results are dropped once
                // the fragment is destroyed.
                getWorkInfoByIdLiveData(downloadWork.id).observe(this@JourneyHomeFragment, { info ->
                    when (info.state) {
                        WorkInfo.State.SUCCEEDED -> {
                            // On success the journey is marked with status 3. Its lastUpdatedAt
                            // time is used, or the current time when that is null.
                            mJourneyHomeViewModel.updateJourneyOfflineStatus(
                                this@run.id,
                                lastUpdatedAt?.time ?: System.currentTimeMillis(),
                                3
                            )
                            Toast.makeText(
                                requireContext(),
                                R.string.view_offline_available,
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                        // On failure the view goes back to status 0, so the next tap passes the
                        // check in onClick and retries.
                        WorkInfo.State.FAILED -> {
                            mBinding.offlineView.updateStatus(0)
                        }
                        else -> {
                            //Ignore
                        }
                    }
                })
            }
        }
    }

    /**
     * Resolution of the target is left to navigateToMenu. Its callback supplies a toolbar title,
     * navigation arguments and a destination id.
     */
    private fun journeyMenuNavigation(
        currentJourney: JourneyResponse?,
        actionName: String?,
        childItemId: List<Int>? = null,
        child: HomeScreenMenuChildItem? = null
    ) {
        view?.post {
            navigateToMenu(
                requireContext(),
                currentJourney,
                actionName,
                child,
                childItemId
            ) { toolbarTitle, action, directDestinationId ->
                if (directDestinationId != R.id.placeOfInterestMapFragment) {
                    // The toolbar title is skipped for the place-of-interest map destination and
                    // for null titles.
                    toolbarTitle?.let {
                        mMainViewModel.toolbarTitle.value = toolbarTitle
                    }
                }

                // Nothing is navigated when the callback gives no destination id.
                directDestinationId?.let {
                    findNavController().navigate(
                        directDestinationId,
                        action,
                        navOptions {
                            anim {
                                enter = R.anim.slide_up
                                exit = R.anim.fade_out
                                popEnter = R.anim.fade_in
                                popExit = R.anim.slide_down

                            }

                        }
                    )
                }
            }
        }

    }

    /**
     * A null journey clears the screen and shows the empty state. Otherwise the journey becomes
     * mJourneyResponse and drives every part of the view.
     */
    private fun fillDataToView(currentJourney: JourneyResponse?) {
        currentJourney?.let {
            mJourneyResponse = it

            val context = requireContext()

            val homeMenuCustom = it.getHomeMenuCustom(context)

            // An empty or null custom menu selects the standard menu from the home screen
            // settings.
            if (homeMenuCustom.isNullOrEmpty()) {
                // The flag change and the repaint share one lock, so no color callback can run
                // between them and paint with the old menu type. The stored icon color is used, or
                // the default journey background when none has arrived yet.
                synchronized(lockChangeMenuColor) {
                    isNewMenuType = false

                    changeSpecialTextAndIcon(menuIconColor ?: defaultJourneyBackgroundColor)
                }

                // The standard lookup makes a lone last item at an even position span two columns.
                with(mBinding.journeyHomeRvMenu.layoutManager as GridLayoutManager) {
                    spanSizeLookup = mSpanSizeLookup
                }

                val journeyMenuList =
                    it.getHomeScreenSettingsMenu(
                        context,
                        currentJourney.homeScreenSettings
                    )

                mJourneyHomeMenuAdapter.setNewInstance(journeyMenuList)

                with(mBinding.journeyHomeRvMenu) {
                    visibility = View.VISIBLE
                    adapter = mJourneyHomeMenuAdapter
                    // Either decoration from an earlier refill is removed first, so the list
                    // keeps one copy of this spacing.
                    removeItemDecoration(gridItemDecorationCustom)
                    removeItemDecoration(gridItemDecoration)
                    addItemDecoration(gridItemDecoration)
                }
            }

            else {
                // Switching to the custom menu repaints with the stored background color, or white
                // if none has arrived.
                synchronized(lockChangeMenuColor) {
                    isNewMenuType = true

                    changeSpecialBackground(menuBackgroundColor ?: Color.WHITE)
                }

                with(mBinding.journeyHomeRvMenu.layoutManager as GridLayoutManager) {
                    // homeMenuCustom is non-empty here, so the lookup reads span sizes from that
                    // same list.
                    spanSizeLookup = getSpanLookup(homeMenuCustom)
                }



                // The same list object backs both the adapter and the span lookup, so each
                // position's span size matches the item shown there.
                mJourneyHomeMenuCustomAdapter.setNewInstance(homeMenuCustom)


                with(mBinding.journeyHomeRvMenu) {
                    visibility = View.VISIBLE
                    // The custom decoration replaces gridItemDecoration and any earlier copy of
                    // itself.
                    removeItemDecoration(gridItemDecoration)
                    removeItemDecoration(gridItemDecorationCustom)
                    addItemDecoration(gridItemDecorationCustom)
                    adapter = mJourneyHomeMenuCustomAdapter
                }
            }

            // defaultHomepage is followed once and then cleared on the stored object, so later
            // refills of the same journey do not navigate again.
            if (mJourneyResponse?.defaultHomepage != null) {
                journeyMenuNavigation(mJourneyResponse, currentJourney.defaultHomepage)
                mJourneyResponse?.defaultHomepage = null
            }

            mSlideAdapter.renewItems(it.getAllImagePathLst())

            with(mBinding.imageSlider) {
                setSliderAdapter(mSlideAdapter)
                currentPagePosition = 0

                // Auto cycling starts only with more than one image; a single image or none stops
                // swiping.
                if (it.totalImageCount() > 1) {
                    isAutoCycle = true
                    startAutoCycle()
                } else {
                    stopSwipeSlide()
                }
            }

            // A random ad is chosen on every fill, so refreshes can show a different ad.
            it.ads?.let { ads ->
                if (ads.isNotEmpty()) {
                    ads.random().loadAds(
                        context, mBinding.journeyHomeAds,
                        mBinding.journeyHomeGoogleAds,
                        mBinding.journeyHomeAdsViewSticker
                    )
                }
            }

            // The activity's right menu is rebuilt from the journey, and the info section is shown
            // because the empty state is not requested.
            setupNavigationDrawer(it)
            hideShowEmptyStateView()
        } ?: kotlin.run {
            hideShowEmptyStateView(showEmptyStateJourney = true)
            mJourneyResponse = null
            mSlideAdapter.renewItems(mutableListOf())
            mJourneyHomeMenuAdapter.setNewInstance(null)
            mBinding.journeyHomeRvMenu.isVisible = false
        }
    }

    /**
     * Example: with 5 items the last position is 4, and 4 == 5 - 1 and 4 is even, so it spans 2.
     * With 4 items the last position is 3, which is odd, so it spans 1.
     */
    private val mSpanSizeLookup: GridLayoutManager.SpanSizeLookup =
        object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (mJourneyHomeMenuAdapter.itemCount - 1 == position && position % 2 == 0) {
                    2
                } else {
                    1
                }
            }
        }

    /**
     * A null or empty list falls back to mSpanSizeLookup; otherwise each position takes spanSize
     * from the item at the same index.
     */
    private fun getSpanLookup(homeScreenCustom: List<HomeScreenMenuItem>?): GridLayoutManager.SpanSizeLookup {
        return if (homeScreenCustom.isNullOrEmpty()) {
            mSpanSizeLookup
        } else {
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return homeScreenCustom[position].spanSize
                }
            }
        }
    }

    /**
     * Spacing for the custom menu, based on each item's span index, its span size and the grid's
     * span count.
     */
    private val gridItemDecorationCustom: RecyclerView.ItemDecoration =
        object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val spanCount =
                    (parent.layoutManager as GridLayoutManager).spanCount
                val lp: GridLayoutManager.LayoutParams = view.layoutParams as GridLayoutManager.LayoutParams

                val spanIndex = lp.spanIndex
                val spanSize = lp.spanSize

                // Example with a spacing of 16 and 2 spans: an item at index 0 with size 1 gets
                // left 16 and right 8, and its neighbour at index 1 gets left 8 and right 16, so
                // the gap between them is 16.
                if (spanIndex == 0) {
                    outRect.left = customMenuSpacing
                } else {
                    outRect.left = customMenuSpacing / 2
                }

                // An item whose span ends at the last column gets the full right spacing; a
                // full-width item therefore gets the full value on both sides.
                if (spanIndex + spanSize == spanCount) {
                    outRect.right = customMenuSpacing
                } else {
                    outRect.right = customMenuSpacing / 2
                }
                // Half spacing above and below gives neighbouring rows one full spacing between
                // them.
                outRect.top = customMenuSpacing / 2
                outRect.bottom = customMenuSpacing / 2
            }
        }

    /**
     * The cast means this only acts when hosted by MainActivity; a null activity skips it.
     */
    private fun setupNavigationDrawer(journeyResponse: JourneyResponse?) {
        (mActivity as MainActivity?)?.processRightMenu(journeyResponse)
    }

    private fun registerDataObserverChange() {
        // The observers are registered only once the fragment first reaches the resumed state, and
        // then follow the fragment's lifecycle.
        lifecycleScope.launchWhenResumed {
            mJourneyHomeViewModel.journeyDetailResponse.observe(this@JourneyHomeFragment, { response ->
                with(response) {
                    // Loading and other statuses are ignored; only success and error update the
                    // screen.
                    when (status) {
                        RequestStatus.SUCCESS -> {
                            getJourneySuccess(this)
                        }
                        RequestStatus.ERROR -> {
                            getJourneyDetailFailed(this)
                        }
                        else -> {
                            //Wait
                        }
                    }
                }
            })

            mMainViewModel.getWorkSpaceSetting().observe(this@JourneyHomeFragment, { workSpaceSetting ->
                if (workSpaceSetting != null) {
                    // The icon color string is parsed for the standard adapter's filter and is
                    // also given raw to the binding.
                    workSpaceSetting.homepageColorIcons?.also { colorsCode ->
                        mJourneyHomeMenuAdapter.setIconHomeColorFilter(Color.parseColor(colorsCode))
                        mBinding.schemeColor = colorsCode
                    }

                    applyColorForSpecialTemplate(workSpaceSetting)
                }
            })

            // When opened from a notification the shared current journey is ignored, and the
            // fragment keeps to the journey from its arguments.
            if (mComeFromScreen != SCREEN_NOTIFY) {
                mMainViewModel.currentJourney.observe(this@JourneyHomeFragment, {
                    if (it == null) {
                        fillDataToView(null)
                    } else {
                        // A non-null journey only triggers a fetch; the screen is refilled when
                        // journeyDetailResponse reports the result.
                        mJourneyHomeViewModel.getJourneyDetailById(it.id)
                    }
                })
            }
        }

    }

    private fun getJourneySuccess(journey: Resource<JourneyResponse>) {
        mActivity?.hideLoadingDialog()
        fillDataToView(journey.data)
    }

    /**
     * A not-found response clears the shared current journey, asks for a reload of local journeys
     * and leaves the screen; other errors only show the server message.
     */
    private fun getJourneyDetailFailed(response: Resource<JourneyResponse>) {
        mActivity?.hideLoadingDialog()
        if (response.requestCode == HttpCode.NOT_FOUND) {
            getString(R.string.journey_not_found).shortToast()
            mMainViewModel.currentJourney.postValue(null)
            mMainViewModel.forceReloadLocalJourney.postValue(AtomicBoolean(true))
            findNavController().popBackStack()
        } else {
            mActivity?.showMessage(message = response.requestMessage)
        }
    }

    /**
     * Only notification launches load here, after a 500 ms delay on the main looper; other origins
     * load through the currentJourney observer.
     */
    private fun getJourneyDetail() {
        if (mComeFromScreen == SCREEN_NOTIFY) {
            Handler(Looper.getMainLooper()).postDelayed({
                loadJourney()
            }, 500L)
        }
    }

    /**
     * Binds click handling, the agent flag and the journeyDetail LiveData, then configures the
     * slider's animation and scroll timings.
     */
    private fun setupView() {
        mBinding.also {
            it.onClick = this
            it.isAgent = mMainViewModel.isAgent()
            it.data = mJourneyHomeViewModel.journeyDetail

            // Only the home origin asks for the empty state, and hideShowEmptyStateView still
            // shows info if a current journey exists.
            if (mComeFromScreen == SCREEN_HOME) hideShowEmptyStateView(
                showEmptyStateJourney = true
            )
            else hideShowEmptyStateView(showEmptyStateJourney = false)

            // Nested scrolling is turned off for the menu grid.
            ViewCompat.setNestedScrollingEnabled(it.journeyHomeRvMenu, false)
            it.imageSlider.setSliderAnimationDuration(600)
            it.imageSlider.setIndicatorAnimationDuration(600)
            it.imageSlider.setScrollTimeInMillis(10_000)

            it.fakeToolBar.paddingStatusBar()
        }
    }

    private fun setupToolBar() {
        // INVISIBLE hides the back icon on the home origin but keeps its space in the layout.
        if (mComeFromScreen == SCREEN_HOME) mBinding.journeyHomeImgBack.visibility = View.INVISIBLE
        else mBinding.journeyHomeImgBack.visibility = View.VISIBLE
    }

    // show empty state view with screen home
    private fun hideShowEmptyStateView(showEmptyStateJourney: Boolean = false) {
        // The empty state needs both a request from the caller and no current journey; every other
        // case shows the journey info.
        if (!this@JourneyHomeFragment.mMainViewModel.isExistCurrentJourney() && showEmptyStateJourney) {
            mBinding.journeyHomeRootStateView.visibility = View.VISIBLE
            mBinding.journeyHomeRootViewInfo.visibility = View.GONE
        } else {
            mBinding.journeyHomeRootViewInfo.visibility = View.VISIBLE
            mBinding.journeyHomeRootStateView.visibility = View.GONE
        }
    }


    /**
     * Does nothing when no journey came from the arguments.
     */
    private fun loadJourney() {
        mJourneyResponse?.let {
            mJourneyHomeViewModel.getJourneyDetailById(it.id)
        }
    }
}
