/*
 * Shows the payment card list, both as a parameterless Compose route and, through contentFactory,
 * as a fragment entry. Render resolves a PaymentCardsViewModel from the current store owner and
 * registers it with the order graph. It then launches ViewInitializedAction once as a coroutine
 * before drawing PaymentCardsUi.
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
import app.compose2.PaymentCardsUi
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.navigation.screen.NoParamDestination
import app.order.ui.OrderNavGraph
import app.order.ui.addOrderNavGraph
import cz.pridador.base.android.paymentcard.ui.fragment.PaymentCardsFragment
import cz.pridador.base.lib.paymentcard.list.viewmodel.list.PaymentCardsViewModel
import kotlinx.coroutines.CoroutineScope

class PaymentCardListDestination : NoParamDestination() {

    companion object {
        val instance = PaymentCardListDestination()
    }

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
    ) {
        val bundle: Bundle? = backStackEntry.arguments
        // The factory comes from the provider in the composition, built from the entry's arguments
        val viewModelFactory =
            OrderNavGraph.navHostProvider.current
                ?.create(bundle)
        // If no owner is provided, checkNotNull throws IllegalStateException.
        val viewModelStoreOwner =
            checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
        val extrasDefault =
            if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else CreationExtras.Empty
        // The owner's store returns an existing PaymentCardsViewModel if one exists, so a
        // recomposition never creates a second instance.
        val paymentCardsViewModel =
            androidx.lifecycle.viewmodel.compose.viewModel(PaymentCardsViewModel::class,
                viewModelStoreOwner,
                factory = viewModelFactory,
                extras = extrasDefault)
        addOrderNavGraph(paymentCardsViewModel, navController)
        // The action is keyed only on the view model, because this route has no parameter to react
        // to.
        val rememberedValue = remember(paymentCardsViewModel) {
            ViewInitializedAction(paymentCardsViewModel, null)
        }
        // The Unit key starts the action once when Render enters composition and cancels it when
        // Render leaves; a newly remembered action is not relaunched. The cast requires
        // ViewInitializedAction to be a suspend CoroutineScope function, otherwise it throws
        // ClassCastException.
        LaunchedEffect(Unit, rememberedValue as suspend CoroutineScope.() -> Unit)
        PaymentCardsUi()
    }

    /**
     * A new fragment factory is returned on each call; the fragment path does not go through
     * Render.
     */
    override fun contentFactory(): NavigationEntry = PaymentCardsFragment.Factory()
}
