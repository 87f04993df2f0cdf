/*
 * Adapts onAction to a String callback, wrapping each received text in
 * ProductDetailAction.SearchText.
 */
package cz.pridador.base.android.product.detail.ui.compose

import productdetail.ProductDetailAction

internal class SearchTextAdapter(
    private val onAction: (ProductDetailAction) -> Unit,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        onAction(ProductDetailAction.SearchText(it))
    }
}
