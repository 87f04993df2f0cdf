/*
 * Defines the destination taking VerifiedUserPaymentFailedParams, with a fragment factory and a
 * Compose rendering for the same arguments. Render passes its args unchanged to
 * renderVerifiedUserPaymentFailed. That method gets a VerifiedUserPaymentFailedViewModel and
 * passes it to addOrderNavGraph while composing. It dispatches the params as the initialization
 * intent once composition is applied, and it shows VerifiedPaymentFailedScreen.
 */
package app.nav.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import app.messaging.AnalyticsViewModelFactory
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination
import app.order.ui.OrderNavGraph
import app.order.ui.addOrderNavGraph
import app.obroren.VerifiedPaymentFailedScreen
import cz.pridador.base.android.detail.misc.ui.fragment.VerifiedUserPaymentFailedFragment
import cz.pridador.base.api.detail.misc.navigation.model.data.verifieduserpayment.VerifiedUserPaymentFailedParams
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.failed.VerifiedUserPaymentFailedViewModel
import kotlinx.serialization.KSerializer
import androidx.navigation.NavBackStackEntry
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.failed.VerifiedUserPaymentFailedIntent

class VerifiedUserPaymentFailedDestination(
    serializer: KSerializer<VerifiedUserPaymentFailedParams>
) : ComposeNavDestination<VerifiedUserPaymentFailedParams>(serializer) {

    companion object {
        /**
         * Shared destination built with the serializer generated for
         * VerifiedUserPaymentFailedParams.
         */
        val instance =
            VerifiedUserPaymentFailedDestination(VerifiedUserPaymentFailedParams.serializer())
    }

    /**
     * The fragment factory receives the same params object that the Compose path dispatches to the
     * ViewModel.
     */
    override fun contentFactory(params: VerifiedUserPaymentFailedParams) =
        VerifiedUserPaymentFailedFragment.Factory(params)

    @Composable
    override fun Render(navController: RouteNavigator, backStackEntry: NavBackStackEntry, args: VerifiedUserPaymentFailedParams) {
        // The args name from the override becomes params in the helper; nothing is transformed on
        // the way.
        renderVerifiedUserPaymentFailed(navController, backStackEntry, args)
    }

    @Composable
    fun renderVerifiedUserPaymentFailed(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: VerifiedUserPaymentFailedParams
    ) {
        // Factory from the provider in the composition, built from the entry's arguments
        val analyticsEnginesFactory: AnalyticsViewModelFactory? =
            OrderNavGraph.navHostProvider.current?.create(backStackEntry.arguments)
        // When no provider is present, the factory is null and viewModel uses the store owner's
        // default factory; the instance survives recomposition.
        val viewModel = androidx.lifecycle.viewmodel.compose.viewModel<VerifiedUserPaymentFailedViewModel>(
            factory = analyticsEnginesFactory
        ).also {
            // Executes during every composition, so it always precedes the dispatch below, which
            // waits for the composition to be applied.
            addOrderNavGraph(it, navController)
        }
        // Runs after every successful recomposition, so OnViewInitialized can carry the same
        // params more than once.
        SideEffect {
            viewModel.dispatch(VerifiedUserPaymentFailedIntent.OnViewInitialized(params))
        }

        // VerifiedPaymentFailedScreen takes no arguments, so neither the ViewModel nor the params
        // reach it from here.
        VerifiedPaymentFailedScreen()
    }
}
