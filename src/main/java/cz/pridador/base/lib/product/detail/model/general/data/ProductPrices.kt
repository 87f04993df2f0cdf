/*
 * Holds a product's main price, an optional alternative price, and two flags for showing the price
 * without VAT and for whether the compare price can be clicked.
 */
package cz.pridador.base.lib.product.detail.model.general.data

import cz.pridador.base.api.catalog.api.model.data.Price

data class ProductPrices(
    val price: Price,
    val alternativePrice: AlternativePrice?,
    val priceWithoutVatVisible: Boolean,
    val isComparePriceClickable: Boolean,
)
