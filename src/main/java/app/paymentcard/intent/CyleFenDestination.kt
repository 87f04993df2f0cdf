/*
 * Shows the CyleFen screen as a nested Compose route that takes a Form. Render gets a
 * CyleFenViewModel through the order graph's factory and registers it with the order graph. It
 * then fires a ClickHandler built from the view model, 0x16 and the form, and draws the logo icon.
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
import app.compose2.logoIcon
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination
import app.order.ui.OrderNavGraph
import app.order.ui.addOrderNavGraph
import chat.ui.ClickHandler
import cz.pridador.base.lib.paymentcard.viewmodel.cylefen.CyleFenViewModel
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.KSerializer

class CyleFenDestination(serializer: KSerializer<Form>) : ComposeNavDestination<Form>(serializer) {

    companion object {
        val instance = CyleFenDestination(Form.serializer())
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
        // When nothing provides an owner, checkNotNull throws IllegalStateException with this
        // message, so Render must run below a LocalViewModelStoreOwner provider.
        val viewModelStoreOwner =
            checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
        // Only owners that have a default factory contribute their creation extras; any other
        // owner gets empty extras.
        val extrasDefault =
            if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else CreationExtras.Empty
        // If the owner's store already holds an instance, viewModel returns it, so every
        // recomposition sees the same object; a null factory leaves creation to the owner's
        // default factory.
        val cyleFenViewModel =
            androidx.lifecycle.viewmodel.compose.viewModel(CyleFenViewModel::class,
                viewModelStoreOwner,
                factory = viewModelFactory,
                extras = extrasDefault)
        addOrderNavGraph(cyleFenViewModel, navController)
        // The handler is rebuilt only when the view model or the form changes; otherwise the same
        // object survives recomposition.
        val rememberedValue = remember(cyleFenViewModel, param) {
            ClickHandler(cyleFenViewModel, 0x16, param)
        }
        // SideEffect runs after every successful recomposition, so the handler is invoked again
        // each time Render recomposes, not once.
        SideEffect { rememberedValue() }
        logoIcon()
    }

    /**
     * Always throws IllegalStateException, because this route has no fragment-based entry.
     */
    override fun contentFactory(params: Form): NavigationEntry =
        error("Nested entry, does not have a fragment as it's not part of outer navigation")

}
