package cz.pridador.base.android.order.ui.destination

import cz.pridador.base.android.order.ui.compose.Manuals
import cz.pridador.base.utils.form.model.data.Form
import orderproductmanuals.OrderProductManualsAction
import orderproductmanuals.OrderProductManualsViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import o5.l_2
import o5.t_2
import composenavigation.Destination
import viewmodel.SetupViewModel
import viewmodel.ViewModelLocal

/**
 * Compose destination for product manuals, taking a Form serialized with Form.serializer().
 */
object OrderProductManualsDestination : Destination.ComposeDestination<Form>(
    Form.serializer()
) {

    override val baseRoute: String = "orderProductManuals"

    @Composable
    override fun t_2.Content(
        navController: l_2,
        backStackEntry: NavBackStackEntry,
        params: Form
    ) {
        // The factory from the composition local builds the view model from the entry's arguments
        val arguments = backStackEntry.arguments
        // The view model is scoped to this back stack entry, so the same instance receives every
        // Load sent below.
        val viewModel: OrderProductManualsViewModel =
            viewModel(factory = ViewModelLocal.current?.create(arguments))
        SetupViewModel(viewModel)
        // Keyed on the view model and Form, so Load is sent once, not after each recomposition.
        LaunchedEffect(viewModel, params) {
            viewModel.sendAction(OrderProductManualsAction.Load(params))
        }
        Manuals()
    }
}
