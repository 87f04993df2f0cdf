/*
 * Wraps ProductDetailParams with an optional ProductDetailContinue, null by default, and a list of
 * incompatible parameter groups, empty by default.
 */
package app.productdetail4

import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailContinue
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams

data class WithDetailParams(
    val productDetailParams: ProductDetailParams,
    val productDetailContinue: ProductDetailContinue? = null,
    val incompatibleParameterGroups: List<Any?> = emptyList(),
)
