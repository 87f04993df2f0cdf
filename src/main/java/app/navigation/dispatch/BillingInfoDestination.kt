/*
 * Shows the billing-info screen in Compose. Render gets a BillingInfoViewModel for the back-stack
 * entry, links it to navigation, sends it the params after composition and draws
 * BillingInfoScreen. contentFactory offers a fragment factory for the same params. INSTANCE is the
 * shared instance built with BillingInfo's serializer.
 */
package app.navigation.dispatch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.contact.screens.BillingInfoScreen
import cz.pridador.base.android.contact.ui.fragment.BillingInfoFragment
import cz.pridador.base.api.contact.api.model.data.BillingInfo
import cz.pridador.base.contact.viewmodel.billinginfo.BillingInfoViewModel
import kotlinx.serialization.KSerializer
import app.order.ui.addOrderNavGraph
import cz.pridador.base.contact.viewmodel.billinginfo.BillingInfoIntent
import app.navigation.compose.LocalViewModelFactoryProvider
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination

class BillingInfoDestination(
    serializer: KSerializer<BillingInfo>
) : ComposeNavDestination<BillingInfo>(serializer) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: BillingInfo
    ) {
        val arguments = backStackEntry.arguments
        // If no provider is installed, the factory is null and viewModel() falls back to the
        // owner's default factory.
        val viewModelFactory = LocalViewModelFactoryProvider.current?.create(arguments)
        // viewModel() returns the same instance for the same ViewModelStoreOwner across
        // recompositions, so repeated composition does not create new view models.
        val viewModel: BillingInfoViewModel = viewModel(factory = viewModelFactory)
        addOrderNavGraph(viewModel, navController)
        // SideEffect runs after every successful composition, so OnViewInitialized may be dispatched
        // more than once with the same params.
        SideEffect { viewModel.dispatch(BillingInfoIntent.OnViewInitialized(params)) }
        BillingInfoScreen()
    }

    override fun contentFactory(params: BillingInfo): NavigationEntry =
        BillingInfoFragment.Factory(params)

    companion object {
        // @JvmField exposes INSTANCE to Java as a static field.
        @JvmField
        val INSTANCE = BillingInfoDestination(BillingInfo.serializer())
    }
}
