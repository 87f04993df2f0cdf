/*
 * Registers the add-product destination, whose params are a Form. Render builds the view model
 * from the back stack entry's arguments and wires it through addOrderNavGraph like the sibling
 * destinations. It differs from them by dispatching OnViewInitialized from a SideEffect rather
 * than a keyed LaunchedEffect. LocalRenderContentOnly then picks between the full OrderAddProduct
 * composable and OrderAddProductContent.
 */
package cz.pridador.base.android.order.ui.destination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import locals.LocalRenderContentOnly
import app.navigation.screen.ComposeNavDestination
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.order.ui.addOrderNavGraph
import app.navigation.compose.LocalViewModelFactoryProvider
import cz.pridador.base.android.order.ui.compose.OrderAddProduct
import cz.pridador.base.android.order.ui.compose.OrderAddProductContent
import cz.pridador.base.android.order.ui.fragment.OrderAddProductFragment
import cz.pridador.base.lib.order.viewmodel.addproduct.OrderAddProductIntent
import cz.pridador.base.lib.order.viewmodel.addproduct.OrderAddProductViewModel
import cz.pridador.base.utils.form.model.data.Form

object OrderAddProductEntry : ComposeNavDestination<Form>(Form.serializer()) {

    override fun contentFactory(params: Form): NavigationEntry = OrderAddProductFragment.Factory(params)

    @Composable
    override fun Render(navController: RouteNavigator, backStackEntry: NavBackStackEntry, params: Form) {

        val arguments = backStackEntry.arguments
        // A null provider leaves factory null, so viewModel uses the default factory of the
        // current ViewModelStoreOwner.
        val viewModel: OrderAddProductViewModel =
                viewModel(factory = LocalViewModelFactoryProvider.current?.create(arguments))
        addOrderNavGraph(viewModel, navController)
        // SideEffect runs after every successful composition, so OnViewInitialized is dispatched
        // again with the same params on each recomposition of Render, not only on the first one.
        SideEffect { viewModel.dispatch(OrderAddProductIntent.OnViewInitialized(params)) }

        // Both branches render from the same ViewModel; LocalRenderContentOnly only picks which
        // composable draws it.
        if (LocalRenderContentOnly.current) OrderAddProductContent(currentComposer, 0) else OrderAddProduct(currentComposer, 0)
    }
}
