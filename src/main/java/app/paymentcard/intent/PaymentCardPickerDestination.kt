/*
 * Shows the payment card picker, driven by PaymentCardPickerParams, either as a Compose route or
 * as a fragment entry. Render resolves a PaymentCardPickerViewModel through the order graph's
 * factory and registers it. It then launches PickerInitAction, built from the view model and the
 * params, as a coroutine and draws PickerScreen. contentFactory passes the same params to the
 * fragment factory instead.
 */
package app.paymentcard.intent

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.compose2.PickerScreen
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination
import app.order.ui.OrderNavGraph
import app.order.ui.addOrderNavGraph
import cz.pridador.base.android.paymentcard.ui.fragment.PaymentCardPickerFragment
import cz.pridador.base.lib.paymentcard.list.model.data.PaymentCardPickerParams
import cz.pridador.base.lib.paymentcard.list.viewmodel.picker.PaymentCardPickerViewModel
import kotlinx.serialization.KSerializer
import kotlinx.coroutines.CoroutineScope

class PaymentCardPickerDestination(serializer: KSerializer<PaymentCardPickerParams>) :
    ComposeNavDestination<PaymentCardPickerParams>(serializer) {

    companion object {
        val instance = PaymentCardPickerDestination(PaymentCardPickerParams.serializer())
    }

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        param: PaymentCardPickerParams,
    ) {
        val bundle: Bundle? = backStackEntry.arguments
        // The factory comes from the provider in the composition, built from the entry's arguments
        val viewModelFactory =
            OrderNavGraph.navHostProvider.current
                ?.create(bundle)
        // Without a LocalViewModelStoreOwner in the composition, this throws
        // IllegalStateException.
        val viewModelStoreOwner =
            checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
        val extrasDefault =
            if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else CreationExtras.Empty
        // viewModel returns the instance already in the owner's store, or creates one with the
        // factory; when the factory is null, the owner's default factory creates it.
        val paymentCardPickerViewModel =
            androidx.lifecycle.viewmodel.compose.viewModel(PaymentCardPickerViewModel::class,
                viewModelStoreOwner,
                factory = viewModelFactory,
                extras = extrasDefault)
        addOrderNavGraph(paymentCardPickerViewModel, navController)
        // A change of view model or params builds a new PickerInitAction; otherwise the remembered
        // action is kept.
        val rememberedValue = remember(paymentCardPickerViewModel, param) {
            PickerInitAction(paymentCardPickerViewModel,
                param, null)
        }
        // Because the key is Unit, the effect starts only on the first composition. If params
        // change later, a new action is remembered but not launched. The cast throws
        // ClassCastException unless PickerInitAction is a suspend CoroutineScope function.
        LaunchedEffect(Unit, rememberedValue as suspend CoroutineScope.() -> Unit)
        PickerScreen()
    }

    /**
     * The fragment path receives the params directly and never calls Render.
     */
    override fun contentFactory(params: PaymentCardPickerParams): NavigationEntry =
        PaymentCardPickerFragment.Factory(params)
}
