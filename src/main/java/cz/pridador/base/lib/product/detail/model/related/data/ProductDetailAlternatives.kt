/*
 * Plain immutable holder pairing a localized title with products that each carry an amount and a
 * self action.
 */
package cz.pridador.base.lib.product.detail.model.related.data

import cz.pridador.base.api.catalog.api.model.data.ProductWithAmountAndSelf
import app.resource.LocalizedText

data class ProductDetailAlternatives(
    val title: LocalizedText,
    val items: List<ProductWithAmountAndSelf>
)
