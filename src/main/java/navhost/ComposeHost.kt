/*
 * Command executor variant that carries a route navigator beside its activity.
 */
package navhost

import androidx.fragment.app.FragmentActivity
import app.nav.args.RouteNavigator

data class Compose(
    val navController: RouteNavigator,
    override val activity: FragmentActivity
) : CommandExecutor()
