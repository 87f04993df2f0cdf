/*
 * Turns an untyped breadcrumb click into a BreadcrumbClick action for onAction.
 */
package cz.pridador.base.android.product.detail.ui.compose

import cz.pridador.base.api.product.api.model.data.Breadcrumb
import productdetail.ProductDetailAction

internal class BreadcrumbClickHandler(
    private val onAction: (ProductDetailAction) -> Unit,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Throws when the argument is null or not a Breadcrumb.
        onBreadcrumbClick(p1 as Breadcrumb)
    }

    fun onBreadcrumbClick(it: Breadcrumb) {
        onAction(ProductDetailAction.BreadcrumbClick(it))
    }
}
