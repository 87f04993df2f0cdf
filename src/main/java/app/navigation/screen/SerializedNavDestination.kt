/*
 * Base for destinations whose parameter may be null. The final Render decodes it from the back
 * stack entry with the given serializer and passes it to renderContent, which subclasses
 * implement. activityIntent returns null unless it is overridden.
 */
package app.navigation.screen

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.ui2.decodeParams
import kotlinx.serialization.KSerializer

abstract class SerializedNavDestination<P>(private val paramSerializer: KSerializer<P>) : DestinationFactory {

    abstract fun contentFactory(params: P?): NavigationEntry

    open fun activityIntent(activity: Context, params: P?): Intent? = null

    @Composable
    final override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry
    ) {
        // Unlike ComposeNavDestination, the decoded value is not asserted non-null before it is
        // passed on.
        val params = backStackEntry.decodeParams(paramSerializer)
        this.renderContent(navController, backStackEntry, params)
    }

    @Composable
    abstract fun renderContent(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: P?
    )
}
