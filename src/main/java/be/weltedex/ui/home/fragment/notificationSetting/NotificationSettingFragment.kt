/*
 * Hosts a two-tab pager of pending and history notification lists and keeps it in step with the
 * activity-scoped MainActivityViewModel. layoutLoader builds the pager, then the toolbar, then
 * registers observers. Save, edit and remove events from the shared model reload the matching
 * child list and switch the pager to it. The child fragments are created once and found by the
 * index constants, so list order, adapter order and those constants must agree. Resume and destroy
 * toggle the activity's status bar and toolbar.
 */
package be.weltedex.ui.home.fragment.notificationSetting

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import be.weltedex.R
import be.weltedex.databinding.FragmentNotificationSettingBinding
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.home.viewmodel.MainActivityViewModel
import be.weltedex.widget.customview.tablayout.NotificationTabLayout
import be.weltedex.widget.viewpager.adapter.ViewPagerAdapter
import com.blankj.utilcode.util.ConvertUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class NotificationSettingFragment : BaseFragment<FragmentNotificationSettingBinding>(), View.OnClickListener {

    override fun getLayout(): Int =
        R.layout.fragment_notification_setting

    /**
     * These view ids are handed to the base class, whose applyColorForSpecialTemplate runs here
     * each time workSpaceSetting changes.
     */
    override var specialBackground: List<Int>? = listOf( R.id.notificationSettingContainer, be.weltedex.rafc.R.id.notificationSetting_tabLayout,)


    private val mMainViewModel: MainActivityViewModel by sharedViewModel()
    /**
     * Built once per fragment instance and shared by the adapter and the reload helpers. Index 0
     * is pending and 1 is history, matching the companion constants.
     */
    private val listOfFragment: List<Fragment> = listOf(
        NotificationSettingPendingFragment(),
        NotificationSettingHistoryFragment()
    )

    override fun layoutLoader() {
        // The pager gets its adapter before the observers are registered, so a reload fired by a
        // value the LiveData already holds switches tabs on a configured pager.
        setupView()
        setupToolBar()
        registerDataObserverChange()
    }

    private fun registerDataObserverChange() {
        // 1 refreshes the pending tab, 2 the history tab
        mMainViewModel.isSaveOrEditNotification.observe(this, Observer {
            when(it) {
                1 -> {
                    reloadPendingNotification()
                }
                2 -> {
                    reloadHistoryNotification()
                }
            }
        })

        // Same code mapping as the save/edit observer: 1 reloads pending, 2 reloads history, and
        // any other value is ignored.
        mMainViewModel.removeNotification.observe(this, Observer {
            when(it) {
                2 -> {
                    reloadHistoryNotification()
                }
                1 -> {
                    reloadPendingNotification()
                }
            }
        })

        mMainViewModel.workSpaceSetting.observe(this, Observer {
            applyColorForSpecialTemplate(it)
        })

    }

    private fun reloadHistoryNotification() {
        (listOfFragment[TAB_NOTIFICATION_HISTORY_INDEX] as NotificationSettingHistoryFragment?)?.let {
            it.reloadMyHistoryNotification()
            mBinding.notificationSettingViewPager.currentItem = TAB_NOTIFICATION_HISTORY_INDEX
        }
    }

    private fun reloadPendingNotification() {
        (listOfFragment[TAB_NOTIFICATION_PENDING_INDEX] as NotificationSettingPendingFragment?)?.let {
            it.reloadMyPendingNotification()
            mBinding.notificationSettingViewPager.currentItem = TAB_NOTIFICATION_PENDING_INDEX
        }
    }

    private fun setupToolBar() {
        // Registers this fragment as the binding's click handler, which routes the floating button
        // to onClick.
        mBinding.setOnClick(this)
        mActivity?.let {
            it.supportActionBar?.let { it0 ->
                it0.setDisplayHomeAsUpEnabled(true)
                it0.setDisplayShowHomeEnabled(true)
                it0.setHomeAsUpIndicator(R.drawable.ic_arrow_left_black)
            }
        }
    }

    private fun setupView() {
        val childFragmentManager = childFragmentManager
        val viewAdapter = ViewPagerAdapter(childFragmentManager)

        viewAdapter.apply {
            addFragment(listOfFragment[TAB_NOTIFICATION_PENDING_INDEX], getString(R.string.notification_tab_pending))
            addFragment(listOfFragment[TAB_NOTIFICATION_HISTORY_INDEX], getString(R.string.notification_tab_history))
        }

        requireView().findViewById<ViewPager>(R.id.notificationSetting_viewPager).adapter = viewAdapter
        // The offscreen limit equals the page count (2), so neither child page is torn down while
        // its tab is off screen.
        requireView().findViewById<ViewPager>(R.id.notificationSetting_viewPager).offscreenPageLimit = viewAdapter.count
        // The pager opens on the history tab (index 1) rather than on pending.
        requireView().findViewById<ViewPager>(R.id.notificationSetting_viewPager).currentItem = TAB_NOTIFICATION_HISTORY_INDEX
        requireView().findViewById<NotificationTabLayout>(R.id.notificationSetting_tabLayout).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.notificationSetting_viewPager))
        // 200 dp is converted to pixels for the current density; at density 2.0 this is 400 px.
        requireView().findViewById<NotificationTabLayout>(R.id.notificationSetting_tabLayout).minimumWidth = ConvertUtils.dp2px(200F)
    }

    /**
     * Shows the status bar and toolbar before the base onResume runs; onDestroy hides them again.
     */
    override fun onResume() {
        (mActivity as MainActivity).showStatusBarAndToolbar(true)
        super.onResume()
    }

    override fun onDestroy() {
        (mActivity as MainActivity).showStatusBarAndToolbar(false)
        super.onDestroy()
    }

    companion object {
        private const val TAB_NOTIFICATION_PENDING_INDEX = 0
        private const val TAB_NOTIFICATION_HISTORY_INDEX = 1
    }

    override fun onClick(view: View?) {
        when(view?.id) {
            // Navigates straight to the createNotifications destination id rather than through the
            // generated directions class.
            R.id.notificationSetting_fab -> findNavController().navigate(R.id.createNotifications)
        }
    }
}
