/*
 * Models a subscription for app code, built from the serialized response: the secondary
 * constructor maps the action through ActionMapper, wraps the name as LocalizedText and converts
 * the price into PriceInfo.
 */
package cz.pridador.base.api.catalog.product.detail.api.model.model.general.data

import cz.pridador.base.api.catalog.product.detail.api.model.model.general.response.Subscription as SubscriptionResponse
import cz.pridador.base.api.product.api.model.data.PriceInfo
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.EntityWithSelfAction
import appaction.ActionMapper
import app.resource.LocalizedText

/**
 * Fills the self property required by EntityWithSelfAction, so the subscription can be passed
 * wherever such an entity is expected.
 */
data class Subscription(
    override val self: AppAction,
    val id: Int,
    val name: LocalizedText,
    val priceInfo: PriceInfo
) : EntityWithSelfAction {
    // Builds the data model from the API response.
    constructor(response: SubscriptionResponse) : this(
            ActionMapper.map(response.self),
            response.id,
            LocalizedText.fromString(response.name),
            PriceInfo(response.priceInfo)
    )
}
