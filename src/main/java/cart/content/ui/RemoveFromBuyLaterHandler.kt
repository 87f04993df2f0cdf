/*
 * Wraps a clicked ProductEntity in CartContentIntent.OnRemoveFromBuyLaterClicked and passes it to
 * the view model's onIntent.
 */
package cart.content.ui

import cz.pridador.base.api.product.api.model.data.ProductEntity
import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent
import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel

/** Sends a remove-from-buy-later intent for the clicked product. */
class RemoveFromBuyLaterHandler(val viewModel: CartContentViewModel) : Function1<ProductEntity, Unit> {

    /**
     * Nothing filters duplicates, so each click sends its own intent.
     */
    override fun invoke(p: ProductEntity) {
        val clicked = CartContentIntent.OnRemoveFromBuyLaterClicked(p)
        viewModel.onIntent(clicked)
    }
}
