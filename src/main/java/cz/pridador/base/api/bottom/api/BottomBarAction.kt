package cz.pridador.base.api.bottom.api

import android.os.Parcelable
import app.deeplink.NavigationEntry
import app.route.Route
import cz.pridador.base.utils.navigation.model.data.ResetCurrentPredicate
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import tab.TabIdentifier
import tab.TabIdentifierParceler

/**
 * Action sent to the bottom bar, directly or as the "BottomBarAction" extra of an intent that
 * brings MainActivity forward.
 */
sealed class BottomBarAction : Parcelable {

    /**
     * Pops the back stack of the current tab.
     */
    @Parcelize
    data object Pop : BottomBarAction()

    /**
     * Closes the bottom sheet opened from a bottom bar item.
     */
    @Parcelize
    data object CloseBottomBarBottomSheet : BottomBarAction()

    /**
     * Switches to [tab] and resets its stack with [contentFactories].
     */
    @Parcelize
    @TypeParceler<TabIdentifier, TabIdentifierParceler>
    data class SwitchAndReset(
        val tab: TabIdentifier,
        val contentFactories: List<NavigationEntry>,
        val route: Route?,
    ) : BottomBarAction()

    /**
     * Pushes [contentFactory] in the current tab.
     */
    @Parcelize
    data class PushInCurrent(
        val contentFactory: NavigationEntry,
        val transition: Parcelable?,
    ) : BottomBarAction()

    /**
     * Switches to [tabIdentifier]; [resetCurrent] decides whether the tab left is reset, and
     * [contentFactories] are shown in the tab switched to.
     */
    @Parcelize
    @TypeParceler<TabIdentifier, TabIdentifierParceler>
    data class ResetCurrentAndSwitch(
        val tabIdentifier: TabIdentifier,
        val contentFactories: List<NavigationEntry>,
        val resetCurrent: ResetCurrentPredicate,
        val predicate: Parcelable?,
        val signIn: Boolean,
    ) : BottomBarAction()
}
