/*
 * Declares a destination whose PrivacyConsentsParams type is described by the serializer handed to
 * ComposeNavDestination. Render ties a PrivacyConsentsViewModel to the back stack entry and passes
 * it to addOrderNavGraph. It dispatches OnViewInitialized once and shows PrivacyConsentsScreen.
 * contentFactory passes the params on to PrivacyConsentsFragment.Factory.
 */
package account.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import app.order.ui.addOrderNavGraph
import app.navigation.compose.viewModel
import consents.PrivacyConsentsParams
import cz.pridador.base.android.account.ui.fragment.privacy.PrivacyConsentsFragment
import cz.pridador.base.lib.account.viewmodel.privacyconsents.PrivacyAskForPreferenceIntent
import cz.pridador.base.lib.account.viewmodel.privacyconsents.PrivacyConsentsViewModel
import app.navigation.screen.ComposeNavDestination
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.privacy.ui.PrivacyConsentsScreen

object PrivacyConsentsDestination : ComposeNavDestination<PrivacyConsentsParams>(
    paramSerializer = PrivacyConsentsParams.serializer(),
) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: PrivacyConsentsParams,
    ) {
        val viewModel = viewModel<PrivacyConsentsViewModel>(backStackEntry)
        addOrderNavGraph(viewModel, navController)
        // Render hands params neither to the view model nor to PrivacyConsentsScreen; only
        // contentFactory uses them.
        LaunchedEffect(Unit) {
            viewModel.dispatch(PrivacyAskForPreferenceIntent.OnViewInitialized)
        }
        PrivacyConsentsScreen()
    }

    override fun contentFactory(params: PrivacyConsentsParams): NavigationEntry =
        PrivacyConsentsFragment.Factory(params)
}
