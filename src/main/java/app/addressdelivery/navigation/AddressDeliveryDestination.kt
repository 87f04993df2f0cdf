/*
 * Defines the navigation destination for the address delivery step, which can be shown three ways:
 * composed in place by Render, launched as an activity through an intent, or wrapped as a fragment
 * factory entry. The AddressDeliveryStep serializer given to the superclass decodes params. Render
 * builds its view model, reads the base route from the shared state once, and passes that route, a
 * state action and the injected factory provider to DeliveryNavHost.
 */
package app.addressdelivery.navigation

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.deeplink.NavigationEntry
import app.delivery.ui.DeliveryNavHost
import app.flow.SharedStateAction
import app.messaging.AnalyticsViewModelFactoryProvider
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination
import app.viewmodel.LocalAnalyticsViewModelFactoryProvider
import cz.pridador.base.android.address.delivery.ui.activity.AddressDeliveryActivity
import cz.pridador.base.android.address.delivery.ui.fragment.AddressDeliveryFragment
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep
import cz.pridador.base.lib.address.delivery.viewmodel.addressdelivery.AddressDeliveryViewModel

/**
 * The provider held here is only passed on to DeliveryNavHost. Render's own view model comes from
 * the composition-local provider instead, and a missing provider there gives a null factory
 * through the safe call.
 */
class AddressDeliveryDestination(
    val viewModelFactory: AnalyticsViewModelFactoryProvider,
) : ComposeNavDestination<AddressDeliveryStep>(AddressDeliveryStep.serializer()) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: AddressDeliveryStep,
    ) {
        val arguments = backStackEntry.arguments
        // The view model factory comes from the provider in the composition, built from the entry's arguments
        val viewModel: AddressDeliveryViewModel = viewModel(
            factory = LocalAnalyticsViewModelFactoryProvider.current?.create(arguments),
        )
        val sharedState = viewModel.sharedState
        // Keyed on the view model, so the route is read once per view model instance and later
        // shared-state changes do not change the host's start route.
        val baseRoute = remember(viewModel) {
            sharedState.state.value.root.get().baseRoute
        }
        // Kept for the life of the view model, so DeliveryNavHost receives the same action object
        // across recompositions.
        val stateAction = remember(viewModel) {
            SharedStateAction(sharedState, 12)
        }
        DeliveryNavHost(baseRoute, stateAction, viewModelFactory)
    }

    override fun activityIntent(context: Context, params: AddressDeliveryStep): Intent {
        return AddressDeliveryActivity.newIntent(context, params)
    }

    override fun contentFactory(params: AddressDeliveryStep): NavigationEntry {
        return AddressDeliveryFragment.Factory(params)
    }
}
