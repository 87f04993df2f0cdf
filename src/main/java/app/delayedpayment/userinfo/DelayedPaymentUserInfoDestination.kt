/*
 * Provides the navigation destination for the delayed-payment user info form, reachable three
 * ways: rendered in Compose, built as a navigation entry, or launched as an activity intent. In
 * Compose, Render gets a proxy view model, attaches the order nav graph to it, hands it the params
 * after composition and itself shows only a loading screen. contentFactory and activityIntent do
 * not touch the view model; each passes the same params to its own builder.
 */
package app.delayedpayment.userinfo

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import cz.pridador.base.android.delayed.payment.ui.fragment.DelayedPaymentUserInfoFormProxyFragment
import delayedpaymentparams.DelayedPaymentUserInfoNavParameters
import app.delayedpayment.DelayedPaymentProxyViewModel
import app.util.DelayedPaymentIntents
import delayedpaymentui.ProxyLoadingScreen
import app.deeplink.NavigationEntry
import app.navigation.screen.ComposeNavDestination
import app.order.ui.OrderNavGraph
import app.order.ui.addOrderNavGraph
import app.nav.args.RouteNavigator

object DelayedPaymentUserInfoDestination :
    ComposeNavDestination<DelayedPaymentUserInfoNavParameters>(DelayedPaymentUserInfoNavParameters.serializer()) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: DelayedPaymentUserInfoNavParameters,
    ) {
        // The provider may be absent, which leaves factory null; viewModel then falls back to its
        // default factory.
        val factory = OrderNavGraph.navHostProvider.current?.create(backStackEntry.arguments)
        val viewModel: DelayedPaymentProxyViewModel = viewModel(
            key = null,
            factory = factory
        )

        addOrderNavGraph(viewModel, navController)

        // SideEffect runs after every successful composition, so onParams can be called again on
        // each recomposition, not only once.
        SideEffect { viewModel.onParams(params) }

        // The loading screen cannot be dismissed, because its dismiss callback does nothing.
        ProxyLoadingScreen(onDismiss = {})
    }

    override fun contentFactory(params: DelayedPaymentUserInfoNavParameters): NavigationEntry {
        return DelayedPaymentUserInfoFormProxyFragment.Factory(params)
    }

    override fun activityIntent(context: Context, params: DelayedPaymentUserInfoNavParameters): Intent {
        return DelayedPaymentIntents.createUserInfoFormIntent(context, params)
    }
}
