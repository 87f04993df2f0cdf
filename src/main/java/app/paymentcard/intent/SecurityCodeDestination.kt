/*
 * Shows the security-code screen as a nested Compose route that takes a Form. Render gets a
 * SecurityCodeViewModel from the current store owner through the order graph's factory and
 * registers it with the order graph. It builds a ClickHandler from the view model, 0x18 and the
 * form, runs it as a SideEffect, and passes the same view model to SecurityCodeContent.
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
import app.compose2.SecurityCodeContent
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination
import app.order.ui.OrderNavGraph
import app.order.ui.addOrderNavGraph
import chat.ui.ClickHandler
import cz.pridador.base.lib.paymentcard.viewmodel.securitycode.SecurityCodeViewModel
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.KSerializer

class SecurityCodeDestination(serializer: KSerializer<Form>) : ComposeNavDestination<Form>(serializer) {

    companion object {
        val instance = SecurityCodeDestination(Form.serializer())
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
        // checkNotNull throws IllegalStateException with this message when no owner is in scope.
        val viewModelStoreOwner =
            checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
        // Empty extras are used for owners that offer no default factory.
        val extrasDefault =
            if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else CreationExtras.Empty
        // The same instance comes back from the owner's store on later compositions, so
        // SecurityCodeContent and the handler share one view model.
        val securityCodeViewModel =
            androidx.lifecycle.viewmodel.compose.viewModel(SecurityCodeViewModel::class,
                viewModelStoreOwner,
                factory = viewModelFactory,
                extras = extrasDefault)
        addOrderNavGraph(securityCodeViewModel, navController)
        // The handler is rebuilt only when the view model or the form changes.
        val rememberedValue = remember(securityCodeViewModel, param) {
            ClickHandler(securityCodeViewModel, 0x18, param)
        }
        // The handler itself is passed as the effect, so the cast requires ClickHandler to be a ()
        // -> Unit. The effect runs after every successful recomposition.
        SideEffect(rememberedValue as () -> Unit)
        // This screen takes the view model as an argument.
        SecurityCodeContent(securityCodeViewModel)
    }

    /**
     * Always throws IllegalStateException; this nested route has no fragment entry.
     */
    override fun contentFactory(params: Form): NavigationEntry =
        error("Nested entry, does not have a fragment as it's not part of outer navigation")

}
