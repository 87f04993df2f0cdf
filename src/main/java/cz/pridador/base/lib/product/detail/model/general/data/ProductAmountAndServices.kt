/*
 * Pairs a nullable cart amount with the product's service and transport service lists in one
 * value.
 */
package cz.pridador.base.lib.product.detail.model.general.data

import cz.pridador.base.api.catalog.api.model.data.AmountInCart

data class ProductAmountAndServices(
    val amountInCart: AmountInCart?,
    val services: List<ProductDetailAccessory>,
    val transportServices: List<TransportService>,
)
