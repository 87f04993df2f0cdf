package app.navigation.screen

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.ui2.decodeArgs
import kotlinx.serialization.KSerializer

abstract class ComposeNavDestination<P : Any>(private val paramSerializer: KSerializer<P>) : DestinationFactory {

    @Composable
    final override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry
    ) {
        // The route always carries this destination's argument; a missing one fails here, so
        // subclasses receive P (SerializedNavDestination is the base whose params may be null).
        val param = backStackEntry.decodeArgs(paramSerializer)!!

        // Hands off to the three-argument overload; the final two-argument version only decodes.
        this.Render(
            navController,
            backStackEntry,
            param
        )
    }

    @Composable
    abstract fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: P
    )

    abstract fun contentFactory(params: P): NavigationEntry

    /**
     * A non-null intent presumably launches an activity instead; by default none.
     */
    open fun activityIntent(context: Context, params: P): Intent? = null
}
