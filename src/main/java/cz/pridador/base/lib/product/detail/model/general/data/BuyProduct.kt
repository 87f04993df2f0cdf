/*
 * Holds what one buy request carries: product detail, amount, detail params and buy type, plus an
 * optional discount code and hooks and services that default to empty.
 */
package cz.pridador.base.lib.product.detail.model.general.data

import cz.pridador.base.api.catalog.api.model.data.ProductHook
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams

data class BuyProduct(
    val productDetail: OldProductDetail,
    val amount: Int,
    val detailParams: ProductDetailParams,
    val buyType: BuyType,
    val discountCode: String? = null,
    val hooks: List<ProductHook> = emptyList(),
    val services: List<ProductDetailAccessory> = emptyList()
)
