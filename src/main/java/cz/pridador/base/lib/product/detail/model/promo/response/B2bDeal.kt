/*
 * Serializable shape of a B2B deal; no property has a default, so all three must be present when
 * decoding.
 */
package cz.pridador.base.lib.product.detail.model.promo.response

import kotlinx.serialization.Serializable

@Serializable
class B2bDeal(
    val icon: String,
    val label: String,
    val showB2BDealPrice: Boolean,
)
