/*
 * Remembers a callback for product clicks that puts the product's own action into
 * OnProductClicked. It adds a clicked-product value that createClickedProduct derives from the
 * product and that same action, then dispatches the intent to CartContentViewModel.
 */
package cart.content.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import cz.pridador.base.api.catalog.api.model.data.ProductWithSelfAction
import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent
import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel

import productclick.createClickedProduct

@Composable
fun rememberProductClickHandler2(
    viewModel: CartContentViewModel,
): (ProductWithSelfAction) -> Unit = remember(viewModel) {
    { productWithAction ->
        viewModel.dispatch(
            CartContentIntent.OnProductClicked(
                productWithAction.self,
                createClickedProduct(productWithAction.product, productWithAction.self),
            )
        )
    }
}
