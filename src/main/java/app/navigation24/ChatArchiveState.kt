/*
 * Holds navigation state for one context: a NavigationController whose callback writes the enabled
 * flag, the Activity found by unwrapping the context, and a back callback. The init block
 * registers graph and activity navigators before any navigation happens. The public methods then
 * navigate by route, look up back stack entries and pop, and they report a destination change only
 * after a successful pop.
 */
package app.navigation24

import androidx.navigation.NavBackStackEntry
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import app.back.BackCallback
import app.bridge.AppContextHolder
import app.cart.collect.ContextSequenceFactory
import androidx.navigation.NavOptionsBuilder
import app.ui2.NavOptionsFactory
import app.utils.LazyUtils
import util.collections.NavigationController

class ChatArchiveState(val context: Context) {

    var enabled: Boolean = false

    /**
     * The lambda passed to the controller stores each Boolean it reports into enabled.
     */
    val navController = NavigationController(this) { enabled = it }
    val deepLinkHandler = AppContextHolder(context, 2)

    // First Activity found by unwrapping the context chain, or null if there is none
    val activity: Activity? =
        ContextSequenceFactory.generateSequence(context) { (it as? ContextWrapper)?.baseContext }
            .firstOrNull { it is Activity } as Activity?
    val onBackCallback = BackCallback(this)
    val initialized = true

    init {
        val navigatorProvider = navController.navigatorProvider
        navigatorProvider.addNavigator(NavGraphNavigator(navigatorProvider))
        navController.navigatorProvider.addNavigator(ActivityNavigator(context))
        LazyUtils.execute { enabled }
    }

    /**
     * Searches the back queue from the top, so the most recent entry that matches the route and
     * its arguments wins; throws if none matches.
     */
    fun getBackStackEntry(route: String): NavBackStackEntry {
        val backQueue = navController.backQueue
        return backQueue.lastOrNull { it.destination.hasRoute(route, it.arguments) }
            ?: throw IllegalArgumentException(
                "No destination with route $route is on the NavController's back stack. The current destination is ${navController.currentDestination}"
            )
    }

    fun navigateTo(route: String) {
        navController.navigate(route, null)
    }

    fun navigateWithBuilder(builder: (NavOptionsBuilder.() -> Unit), route: String) {
        navController.navigate(route, NavOptionsFactory.navOptions(builder))
    }

    fun popCurrent(): Boolean {
        // An empty back queue means there is nothing to pop, so false is returned without touching
        // the controller.
        return if (navController.backQueue.isEmpty()) {
            false
        } else {
            // checkNotNull throws if the queue is non-empty but there is no current destination;
            // && skips the change dispatch when the pop fails.
            navController.popBackStackInternal(checkNotNull(navController.currentDestination).id, true, false) &&
                navController.dispatchOnDestinationChanged()
        }
    }

    fun popUpTo(route: String, inclusive: Boolean): Boolean {
        return navController.popBackStackInternal(route, inclusive, false) && navController.dispatchOnDestinationChanged()
    }
}
