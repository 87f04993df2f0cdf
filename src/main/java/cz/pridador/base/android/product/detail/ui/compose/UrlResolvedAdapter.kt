/*
 * Adapts onAction to a callback taking UrlResolveInfo, wrapping each value in
 * ProductDetailAction.UrlResolved.
 */
package cz.pridador.base.android.product.detail.ui.compose

import cz.pridador.base.api.web.api.model.data.UrlResolveInfo
import productdetail.ProductDetailAction

internal class UrlResolvedAdapter(
    private val onAction: (ProductDetailAction) -> Unit,
) : Function1<UrlResolveInfo, Unit> {
    /**
     * Delegates to onUrlResolved, giving the same single dispatch.
     */
    override fun invoke(it: UrlResolveInfo) {
        onUrlResolved(it)
    }

    fun onUrlResolved(it: UrlResolveInfo) {
        onAction(ProductDetailAction.UrlResolved(it))
    }
}
