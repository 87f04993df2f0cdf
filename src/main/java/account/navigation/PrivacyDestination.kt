/*
 * Shows the privacy services screen. Render ties a PrivacyViewModel to the back stack entry and
 * passes it with the navigator to addOrderNavGraph. It sends OnViewInitialized, then draws
 * PrivacyServicesRoute. contentFactory returns a new PrivacyFragment.Factory.
 */
package account.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import app.order.ui.addOrderNavGraph
import app.navigation.compose.viewModel
import cz.pridador.base.android.account.ui.fragment.privacy.PrivacyFragment
import cz.pridador.base.lib.account.viewmodel.privacy.PrivacyIntent
import cz.pridador.base.lib.account.viewmodel.privacy.PrivacyViewModel
import app.navigation.screen.NoParamDestination
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.privacy.ui.PrivacyServicesRoute

object PrivacyDestination : NoParamDestination() {

    @Composable
    override fun Render(navController: RouteNavigator, backStackEntry: NavBackStackEntry) {
        val viewModel = viewModel<PrivacyViewModel>(backStackEntry)
        addOrderNavGraph(viewModel, navController)
        // Keyed on Unit, so it fires once per entry into composition; PrivacyFullscreenDestination
        // starts the same view model type with this same intent.
        LaunchedEffect(Unit) {
            viewModel.dispatch(PrivacyIntent.OnViewInitialized)
        }
        PrivacyServicesRoute()
    }

    override fun contentFactory(): NavigationEntry = PrivacyFragment.Factory()
}
