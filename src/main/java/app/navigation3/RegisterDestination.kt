/*
 * Declares the parameterless register destination. It offers a RegisterFragment factory built with
 * a null argument, while Render only composes RegisterRoute and resolves no view model itself.
 */
package app.navigation3

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.identity.RegisterRoute
import app.nav.args.RouteNavigator
import app.deeplink.NavigationEntry
import app.navigation.screen.NoParamDestination
import cz.pridador.base.android.identity.ui.fragment.RegisterFragment

/**
 * Register destination.
 */
public object RegisterDestination : NoParamDestination() {

    override fun contentFactory(): NavigationEntry {
        return RegisterFragment.Factory(null)
    }

    @Composable
    override fun Render(navController: RouteNavigator, backStackEntry: NavBackStackEntry) {
        RegisterRoute()
    }
}
