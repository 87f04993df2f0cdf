/*
 * Carries promo discount settings for one order item, with optional localized labels.
 */
package cz.pridador.base.api.catalog.api.model.data

import app.resource.LocalizedText

data class PromoDiscountInfo(
    val orderItemId: Int,
    val isDiscountQuantityEnabled: Boolean,
    val buyQuantityLabel: LocalizedText?,
    val discountLabel: LocalizedText?,
    val initialAmount: Int,
)
