/*
 * Wire shape of a subscription for kotlinx.serialization, which the domain Subscription
 * constructor takes as input.
 */
package cz.pridador.base.api.product.detail.api.model.general.response

import cz.pridador.base.api.product.api.model.response.PriceInfo
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.EntityWithSelfAction
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
class Subscription(
    override val self: AppAction,
    val id: Int,
    val name: String,
    @Contextual
    val priceInfo: PriceInfo
): EntityWithSelfAction
