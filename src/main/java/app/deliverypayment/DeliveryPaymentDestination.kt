/*
 * Shows the delivery and payment screen as a Compose navigation destination whose route argument
 * is a Boolean, and gives a fragment factory for the same argument. Render builds an optional
 * view-model factory from the back stack entry's arguments and finds the current store owner. It
 * gets the DeliveryPaymentViewModel from that owner, links the view model to the navigator and
 * starts it with the flag. It then draws the screen, which takes no arguments of its own.
 */
package app.deliverypayment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.deliverypayment.ui.DeliveryPaymentScreen
import app.messaging.AnalyticsViewModelFactory
import app.nav.args.RouteNavigator
import androidx.navigation.NavBackStackEntry
import app.navigation.screen.ComposeNavDestination
import app.order.ui.LocalNavHostAnalyticsViewModelFactoryProvider
import app.order.ui.RegularComparisonActionProvider
import app.serialization.BooleanSerializer
import app.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.CreationExtras
import cz.pridador.base.android.deliverypayment.ui.fragment.DeliveryPaymentFragment
import cz.pridador.base.lib.deliverypayment.viewmodel.DeliveryPaymentViewModel

object DeliveryPaymentDestination : ComposeNavDestination<Boolean>(BooleanSerializer) {
    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        askAgainIfNeeded: Boolean
    ) {
        val args = backStackEntry.arguments
        val navHostAnalyticsViewModelFactoryProvider = LocalNavHostAnalyticsViewModelFactoryProvider.current
        // Null when no provider is set in the composition; the null factory is then handed on to
        // viewModel as it is.
        val factory: AnalyticsViewModelFactory? = navHostAnalyticsViewModelFactoryProvider?.create(args)
        val viewModelStoreOwner =
            ui.viewmodel.ViewModelStoreOwnerHelper.currentStoreOwner
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Owners without default creation extras get empty ones
        val defaultExtras =
            (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        val viewModel: DeliveryPaymentViewModel = viewModel(
            viewModelClass = DeliveryPaymentViewModel::class,
            viewModelStoreOwner = viewModelStoreOwner,
            factory = factory,
            extras = defaultExtras,
        )
        RegularComparisonActionProvider(viewModel, navController)

        // SideEffect runs after every successful composition, so onStart receives the flag again
        // on each recomposition, not only the first time.
        SideEffect {
            viewModel.onStart(askAgainIfNeeded)
        }

        DeliveryPaymentScreen()
    }

    override fun contentFactory(arg: Boolean) = DeliveryPaymentFragment.Factory(arg)
}
