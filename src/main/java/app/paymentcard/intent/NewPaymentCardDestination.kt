/*
 * Shows the new-payment-card screen as a nested Compose route that takes a Form. The view model is
 * resolved first, so addOrderNavGraph and the handler both work on the same instance. Render then
 * builds a ClickHandler from that view model, 0x17 and the form, invokes it after each
 * recomposition and draws PaymentCardScreen.
 */
package app.paymentcard.intent

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.compose2.PaymentCardComposables
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination
import app.order.ui.OrderNavGraph
import app.order.ui.addOrderNavGraph
import chat.ui.ClickHandler
import cz.pridador.base.lib.paymentcard.viewmodel.newpaymentcard.NewPaymentCardViewModel
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.KSerializer

class NewPaymentCardDestination(serializer: KSerializer<Form>) : ComposeNavDestination<Form>(serializer) {

    companion object {
        val instance = NewPaymentCardDestination(Form.serializer())
    }

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        param: Form,
    ) {
        val bundle: Bundle? = backStackEntry.arguments
        // The factory comes from the provider in the composition, built from the entry's arguments
        val viewModelFactory =
            OrderNavGraph.navHostProvider.current
                ?.create(bundle)
        // Fails with IllegalStateException when the composition provides no store owner.
        val viewModelStoreOwner =
            checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
        // If the owner has no default factory, empty creation extras are passed to the view model
        // factory instead.
        val extrasDefault =
            if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else CreationExtras.Empty
        // The owner's store keeps one NewPaymentCardViewModel per owner, so recompositions and the
        // handler always see the same instance; when no provider is present, the factory is null
        // and the owner's default factory creates it.
        val newPaymentCardViewModel =
            androidx.lifecycle.viewmodel.compose.viewModel(NewPaymentCardViewModel::class,
                viewModelStoreOwner,
                factory = viewModelFactory,
                extras = extrasDefault)
        addOrderNavGraph(newPaymentCardViewModel, navController)
        // With the keys (view model, form), a changed form yields a fresh handler, while an
        // unchanged pair reuses the remembered one.
        val rememberedValue = remember(newPaymentCardViewModel, param) {
            ClickHandler(newPaymentCardViewModel, 0x17, param)
        }
        // This effect fires after each committed recomposition, not only on first display.
        SideEffect { rememberedValue() }
        PaymentCardComposables.PaymentCardScreen()
    }

    /**
     * Always throws; no fragment entry exists for this nested route.
     */
    override fun contentFactory(params: Form): NavigationEntry =
        error("Nested entry, does not have a fragment as it's not part of outer navigation")

}
