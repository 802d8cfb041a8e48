/*
 * Lists the user's journeys with pull-to-refresh, server search and, for agents, paging and unread
 * marks fed by a local broadcast. layoutLoader wires the adapter and the observers once and starts
 * the first load; JourneyViewModel delivers lists, redeem results, removals and workspace colours,
 * which the handlers turn into adapter, dialog and MainActivityViewModel updates. A setting mode
 * field decides whether a row tap opens the journey, marks it as default or does nothing, and it
 * is only opened, finished or cancelled through events that MainActivity posts. Opening a journey
 * first makes it current in the shared view model and then navigates to the journey home.
 */
package be.weltedex.ui.home.fragment.journey

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController

import be.weltedex.R
import be.weltedex.databinding.FragmentJourneysListBinding
import be.weltedex.service.factory.HttpCode
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.chat.ChatMessage
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.event.IEvent
import be.weltedex.ui.event.JourneyEventRedeemCode
import be.weltedex.ui.event.JourneySettingEvent
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.home.adapter.MyJourneyAdapter
import be.weltedex.ui.home.dialog.confirmAddJourneyDialog
import be.weltedex.ui.home.diffUtils.MyJourneyDiffUtils
import be.weltedex.ui.home.viewmodel.JourneyViewModel
import be.weltedex.ui.home.viewmodel.MainActivityViewModel
import be.weltedex.utils.extensions.getLocalUnReadJourney
import be.weltedex.utils.extensions.isAgentLogin
import be.weltedex.utils.extensions.navigateActionSafes

import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.orhanobut.hawk.Hawk

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * "My journeys", the start of the my-journey tab: the journeys of the traveller (redeemed codes)
 * or of the agent. MainActivity owns the add button and the settings sheet and sends their
 * choices through mMainEvent; this screen runs them.
 */
class JourneyListFragment : BaseFragment<FragmentJourneysListBinding>(),
    MyJourneyAdapter.OnMyJourneyAdapterListener {

    /**
     * Owned by this fragment, while the MainActivityViewModel below is shared with the activity
     * and its other screens, which is how the current journey reaches the home tab.
     */
    private val mJourneyViewModel: JourneyViewModel by viewModel()

    private val mMainViewModel: MainActivityViewModel by sharedViewModel()

    /**
     * Created on first access, which is setupView; it takes this fragment as its listener.
     */
    private val mJourneyAdapter: MyJourneyAdapter by lazy {
        MyJourneyAdapter(this).apply {
            setDiffCallback(MyJourneyDiffUtils())
            // Row taps go to onJourneyClick, which decides by setting mode what a tap means.
            setOnItemClickListener { _, _, position -> onJourneyClick(getItem(position)) }
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    // The swipe layout's front covers the row, so its tap is the row's tap.
                    R.id.myJourneyItem_dragLayout -> onJourneyClick(getItem(position))
                    // The swipe's delete icon removes just this journey at once, without entering
                    // remove mode.
                    R.id.myJourneyItem_img_deleteIcon -> mJourneyViewModel.removeJourneys(listOf(getItem(position)))
                }
            }
            // Only an agent's list comes in pages.
            loadMoreModule.isEnableLoadMore = isAgentLogin()
            // A first page too short to fill the screen does not trigger a further load.
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            // The view model keeps the page count; its results come back through loadMoreStatus.
            loadMoreModule.setOnLoadMoreListener { mJourneyViewModel.loadMoreJourneys() }
        }
    }

    /**
     * One of MODE_NONE, MODE_SELECT_DEFAULT or MODE_REMOVE; openSettingMode sets it and only
     * closeSettingMode resets it to MODE_NONE.
     */
    private var mSettingMode = MODE_NONE

    /**
     * Kept so a successful redeem can close it and a new dialog can replace an old one; null after
     * a success.
     */
    private var mAddJourneyDialog: MaterialDialog? = null

    // Colour of the add-journey dialog's button, from the workspace setting.
    private var mDialogColor: String? = null

    /**
     * The job runs in lifecycleScope, so a pending search also ends with the fragment.
     */
    private var mSearchJob: Job? = null

    // The adapter's own list is swapped in asynchronously by the diff, so it is not asked.
    private var mHasJourneys = false

    /**
     * Null when the fragment sits in another activity, in which case the toolbar calls are
     * skipped.
     */
    private val mainActivity: MainActivity?
        get() = mActivity as? MainActivity

    override fun getLayout(): Int = R.layout.fragment_journeys_list

    override fun layoutLoader() {
        setupView()
        registerDataObserverChange()
        mJourneyViewModel.loadJourneys()
    }

    override fun onResume() {
        super.onResume()
        updateSettingsButton()
        // An agent's chat service announces new messages; the rows show them as unread.
        if (isAgentLogin()) {
            // Paired with the unregister in onPause, so the receiver only works while the list is
            // resumed; both use the same isAgentLogin test so the unregister matches the register.
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
                mMessageReceiver,
                IntentFilter("be.weltedex.rafc.messageReceiver")
            )
        }
    }

    override fun onPause() {
        super.onPause()
        if (isAgentLogin()) {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mMessageReceiver)
        }
    }

    private fun setupView() {
        mBinding.myJourneyRv.adapter = mJourneyAdapter
        // A refresh reloads the list from the start; handleJourneys stops the spinner on success
        // and on error.
        mBinding.myJourneyRefresh.setOnRefreshListener { mJourneyViewModel.loadJourneys() }
        // Agents can have many journeys and search them on the server.
        mBinding.isShowSearchView = isAgentLogin()
        mBinding.myJourneySearchView.setOnQueryTextChangeListener { query ->
            // Waits for a pause in typing so not every letter sends a request.
            mSearchJob?.cancel()
            mSearchJob = lifecycleScope.launch {
                // Example: typing abc quickly cancels the jobs for a and ab, and only abc is
                // searched, half a second after the last letter.
                delay(SEARCH_DELAY)
                mJourneyViewModel.searchJourney(query)
            }
        }
    }

    /**
     * Observed with the fragment itself, not the view: the tab's view is destroyed and reused
     * while layoutLoader runs only once.
     */
    private fun registerDataObserverChange() {
        mJourneyViewModel.myJourneyResponse.observe(this) { handleJourneys(it) }

        mJourneyViewModel.loadMoreStatus.observe(this) {
            when (it) {
                // Maps the view model's status onto the adapter's load-more footer; End stops
                // further load-more calls until the list is reloaded.
                LoadMoreStatus.Complete -> mJourneyAdapter.loadMoreModule.loadMoreComplete()
                LoadMoreStatus.End -> mJourneyAdapter.loadMoreModule.loadMoreEnd(true)
                LoadMoreStatus.Fail -> mJourneyAdapter.loadMoreModule.loadMoreFail()
                else -> {
                }
            }
        }

        mJourneyViewModel.redeemCodeResponse.observe(this) { handleRedeemCode(it) }

        // Removing the current journey leaves the home tab without one, so the shared view model
        // loads its current journey again.
        mJourneyViewModel.currentJourneyRemoved.observe(this) {
            mMainViewModel.loadCurrentJourney()
        }

        mJourneyViewModel.selectedJourney.observe(this) {
            // The view model names the journey that becomes current; nothing has to happen after
            // the switch here.
            mMainViewModel.switchCurrentJourney(it) {}
        }

        // The journey home found its journey gone: the list is checked against the server again.
        mMainViewModel.forceReloadLocalJourney.observe(this) {
            // compareAndSet takes the flag: only the first observer to see true reloads, and a
            // value delivered again later finds false.
            if (it.compareAndSet(true, false)) mJourneyViewModel.loadJourneys()
        }

        mJourneyViewModel.workSpaceSetting.observe(this) { setting ->
            mDialogColor = setting?.journeyCodeColorBlock
            setting?.journeysColorBlock?.let { color ->
                runCatching { Color.parseColor(color) }.onSuccess {
                    mJourneyAdapter.setBookMarkerColor(it)
                    // A whole-list redraw because the colour applies to every row.
                    mJourneyAdapter.notifyDataSetChanged()
                }
            }
        }

        // When mActivity or its event LiveData is null, no activity events are handled at all.
        mActivity?.mMainEvent?.observe(this) { handleMainEvent(it) }
    }

    private fun handleJourneys(result: Resource<List<JourneyResponse>>) {
        when (result.status) {
            RequestStatus.SUCCESS -> {
                hideLoadingDialog()
                mBinding.myJourneyRefresh.isRefreshing = false
                val journeys = result.data.orEmpty()
                mJourneyAdapter.setDiffNewData(journeys.toMutableList())
                // An empty result still goes through the diff, so old rows disappear, and the
                // empty view is set as well.
                if (journeys.isEmpty()) mJourneyAdapter.setEmptyView(R.layout.base_stateview_empty)
                // Locally counted messages of an agent's journeys, received while away.
                if (isAgentLogin()) getLocalUnReadJourney().forEach {
                    mJourneyAdapter.notifyNewMessageIncoming(it)
                }
                mHasJourneys = journeys.isNotEmpty()
                // A load finishing while the tab is hidden does not touch the shared toolbar; the
                // flag is applied on the next resume.
                if (isResumed) updateSettingsButton()
            }
            RequestStatus.ERROR -> {
                hideLoadingDialog()
                mBinding.myJourneyRefresh.isRefreshing = false
                // A no-internet code or a device found offline shows the disconnected view without
                // a message; any other error shows the error view and the server's message.
                if (result.requestCode == HttpCode.NO_INTERNET || !NetworkUtils.isConnected()) {
                    mJourneyAdapter.setEmptyView(R.layout.base_stateview_disconnect)
                } else {
                    mJourneyAdapter.setEmptyView(R.layout.base_stateview_error)
                    mActivity?.showMessage(message = result.requestMessage)
                }
            }
            RequestStatus.LOADING -> {
                // The blocking dialog only for a first load; a refresh shows its own spinner.
                if (mJourneyAdapter.data.isEmpty() && !mBinding.myJourneyRefresh.isRefreshing) {
                    showLoadingDialog()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Only while this screen shows: the activity applies the flag to its toolbar at once, and
     * onResume applies it again when the tab comes back.
     */
    private fun updateSettingsButton() {
        // Choosing a default or removing needs journeys to choose from.
        mainActivity?.setIsCanShowJourneySettingsButton(mHasJourneys)
    }

    private fun handleRedeemCode(result: Resource<JourneyResponse?>) {
        when (result.status) {
            RequestStatus.LOADING -> showLoadingDialog()
            RequestStatus.SUCCESS -> {
                hideLoadingDialog()
                // Dropped after closing so the next showAddJourneyDialog starts a fresh dialog.
                mAddJourneyDialog?.dismiss()
                mAddJourneyDialog = null
                // The first journey of a new traveller becomes the one the home tab shows.
                if (mMainViewModel.currentJourney.value == null) {
                    mMainViewModel.switchCurrentJourney(result.data) {}
                }
            }
            RequestStatus.ERROR -> {
                hideLoadingDialog()
                // The dialog stays open with what was typed, under the message.
                mActivity?.showMessage(message = result.requestMessage)
            }
            else -> {
            }
        }
    }

    private fun handleMainEvent(event: IEvent?) {
        when (event) {
            is JourneyEventRedeemCode -> {
                // Only the show-dialog state opens the dialog, with a code that may already be
                // filled in; other redeem states are ignored here.
                if (event.state == JourneyEventRedeemCode.STATE_SHOW_DIALOG) showAddJourneyDialog(event.code)
            }
            is JourneySettingEvent -> when (event.action) {
                // Each choice from the activity's sheet opens, finishes or cancels a mode; other
                // actions do nothing.
                JourneySettingEvent.ACTION_SELECT_JOURNEY_AS_DEFAULT -> openSettingMode(MODE_SELECT_DEFAULT)
                JourneySettingEvent.ACTION_REMOVE_JOURNEYS -> openSettingMode(MODE_REMOVE)
                JourneySettingEvent.ACTION_FINISH_SELECT_JOURNEY_AS_DEFAULT -> finishSettingMode()
                JourneySettingEvent.ACTION_CANCEL_SELECT_JOURNEY_AS_DEFAULT -> cancelSettingMode()
            }
        }
    }

    private fun showAddJourneyDialog(code: String?) {
        // Agents get their journeys from the portal, not from codes.
        if (isAgentLogin()) return
        // Any dialog still open is closed first, so only one exists at a time.
        mAddJourneyDialog?.dismiss()
        mAddJourneyDialog = MaterialDialog(requireContext()).show {
            confirmAddJourneyDialog(
                name = Hawk.get("travel_name", ""),
                email = Hawk.get("travel_email", ""),
                code = code,
                color = mDialogColor
            ) { name, journeyCode, email ->
                mJourneyViewModel.redeemCode(journeyCode, name, email)
            }
        }
    }

    private fun openSettingMode(mode: Int) {
        mSettingMode = mode
        // Both modes share the same activity toolbar; only the adapter state differs.
        mainActivity?.showSelectDefaultToolbar()
        if (mode == MODE_SELECT_DEFAULT) {
            mJourneyAdapter.changeSelectedMode(true)
        } else {
            mJourneyAdapter.changeRemoveMode(true)
        }
    }

    private fun finishSettingMode() {
        when (mSettingMode) {
            MODE_SELECT_DEFAULT -> {
                // The rows marked the tapped journey as default in place.
                val journey = mJourneyAdapter.data.firstOrNull { it.isHomeDefault }
                mJourneyViewModel.setDefaultJourney(journey)
                // The default journey is the one the home tab opens.
                journey?.let { mMainViewModel.switchCurrentJourney(it) {} }
            }
            // Removes every row the adapter has marked while remove mode was on.
            MODE_REMOVE -> mJourneyViewModel.removeJourneys(mJourneyAdapter.getAllItemToRemove())
        }
        // Runs after the action, so the adapter's marks are read before the mode is turned off.
        closeSettingMode()
    }

    private fun cancelSettingMode() {
        // Read before closeSettingMode, which resets mSettingMode to MODE_NONE.
        val changedInPlace = mSettingMode == MODE_SELECT_DEFAULT
        closeSettingMode()
        // Row taps changed the default flags in place; the stored list puts them back.
        if (changedInPlace) mJourneyViewModel.loadJourneys()
    }

    private fun closeSettingMode() {
        // With MODE_NONE neither adapter mode is touched, but the toolbar is still hidden.
        when (mSettingMode) {
            MODE_SELECT_DEFAULT -> mJourneyAdapter.changeSelectedMode(false)
            MODE_REMOVE -> mJourneyAdapter.changeRemoveMode(false)
        }
        mSettingMode = MODE_NONE
        mainActivity?.hideSelectDefaultToolbar()
    }

    private fun onJourneyClick(journey: JourneyResponse) {
        when (mSettingMode) {
            // Only marks the tapped journey; the choice is stored when the activity sends finish.
            MODE_SELECT_DEFAULT -> mJourneyAdapter.setItemSelected(journey.id)
            // In remove mode the row's own remove/cancel buttons do the marking.
            MODE_REMOVE -> {
            }
            else -> openJourney(journey)
        }
    }

    /**
     * The opened journey becomes the current one, which the journey home observes when it comes
     * from this list.
     */
    private fun openJourney(journey: JourneyResponse) {
        // Navigation waits until the switch completes and passes on the journey the callback
        // returns, not the tapped one.
        mMainViewModel.switchCurrentJourney(journey) { current ->
            if (!isAdded) return@switchCurrentJourney
            val bundle = bundleOf(
                JourneyHomeFragment.KEY_JOURNEY_RESPONSE to current,
                JourneyHomeFragment.KEY_COME_FROM_SCREEN to JourneyHomeFragment.SCREEN_LIST_JOURNEY
            )
            findNavController().navigateActionSafes(
                JourneyListFragmentDirections.actionGoToJourneyHomeFragment(),
                bundle
            )
        }
    }

    override fun onSwipe(item: JourneyResponse, position: Int) {
        // Nothing to prepare: the delete icon the swipe reveals is handled as a child click.
    }

    private val mMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A broadcast without a ChatMessage under message_detail is ignored.
            val message = intent?.getSerializableExtra("message_detail") as ChatMessage? ?: return
            mJourneyAdapter.notifyNewMessageIncoming(message)
        }
    }

    companion object {
        /**
         * The values mSettingMode can take.
         */
        private const val MODE_NONE = 0
        private const val MODE_SELECT_DEFAULT = 1
        private const val MODE_REMOVE = 2

        /**
         * Milliseconds between the last keystroke and the search request.
         */
        private const val SEARCH_DELAY = 500L
    }
}
