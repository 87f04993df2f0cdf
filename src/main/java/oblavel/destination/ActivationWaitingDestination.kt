/*
 * Wires the activation-waiting screen into navigation for a Form argument. Render looks up a
 * SubscriptionActivationWaitingViewModel for the back-stack entry, attaches the order nav graph to
 * it, sends the Form once through OnViewInitialized and then draws ActivationWaitingScreen.
 * contentFactory builds a fragment entry from the same Form instead. The shared instance uses
 * Form's serializer, so the argument can be written into and read back from the route.
 */
package oblavel.destination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.order.ui.addOrderNavGraph
import app.navigation.compose.viewModel
import app.navigation.screen.ComposeNavDestination
import app.subscription.ActivationWaitingScreen
import cz.pridador.base.android.oblavel.ui.fragment.OblaVelActivationWaitingFragment
import cz.pridador.base.lib.oblavel.viewmodel.activationwaiting.OblaVelActivationWaitingIntent
import cz.pridador.base.lib.oblavel.viewmodel.activationwaiting.SubscriptionActivationWaitingViewModel
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.KSerializer

class ActivationWaitingDestination(serializer: KSerializer<Form>) :
    ComposeNavDestination<Form>(serializer) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        param: Form,
    ) {
        // Looked up from backStackEntry rather than built here; the effect below is keyed on this
        // instance.
        val viewModel: SubscriptionActivationWaitingViewModel = viewModel(backStackEntry)
        addOrderNavGraph(viewModel, navController)

        // Keyed on the view model and param, so the Form is dispatched once, not after every
        // recomposition.
        LaunchedEffect(viewModel, param) {
            viewModel.dispatch(request = OblaVelActivationWaitingIntent.OnViewInitialized(param))
        }

        ActivationWaitingScreen()
    }

    override fun contentFactory(params: Form): NavigationEntry {
        // The Form reaches the fragment factory unchanged, so the fragment path gets the same
        // argument that the Compose path dispatches.
        return OblaVelActivationWaitingFragment.Factory(params)
    }

    companion object {
        @JvmField
        val instance = ActivationWaitingDestination(Form.serializer())
    }
}
