package cart.summary.ui

import cz.pridador.base.api.cart.content.api.model.data.CartItem
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryIntent
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryViewModel

/**
 * A function object for cart item clicks that dispatches OnItemClicked to the view model. It
 * always sends the item captured at construction, whatever item invoke receives.
 */
class CartItemClickHandler(private val viewModel: CartSummaryViewModel, private val item: CartItem) : (CartItem) -> Unit {

    override fun invoke(it: CartItem) {
        viewModel.dispatch(CartSummaryIntent.OnItemClicked(item))
    }
}
