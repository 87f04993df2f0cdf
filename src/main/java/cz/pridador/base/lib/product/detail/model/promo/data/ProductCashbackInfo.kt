/*
 * Bundles a catalog Cashback value with the navigation ProductCashbackParams, so both travel
 * together as one promo item.
 */
package cz.pridador.base.lib.product.detail.model.promo.data

import cz.pridador.base.api.catalog.api.model.data.Cashback
import cz.pridador.base.api.detail.misc.navigation.model.data.cashback.ProductCashbackParams

data class ProductCashbackInfo(
    val cashback: Cashback,
    val params: ProductCashbackParams,
)
