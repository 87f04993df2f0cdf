package cz.pridador.base.android.order.ui.destination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import composenavigation.Destination
import cz.pridador.base.android.order.ui.compose.OrderCancel
import cz.pridador.base.utils.form.model.data.Form
import o5.l_2
import o5.t_2
import ordercancel.OrderCancelAction
import ordercancel.OrderCancelViewModel
import viewmodel.SetupViewModel
import viewmodel.ViewModelLocal

/**
 * Compose destination whose params are a Form, serialized with Form.serializer() so they can
 * travel in the route.
 */
object OrderCancelDestination : Destination.ComposeDestination<Form>(Form.serializer()) {

    override val baseRoute: String = "orderCancel"

    @Composable
    override fun t_2.Content(
        navController: l_2,
        backStackEntry: NavBackStackEntry,
        params: Form
    ) {
        // The factory from the composition local builds the view model from the entry's arguments
        val arguments = backStackEntry.arguments
        val viewModel: OrderCancelViewModel =
            viewModel(factory = ViewModelLocal.current?.create(arguments))
        SetupViewModel(viewModel)
        // Keyed on the view model and params, so Start is sent once, not again each time this
        // content recomposes.
        LaunchedEffect(viewModel, params) {
            viewModel.sendAction(OrderCancelAction.Start(params))
        }
        OrderCancel()
    }
}
