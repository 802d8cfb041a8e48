/*
 * Supplies the app's transition options, action navigation that first checks whether the action is
 * reachable, and a bottom bar where each tab keeps its own NavHostFragment and back stack. The
 * setup creates or reuses one host per graph and leaves only the selected tab's host attached. It
 * then installs the selection, reselection and deep-link handling, and a back-stack listener that
 * puts the bar back on the first tab. Tab switches are fragment transactions named after the first
 * tab's tag. The returned LiveData always holds the controller of the tab on screen.
 */
package be.weltedex.utils.extensions

import android.content.Intent
import android.os.Bundle
import android.util.SparseArray

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment

import be.weltedex.R

import com.blankj.utilcode.util.LogUtils
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Position of the bottom bar item that opens the drawer (profile / menu) instead of a tab.
 */
private const val DRAWER_ITEM_INDEX = 3

/**
 * The app's screen transition (slide up, fade the old screen), plus whatever [block] adds, e.g.
 * `setPopUpTo` or `setLaunchSingleTop`.
 */
fun appNavOptions(block: NavOptions.Builder.() -> Unit = {}): NavOptions =
    NavOptions.Builder()
        .setEnterAnim(R.anim.slide_up)
        .setExitAnim(R.anim.fade_out)
        .setPopEnterAnim(R.anim.fade_in)
        .setPopExitAnim(R.anim.slide_down)
        .apply(block)
        .build()

/**
 * Follows [action] only when the current screen knows it. A second tap, or a result that comes
 * back after the screen has changed, would otherwise make navigate() throw.
 */
fun NavController.navigateActionSafes(action: NavDirections, bundle: Bundle? = null) {
    // Only the action's id is used; its arguments are used below only when no bundle is passed.
    val actionId = action.actionId
    // An id can also name a destination of the graph (e.g. createConversationFragment).
    if (currentDestination?.getAction(actionId) == null && graph.findNode(actionId) == null) {
        // The tap or result is dropped, with nothing but this log.
        LogUtils.w("Navigation ignored: $actionId is not reachable from $currentDestination")
        return
    }
    try {
        // A non-null bundle replaces action.arguments completely; the two are not merged.
        navigate(actionId, bundle ?: action.arguments)
    } catch (e: IllegalArgumentException) {
        // Only IllegalArgumentException is caught; any other exception from navigate reaches the
        // caller.
        LogUtils.e("Navigation failed", e)
    }
}

/**
 * [navigateActionSafes] for callers that pass the controller as an argument.
 */
@JvmName("navigateActionSafesWith")
fun navigateActionSafes(destination: NavController, direction: NavDirections, args: Bundle? = null) {
    // The args default of null keeps the action's own arguments.
    destination.navigateActionSafes(direction, args)
}

/**
 * Bottom bar with one back stack per tab: each graph of [navGraphIds] gets its own NavHostFragment
 * in [containerId], and selecting an item shows that tab's host with its screens as they were
 * left. The graph ids must equal the menu item ids. The item at [DRAWER_ITEM_INDEX] is not a tab:
 * tapping it calls [onCancelClick] (the main screen opens its drawer) and the selection stays.
 *
 * @return the NavController of the tab shown, updated on every tab change
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent,
    onCancelClick: () -> Unit
): LiveData<NavController> {

    // Maps a graph id to its host's tag, which is built from the list position, for example
    // "bottomNavigation#0".
    val graphIdToTagMap = SparseArray<String>()
    // Filled here for the selected tab and updated on every tab switch below.
    val selectedNavController = MutableLiveData<NavController>()
    // Set from the first graph in the loop; the first tab is the base of the back stack.
    var firstFragmentGraphId = 0

    // Every graph gets a host now, so a later tab switch only has to attach and detach fragments.
    navGraphIds.forEachIndexed { index, navGraphId ->
        val fragmentTag = getFragmentTag(index)
        val navHostFragment = obtainNavHostFragment(fragmentManager, fragmentTag, navGraphId, containerId)
        // Read from the inflated graph; the selection code looks tabs up by menu item id, so the
        // two ids must match.
        val graphId = navHostFragment.navController.graph.id
        if (index == 0) firstFragmentGraphId = graphId
        graphIdToTagMap.put(graphId, fragmentTag)

        // After a configuration change the bar keeps its selected item, so the host restored for
        // that tab is attached again here.
        if (this.selectedItemId == graphId) {
            selectedNavController.value = navHostFragment.navController
            // Only the first tab's host is made primary at this point.
            attachNavHostFragment(fragmentManager, navHostFragment, index == 0)
        } else {
            // commitNow detaches the host at once, so only one tab's view is in the container.
            detachNavHostFragment(fragmentManager, navHostFragment)
        }
    }

    // Null when the selected item is not one of the graphs.
    var selectedItemTag = graphIdToTagMap[this.selectedItemId]
    val firstFragmentTag = graphIdToTagMap[firstFragmentGraphId]
    // Kept in step with selectedItemTag; the back-stack listener uses it to tell that a back press
    // has left the other tab.
    var isOnFirstFragment = selectedItemTag == firstFragmentTag

    setOnItemSelectedListener { item ->
        if (menu.size() > DRAWER_ITEM_INDEX && menu.getItem(DRAWER_ITEM_INDEX).itemId == item.itemId) {
            onCancelClick()
            return@setOnItemSelectedListener false
        }
        // A transaction after onSaveInstanceState would throw; the tap is ignored.
        if (fragmentManager.isStateSaved) return@setOnItemSelectedListener false

        // An item with no graph is ignored.
        val newlySelectedItemTag = graphIdToTagMap[item.itemId] ?: return@setOnItemSelectedListener false
        // Selecting the current tab again does nothing here; reselection is handled in
        // setupItemReselected.
        if (selectedItemTag == newlySelectedItemTag) return@setOnItemSelectedListener false

        // The first tab stays at the bottom of the fragment back stack; any other tab is put on
        // top of it, so only one tab switch is ever on the back stack.
        fragmentManager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // The cast assumes the host exists, which the setup loop made sure of for every graph.
        val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment

        // For the first tab, the pop alone is enough, since it reverses the transaction that
        // attached another tab. Example with tabs 0, 1 and 2: from tab 2, tapping tab 1 first
        // undoes the tab-2 transaction, so tab 0 is back. It then commits one that attaches tab 1
        // and detaches tabs 0 and 2. The pop is queued before this commit, so it runs first.
        if (firstFragmentTag != newlySelectedItemTag) {
            fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                .attach(selectedFragment)
                .setPrimaryNavigationFragment(selectedFragment)
                .apply {
                    // Detaches every other host, including the first tab's, whose undo is kept by
                    // the named back-stack entry.
                    for (i in 0 until graphIdToTagMap.size()) {
                        val tag = graphIdToTagMap.valueAt(i)
                        if (tag != newlySelectedItemTag) {
                            fragmentManager.findFragmentByTag(tag)?.let { detach(it) }
                        }
                    }
                }
                .addToBackStack(firstFragmentTag)
                .setReorderingAllowed(true)
                .commit()
        }
        // Updated even when no transaction was made, that is when going back to the first tab.
        selectedItemTag = newlySelectedItemTag
        isOnFirstFragment = selectedItemTag == firstFragmentTag
        selectedNavController.value = selectedFragment.navController
        // true lets the bar show the new item as selected.
        true
    }

    // Installed after the selection listener; reselecting only resets the tab's own screens.
    setupItemReselected(graphIdToTagMap, fragmentManager)

    // Runs last, so a deep link that sets selectedItemId goes through the listener above and
    // really switches the host.
    setupDeepLinks(navGraphIds, fragmentManager, containerId, intent)

    // Popping the tab switch off the fragment back stack shows the first tab again: select it.
    fragmentManager.addOnBackStackChangedListener {
        // The tab switch was popped, for example by back; setting the id runs the selection
        // listener. That listener finds the first tab's tag, skips the transaction and resets
        // isOnFirstFragment.
        if (!isOnFirstFragment && !fragmentManager.isOnBackStack(firstFragmentTag)) {
            this.selectedItemId = firstFragmentGraphId
        }
        // A host whose view was re-created may have lost its current screen: restart its graph.
        selectedNavController.value?.let { controller ->
            if (controller.currentDestination == null) {
                // Navigating to the graph id starts the graph again at its start destination.
                controller.navigate(controller.graph.id)
            }
        }
    }
    // Observers see the first tab's controller only when it was the selected one in the loop
    // above.
    return selectedNavController
}

/**
 * Tapping the item of the tab already shown goes back to the first screen of that tab.
 */
private fun BottomNavigationView.setupItemReselected(
    graphIdToTagMap: SparseArray<String>,
    fragmentManager: FragmentManager
) {
    // Runs only for the item already selected, never together with the selection listener.
    setOnItemReselectedListener { item ->
        val tag = graphIdToTagMap[item.itemId] ?: return@setOnItemReselectedListener
        // Tab hosts are found by tag, so no host is kept in the closure.
        val selectedFragment = fragmentManager.findFragmentByTag(tag) as NavHostFragment? ?: return@setOnItemReselectedListener
        val navController = selectedFragment.navController
        // inclusive false keeps the start screen and removes everything above it.
        navController.popBackStack(navController.graph.startDestination, false)
    }
}

/**
 * A deep link in the starting intent selects the tab whose graph handles it.
 */
private fun BottomNavigationView.setupDeepLinks(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
) {
    // The hosts already exist, so this lookup reuses them without adding fragments.
    navGraphIds.forEachIndexed { index, navGraphId ->
        val fragmentTag = getFragmentTag(index)
        val navHostFragment = obtainNavHostFragment(fragmentManager, fragmentTag, navGraphId, containerId)
        // handleDeepLink navigates inside that host when its graph matches the intent.
        if (navHostFragment.navController.handleDeepLink(intent) &&
            selectedItemId != navHostFragment.navController.graph.id
        ) {
            // Each matching graph in turn sets the selection, so with several matches the last one
            // in the list wins.
            this.selectedItemId = navHostFragment.navController.graph.id
        }
    }
}

/**
 * commitNow finishes before the next host is looked at in the setup loop.
 */
private fun detachNavHostFragment(fragmentManager: FragmentManager, navHostFragment: NavHostFragment) {
    fragmentManager.beginTransaction()
        .detach(navHostFragment)
        .commitNow()
}

private fun attachNavHostFragment(
    fragmentManager: FragmentManager,
    navHostFragment: NavHostFragment,
    isPrimaryNavFragment: Boolean
) {
    // Synchronous like the detach, so the host's controller is ready when setup goes on.
    fragmentManager.beginTransaction()
        .attach(navHostFragment)
        .apply {
            // The primary navigation fragment receives the system back press first.
            if (isPrimaryNavFragment) setPrimaryNavigationFragment(navHostFragment)
        }
        .commitNow()
}

/**
 * Reuses the host kept by the fragment manager (after a configuration change) or adds a new one.
 */
private fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    fragmentTag: String,
    navGraphId: Int,
    containerId: Int
): NavHostFragment {
    // Hosts restored by the fragment manager keep their tags, so a re-created activity reuses
    // them.
    val existingFragment = fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?
    existingFragment?.let { return it }

    // A new host for the graph; the graph is set as its navigation graph when the host is created.
    val navHostFragment = NavHostFragment.create(navGraphId)
    // commitNow makes findFragmentByTag see the host right away.
    fragmentManager.beginTransaction()
        .add(containerId, navHostFragment, fragmentTag)
        .commitNow()
    return navHostFragment
}

/**
 * Compares entry names; tab switches are all named with the first tab's tag.
 */
private fun FragmentManager.isOnBackStack(backStackName: String): Boolean {
    for (index in 0 until backStackEntryCount) {
        if (getBackStackEntryAt(index).name == backStackName) return true
    }
    return false
}

/**
 * The tag depends only on the position, so navGraphIds must keep the same order each time for
 * hosts to be reused.
 */
private fun getFragmentTag(index: Int) = "bottomNavigation#$index"
