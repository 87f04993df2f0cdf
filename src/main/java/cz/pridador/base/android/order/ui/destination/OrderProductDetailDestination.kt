package cz.pridador.base.android.order.ui.destination

import cz.pridador.base.android.order.ui.compose.OrderProductDetail
import cz.pridador.base.utils.action.model.data.AppAction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import o5.l_2
import o5.t_2
import orderproductdetail.OrderProductDetailAction
import orderproductdetail.OrderProductDetailViewModel
import composenavigation.Destination
import viewmodel.SetupViewModel
import viewmodel.ViewModelLocal

/**
 * Compose destination whose params are an AppAction, serialized with AppAction.serializer() for
 * the route.
 */
object OrderProductDetailDestination : Destination.ComposeDestination<AppAction>(
    AppAction.serializer()
) {

    override val baseRoute: String = "orderProductDetail"

    @Composable
    override fun t_2.Content(
        navController: l_2,
        backStackEntry: NavBackStackEntry,
        params: AppAction
    ) {
        // The factory from the composition local builds the view model from the entry's arguments
        val arguments = backStackEntry.arguments
        // The view model is scoped to this back stack entry, so it outlives recompositions of this
        // content.
        val viewModel: OrderProductDetailViewModel =
            viewModel(factory = ViewModelLocal.current?.create(arguments))
        SetupViewModel(viewModel)
        // Keyed on the view model and params, so Load is sent once, not again on each
        // recomposition.
        LaunchedEffect(viewModel, params) {
            viewModel.sendAction(OrderProductDetailAction.Load(params))
        }
        OrderProductDetail()
    }
}
