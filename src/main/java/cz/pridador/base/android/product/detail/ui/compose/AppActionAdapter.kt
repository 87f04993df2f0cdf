/*
 * Adapts onAction to a one-argument callback that wraps each received AppAction in
 * ProductDetailAction.App and forwards it.
 */
package cz.pridador.base.android.product.detail.ui.compose

import cz.pridador.base.utils.action.model.data.AppAction
import productdetail.ProductDetailAction

internal class AppActionAdapter(
    private val onAction: (ProductDetailAction) -> Unit,
) : Function1<AppAction, Unit> {
    override fun invoke(it: AppAction) {
        onAction(ProductDetailAction.App(it))
    }
}
