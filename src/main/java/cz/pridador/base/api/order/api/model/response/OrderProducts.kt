/*
 * Serializable response model for order products, exposing its self descriptor as a SelfEntity
 * plus order actions, of which only the promo banner may be null.
 */
package cz.pridador.base.api.order.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import kotlinx.serialization.Serializable

/**
 * No property has a default, so every key, including the nullable banner, must appear in the JSON
 * unless the decoder sets explicitNulls to false.
 */
@Serializable
data class OrderProducts(
    override val self: Descriptor,
    val purchasedCommodities: AppAction,
    val orderSearch: AppAction,
    val alzaPremiumPromoBanner: AppAction?
) : SelfEntity
