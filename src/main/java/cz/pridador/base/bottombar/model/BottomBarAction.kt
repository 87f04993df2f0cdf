package cz.pridador.base.bottombar.model

import android.os.Parcelable
import app.deeplink.NavigationEntry
import kotlinx.parcelize.Parcelize
import app.route.Route

/**
 * Service action to communicate between Fragment and BottomBar.
 */
sealed class BottomBarAction : Parcelable {

    /**
     * @see [BottomBarAction]
     */
    @Parcelize
    object Pop : BottomBarAction()

    /**
     * Send this action to move between bottom bar items.
     * @see [BottomBarAction]
     */
    @Parcelize
    data class SwitchAndReset(
        val itemId: Int,
        val contentFactories: List<NavigationEntry>,
        val root: String?,
        val route: Route?
    ) : BottomBarAction()

    /**
     * Action to push fragment in current tab flow.
     * @see [BottomBarAction]
     * @see [RootHostFragment.pushInCurrent]
     */
    @Parcelize
    data class PushInCurrent(
        val contentFactory: NavigationEntry,
        val route: Route?,
        val noTransition: Boolean = false
    ) : BottomBarAction()

    /**
     * Action to remove all fragment in the whole app and create new fragment
     * @see [BottomBarAction]
     */
    @Parcelize
    data class ResetAndNavigate(
        val contentFactories: List<NavigationEntry>,
        val route: Route?
    ) : BottomBarAction()

    companion object {

        /**
         * Tag used to identify this action type when it is sent between a fragment and the bottom
         * bar.
         */
        const val TAG = "BottomBarAction"
    }
}
