/*
 * Serializable B2B deal response, turned into display data by the data-layer B2bDeal constructor.
 */
package cz.pridador.base.api.product.detail.api.model.promo.response

import kotlinx.serialization.Serializable

@Serializable
data class B2bDeal(
    val icon: String,
    val label: String,
    val showB2BDealPrice: Boolean
)
