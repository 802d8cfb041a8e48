/*
 * Shows a journey's schemes as one ViewPager page per scheme, with a tab strip and a right-hand
 * drawer list that both follow the current page. The journey comes in serialized in the arguments,
 * and its id is passed to JourneySchemeViewModel.getJourneyScheme. The LiveData result clears the
 * loading state, rebuilds the pages, picks a starting page from today's date and then shows one ad
 * chosen at random. mCurrentPageIndex is shared by drawer clicks, swipes and the rebuild, and each
 * of them copies it into the drawer adapter's selectedDayIndex.
 */
package be.weltedex.ui.home.fragment.scheme

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import be.weltedex.R
import be.weltedex.databinding.FragmentSchemeBinding
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.scheme.SchemeResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.viewmodel.JourneySchemeViewModel
import be.weltedex.ui.home.viewmodel.MainActivityViewModel
import be.weltedex.utils.extensions.loadAds
import be.weltedex.utils.extensions.today
import be.weltedex.widget.viewpager.adapter.ViewPagerAdapter
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SchemeFragment : BaseFragment<FragmentSchemeBinding>() {
    override var specialBackground: List<Int>? = listOf(
        R.id.schemeContainer
    )
    /**
     * Position of the visible scheme page, which is also the drawer row to highlight, because the
     * drawer list and the pages are built from the same list in the same order.
     */
    private var mCurrentPageIndex = 0
    /**
     * Set by getDataFromBundle. While it is null, loadData requests nothing and setupView sets no
     * tab indicator color.
     */
    private var mJourneyResource: JourneyResponse? = null
    private val mJourneySchemeViewModel by viewModel<JourneySchemeViewModel>()
    private val mMainViewModel: MainActivityViewModel by sharedViewModel()

    private val viewPagerAdapter: ViewPagerAdapter by lazy {
        ViewPagerAdapter(childFragmentManager)
    }
    private val schemeRightMenuAdapter: SchemeRightMenuAdapter by lazy {
        SchemeRightMenuAdapter().apply {
            // Passes the tapped row's scheme and position on, so the drawer position is used
            // directly as the page index.
            setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
                val scheme = getItem(position)
                onItemSelected(scheme, position)
            }
        }
    }

    private fun onItemSelected(item: SchemeResponse, position: Int) {
        lifecycleScope.launch {
            mCurrentPageIndex = position

            mBinding.schemeViewPager.setCurrentItem(mCurrentPageIndex)

            mBinding.schemeDrawerLayout.closeDrawer(Gravity.END)

            schemeRightMenuAdapter.selectedDayIndex = mCurrentPageIndex
            // The highlight depends on selectedDayIndex and not on the item data, so every row has
            // to be rebound to move it.
            schemeRightMenuAdapter.notifyDataSetChanged()
        }
    }

    /**
     * setupView wires the pager, tabs and listeners before loadData makes the request. Observers
     * registered just after still get the latest result, because LiveData delivers its current
     * value to a newly active observer.
     */
    override fun layoutLoader() {
        setupView()
        loadData()
        registerDataObserverChange()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_scheme
    }

    override fun getDataFromBundle() {
        arguments?.let {
            mJourneyResource = it.getSerializable(KEY_JOURNEY_RESPONSE) as JourneyResponse?
        }
    }

    private fun registerDataObserverChange() {
        // Observed with the fragment as owner: layoutLoader runs once, and the view comes back
        // from a day's link with the same binding.
        mJourneySchemeViewModel.schemeResponse.observe(this) {
            when (it.status) {
                RequestStatus.SUCCESS -> {
                    handleRequestSchemeSuccess(it)
                }
                RequestStatus.ERROR -> {
                    handleRequestSchemeFailed(it)
                }
                RequestStatus.LOADING -> {
                    // During pull-to-refresh the refresh spinner already shows progress, so no
                    // loading dialog is opened as well.
                    if (!mBinding.schemeRefresh.isRefreshing) {
                        mActivity?.showLoadingDialog()
                    }
                }
                else -> {
                }
            }
        }

        mJourneySchemeViewModel.workSpaceSetting.observe(this) {
            run {
                it?.let {
                    applyColorForSpecialTemplate(it)
                    val journeyPagesColorText = it.journeyPagesColorText

                    // A color string that cannot be parsed only leaves the tab text color as it
                    // is, instead of throwing.
                    runCatching {
                        Color.parseColor(journeyPagesColorText)
                    }.onSuccess {
                        mBinding.schemeTabLayout.setTextColor(it)
                    }
                }
            }
        }
    }

    private fun handleRequestSchemeFailed(it: Resource<DataResponsePaging<SchemeResponse>>) {
        mActivity?.hideLoadingDialog()
        mBinding.schemeRefresh.isRefreshing = false
        mActivity?.showMessage(message = it.requestMessage)
    }

    private fun handleRequestSchemeSuccess(it: Resource<DataResponsePaging<SchemeResponse>>?) {
        mActivity?.hideLoadingDialog()
        mBinding.schemeRefresh.isRefreshing = false
        // The dialog and the spinner stop at once, while the pages and ads are filled 128 ms later
        // on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            (it?.data as DataResponsePaging<SchemeResponse>?)?.let {
                fillDataToView(it.data)
                processSchemeAds(it.ads)
            }
        }, 128)
    }

    private fun fillDataToView(schemeList: List<SchemeResponse>?) {
        val today = today().timeInMillis

        // Old pages are dropped first, so a refresh replaces the pages instead of appending a
        // second set.
        viewPagerAdapter.clearAllFragment()

        // Example: for schemes starting on days 1, 5 and 9 of a month and today on day 6, indexes
        // 0 and 1 match and the index ends at 1. If none has started, mCurrentPageIndex keeps its
        // previous value.
        schemeList?.forEachIndexed { index, schemeResponse ->
            val startDate = TimeUtils.string2Date(schemeResponse.startDate, "yyyy-MM-dd")
            val endDate =
                schemeResponse.endDate?.let { TimeUtils.string2Date(it, "yyyy-MM-dd") }

            // Select the last scheme page that has already started
            if (startDate.time <= today) {
                mCurrentPageIndex = index
            } else {
                if (endDate != null && schemeResponse.isPeriods()) {
                    if (startDate.time <= today && today <= endDate.time) {
                        mCurrentPageIndex = index
                    }
                }
            }
            viewPagerAdapter.addFragment(
                SchemeDayItemFragment.getInstance(schemeResponse),
                schemeResponse.getSchemeTitle()
            )
        }

        mBinding.schemeViewPager.adapter = viewPagerAdapter
        // Keeps every scheme page's fragment alive, so swiping back and forth does not recreate
        // them.
        mBinding.schemeViewPager.offscreenPageLimit = viewPagerAdapter.count
        mBinding.schemeViewPager.setCurrentItem(mCurrentPageIndex)
        mBinding.schemeTabLayout.loadCustomView()

        schemeRightMenuAdapter.selectedDayIndex = mCurrentPageIndex
        // selectedDayIndex is set before the new list, so the rows are bound with the right
        // highlight from the start.
        schemeRightMenuAdapter.setNewInstance(schemeList?.toMutableList())
    }

    private fun loadData() {
        mJourneyResource?.let {
            mJourneySchemeViewModel.getJourneyScheme(it.id)
        }
    }

    private fun setupView() {
        mBinding.isExistAds = mJourneySchemeViewModel.mExistAdvertisement
        mBinding.schemeToolBar.setNavigationOnClickListener { findNavController().popBackStack() }
        mBinding.schemeToolBar.title = mMainViewModel.toolbarTitleValue
        mBinding.schemeToolBar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.blue_dark))

        mBinding.schemeRightMenuIcon.setOnClickListener {
            mBinding.schemeDrawerLayout.openDrawer(Gravity.END)
        }
        mBinding.schemeTabLayout.setupWithViewPager(mBinding.schemeViewPager)
        mBinding.schemeViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mCurrentPageIndex = position
                schemeRightMenuAdapter.selectedDayIndex = mCurrentPageIndex
                schemeRightMenuAdapter.notifyDataSetChanged()
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Pull-to-refresh is turned off while a horizontal swipe is in progress, so a page
                // drag is not taken as a refresh gesture.
                mBinding.schemeRefresh.isEnabled = state == ViewPager.SCROLL_STATE_IDLE
            }
        })
        mJourneyResource?.let {
            mBinding.schemeTabLayout.setSelectedTabIndicatorColor(Color.parseColor(it.color))
        }
        // Asks for the same journey again; the observer clears the spinner on success or error.
        mBinding.schemeRefresh.setOnRefreshListener { loadData() }
        mBinding.schemeRightMenu.adapter = schemeRightMenuAdapter
        mBinding.schemeRightMenu.setHasFixedSize(true)
    }

    private fun processSchemeAds(ads: List<Advertisement>?) {
        if (!ads.isNullOrEmpty()) {
            // Picks one ad with equal chance. For example, with three ads the index is 0, 1 or 2.
            val ad = ads[ads.indices.random()]
            ad.loadAds(
                requireContext(),
                mBinding.schemeAds,
                mBinding.schemeGoogleAds,
                mBinding.schemeAdsViewSticker
            )
        }
    }

    companion object {
        /**
         * Bundle key under which the caller puts the serialized JourneyResponse that
         * getDataFromBundle reads back.
         */
        const val KEY_JOURNEY_RESPONSE = "key_journey_response"
    }
}
