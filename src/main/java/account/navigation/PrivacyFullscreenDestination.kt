/*
 * Shows the fullscreen privacy variant with the same PrivacyViewModel and OnViewInitialized start
 * as PrivacyDestination, but draws PrivacyFullscreenRoute. Besides Render and contentFactory, it
 * overrides createIntent so the destination can also be opened as PrivacyFullscreenActivity.
 */
package account.navigation

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import app.order.ui.addOrderNavGraph
import app.navigation.compose.viewModel
import cz.pridador.base.android.account.ui.activity.PrivacyFullscreenActivity
import cz.pridador.base.android.account.ui.fragment.privacy.PrivacyFullscreenFragment
import cz.pridador.base.lib.account.viewmodel.privacy.PrivacyIntent
import cz.pridador.base.lib.account.viewmodel.privacy.PrivacyViewModel
import app.navigation.screen.NoParamDestination
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import privacy.PrivacyFullscreenRoute

object PrivacyFullscreenDestination : NoParamDestination() {

    @Composable
    override fun Render(navController: RouteNavigator, backStackEntry: NavBackStackEntry) {
        val viewModel = viewModel<PrivacyViewModel>(backStackEntry)
        addOrderNavGraph(viewModel, navController)
        LaunchedEffect(Unit) {
            viewModel.dispatch(PrivacyIntent.OnViewInitialized)
        }
        PrivacyFullscreenRoute()
    }

    /**
     * Delegates to PrivacyFullscreenActivity.createIntent with the given context; no other
     * destination in this package overrides createIntent.
     */
    override fun createIntent(context: Context): Intent = PrivacyFullscreenActivity.createIntent(context)

    override fun contentFactory(): NavigationEntry = PrivacyFullscreenFragment.Factory()
}
