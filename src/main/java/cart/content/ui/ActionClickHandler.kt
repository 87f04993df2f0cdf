/*
 * Supplies the cart screen with a remembered callback that wraps any clicked AppAction in an
 * OnActionClicked intent and dispatches it to CartContentViewModel.
 */
package cart.content.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent
import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel
import cz.pridador.base.utils.action.model.data.AppAction

@Composable
fun rememberActionClickHandler(
    viewModel: CartContentViewModel,
): (AppAction) -> Unit = remember(viewModel) {
    { action -> viewModel.dispatch(CartContentIntent.OnActionClicked(action)) }
}
