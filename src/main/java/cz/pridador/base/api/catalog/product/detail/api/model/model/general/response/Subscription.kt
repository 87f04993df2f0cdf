/*
 * Serializable subscription record with an id, name and PriceInfo, exposing its AppAction through
 * EntityWithSelfAction.
 */
package cz.pridador.base.api.catalog.product.detail.api.model.model.general.response

import cz.pridador.base.api.product.api.model.response.PriceInfo
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.EntityWithSelfAction
import kotlinx.serialization.Serializable

/**
 * A plain class, so equals compares references, not fields.
 */
@Serializable
class Subscription(
    override val self: AppAction,
    val id: Int,
    val name: String,
    val priceInfo: PriceInfo
) : EntityWithSelfAction
