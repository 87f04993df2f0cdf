/*
 * Wraps each AppAction in ProductDetailAction.AppActionWrap and forwards it to target, the same
 * mapping that AppActionBroadcast, AppActionDispatch and AppActionNotifier use.
 */
package cz.pridador.base.android.product.detail.ui.compose

import cz.pridador.base.utils.action.model.data.AppAction
import productdetail.ProductDetailAction

internal class AppActionRelay(private val target: (ProductDetailAction) -> Unit) : (AppAction) -> Unit {
    override fun invoke(p1: AppAction) {
        target(ProductDetailAction.AppActionWrap(p1))
    }
}
