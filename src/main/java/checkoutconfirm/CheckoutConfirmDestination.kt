/*
 * Compose destination for the checkout confirmation, whose route parameters are a serialized Form.
 * Render builds the view model through a factory that gets the back-stack arguments, attaches the
 * order nav graph and passes the params to the view model. A flag from a composition local then
 * chooses between CheckoutContent, fed from slices of the shared state, and the plain
 * CheckoutConfirmScreen. contentFactory gives a dialog-fragment entry for the same params.
 */
package checkoutconfirm

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import checkout.CheckoutConfirmScreen
import checkout.CheckoutContent
import cz.pridador.base.android.order.checkout.confirm.ui.fragment.OrderCheckoutConfirmDialogFragment
import cz.pridador.base.lib.order.checkout.confirm.viewmodel.OrderCheckoutConfirmViewModel
import cz.pridador.base.utils.form.model.data.Form
import featureflag.LocalNewCheckoutEnabled
import app.cache.MappedFlow
import app.deeplink.NavigationEntry
import app.navigation.screen.ComposeNavDestination
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph
import app.nav.args.RouteNavigator

object CheckoutConfirmDestination : ComposeNavDestination<Form>(Form.serializer()) {

    @Composable
    override fun Render(navController: RouteNavigator, backStackEntry: NavBackStackEntry, params: Form) {
        val arguments = backStackEntry.arguments
        // When no provider is present the factory is null, and viewModel() falls back to its
        // default factory.
        val viewModelFactory = LocalViewModelFactoryProvider.current?.create(arguments)
        val viewModel: OrderCheckoutConfirmViewModel = viewModel(factory = viewModelFactory)
        val state = viewModel.sharedState
        addOrderNavGraph(viewModel, navController)
        // SideEffect runs after every successful composition, so setParams receives the same
        // params again on each recomposition.
        SideEffect {
            viewModel.setParams(params)
        }

        // the flag chooses between the Compose content and the plain screen
        val isNewCheckoutEnabled = LocalNewCheckoutEnabled.current
        if (isNewCheckoutEnabled) {
            val dialogData = MappedFlow({ it.dialogData }, state).collectAsState()
            // Reading .value here subscribes Render itself to loading changes, while dialogData is
            // passed on as a State.
            val loadingState = MappedFlow({ it.loadingState }, state).collectAsState().value
            CheckoutContent(
                dialogData = dialogData,
                loadingState = loadingState,
                onConfirmDialogData = viewModel::onConfirmDialogData,
                onClickPlus = viewModel::onPlusClick,
                onClickContacts = viewModel::onContactsClick
            )
        } else {
            CheckoutConfirmScreen()
        }
    }

    override fun contentFactory(params: Form): NavigationEntry =
        OrderCheckoutConfirmDialogFragment.Factory(params)
}
