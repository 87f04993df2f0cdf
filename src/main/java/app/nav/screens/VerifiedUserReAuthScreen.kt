package app.nav.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.nav.args.RouteNavigator
import app.deeplink.NavigationEntry
import app.navigation.screen.ComposeNavDestination
import app.order.ui.OrderNavGraph
import app.order.ui.addOrderNavGraph
import app.ui.compose2.ConfirmationScreens.showProgress
import cz.pridador.base.android.detail.misc.ui.fragment.VerifiedUserReAuthenticationFragment
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.reauthentication.VerifiedUserReAuthenticationViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.reauthentication.VerifiedUserReAuthenticationIntent
import cz.pridador.base.utils.form.model.data.Form

/**
 * Verified user re-authentication screen
 */
object VerifiedUserReAuthScreen : ComposeNavDestination<Form>(Form.serializer()) {

    /**
     * Opens this destination in fragment form, passing the same Form argument to the fragment
     * factory.
     */
    override fun contentFactory(params: Form): NavigationEntry =
        VerifiedUserReAuthenticationFragment.Factory(params)

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        argument: Form
    ) {
        // The back stack arguments feed the view model factory; the decoded Form is passed
        // separately in OnViewInitialized.
        val params = backStackEntry.arguments
        val navHostProvider = OrderNavGraph.navHostProvider.current
        // With no nav host provider the factory is null, so the default view model factory is
        // used.
        val viewModel = viewModel<VerifiedUserReAuthenticationViewModel>(
            factory = navHostProvider?.create(params)
        )
        addOrderNavGraph(viewModel, navController)
        // SideEffect runs after every successful recomposition, so OnViewInitialized is dispatched
        // again on each one with the same argument.
        SideEffect { viewModel.dispatch(VerifiedUserReAuthenticationIntent.OnViewInitialized(argument)) }
        // Only a progress indicator is shown; the view model's result drives what happens next.
        showProgress()
    }
}
