/*
 * Reads the breadcrumbs of a state, which must be a non-null ProductDetailState.
 */
package cz.pridador.base.android.product.detail.ui.compose

import productdetail.ProductDetailState

internal class BreadcrumbSelector : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? = (state as ProductDetailState).breadcrumbs
}
