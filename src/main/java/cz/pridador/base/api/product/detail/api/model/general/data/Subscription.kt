/*
 * Domain model of a subscription, built from its serialized response. The secondary constructor
 * converts each wire field: the self action, the name string and the price info each become their
 * domain type.
 */
package cz.pridador.base.api.product.detail.api.model.general.data

import appaction.toAppAction
import cz.pridador.base.api.product.api.model.data.PriceInfo
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.EntityWithSelfAction
import app.resource.LocalizedText

data class Subscription(
    override val self: AppAction,
    val id: Int,
    val name: LocalizedText,
    val priceInfo: PriceInfo
): EntityWithSelfAction {
    /**
     * The id is copied unchanged; the other three fields each go through a converter.
     */
    constructor(response: cz.pridador.base.api.product.detail.api.model.general.response.Subscription) : this(
        self = response.self.toAppAction(),
        id = response.id,
        name = LocalizedText.fromString(response.name),
        priceInfo = PriceInfo(response.priceInfo)
    )
}
