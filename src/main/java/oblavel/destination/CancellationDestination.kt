/*
 * Wires the subscription-cancellation flow into navigation for a Form argument. Render looks up a
 * CalneVikViewModel for the back-stack entry, attaches the order nav graph and sends the Form
 * once. It then picks a screen by LocalShowReason: when true it shows a reasons list fed from the
 * view model's reasons state, and otherwise CancellationRoute. contentFactory hands the same Form
 * to a fragment factory, and instance is built with Form's serializer.
 */
package oblavel.destination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.navigation.NavBackStackEntry
import app.deeplink.NavigationEntry
import app.mvi.asDataHolderState
import app.nav.args.RouteNavigator
import app.order.ui.addOrderNavGraph
import app.navigation.compose.viewModel
import app.navigation.screen.ComposeNavDestination
import app.subscription.CancellationReasonsScreen
import app.subscription.CancellationRoute
import app.ui.compose.LocalShowReason
import cz.pridador.base.android.oblavel.ui.fragment.OblaVelCancellationFragment
import cz.pridador.base.lib.oblavel.viewmodel.cancellation.CalneVikViewModel
import cz.pridador.base.lib.oblavel.viewmodel.cancellation.OblaVelCancellationIntent
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.KSerializer

class CancellationDestination(serializer: KSerializer<Form>) :
    ComposeNavDestination<Form>(serializer) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        param: Form,
    ) {
        val viewModel: CalneVikViewModel = viewModel(backStackEntry)
        addOrderNavGraph(viewModel, navController)

        // Keyed on the view model and param, so the Form is dispatched once, not again after each
        // recomposition (which includes each reasons state change).
        LaunchedEffect(viewModel, param) {
            viewModel.dispatch(OblaVelCancellationIntent.OnViewInitialized(param))
        }

        // Read from the composition local on each composition, so a change in the provided value
        // switches between the two screens without a new navigation, while the view model and the
        // effect above stay the same.
        if (LocalShowReason.current) {
            // Read with by inside this branch, so new reasons values recompose here only while the
            // reasons screen is the one shown.
            val reasons by viewModel.reasons
                .asDataHolderState()

            // Confirm and back go through dispatch as intents, but a reason pick calls
            // setCancellationReasonAnswer directly instead of dispatching an intent.
            CancellationReasonsScreen(
                reasons = reasons,
                onReasonsConfirm = { viewModel.dispatch(OblaVelCancellationIntent.OnCancelSubscriptionClicked) },
                onBackClick = { viewModel.dispatch(OblaVelCancellationIntent.OnDismissed) },
                onReasonSelect = { viewModel.setCancellationReasonAnswer(it) },
            )
        } else {
            CancellationRoute()
        }
    }

    override fun contentFactory(params: Form): NavigationEntry {
        return OblaVelCancellationFragment.Factory(params)
    }

    companion object {
        @JvmField
        val instance = CancellationDestination(Form.serializer())
    }
}
