/*
 * Forwards an untyped click argument to onAction as AppActionClick; the cast throws if the
 * argument is null or not an AppAction.
 */
package cz.pridador.base.android.product.detail.ui.compose

import cz.pridador.base.utils.action.model.data.AppAction
import productdetail.ProductDetailAction

internal class AppActionClick(
    private val onAction: (ProductDetailAction) -> Unit,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        onAction(ProductDetailAction.AppActionClick(p1 as AppAction))
    }
}
