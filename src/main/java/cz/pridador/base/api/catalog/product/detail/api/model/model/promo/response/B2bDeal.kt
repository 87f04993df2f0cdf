/*
 * Shape of the B2B deal object decoded by kotlinx.serialization; every field is required.
 */
package cz.pridador.base.api.catalog.product.detail.api.model.model.promo.response

import kotlinx.serialization.Serializable

@Serializable
data class B2bDeal(
    val icon: String,
    val label: String,
    val showB2BDealPrice: Boolean,
)
