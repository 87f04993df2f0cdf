/*
 * Serializable response for a commodity's additional services offer, with its name, image, price,
 * purchased and available service groups, and actions for recalculating and clicking.
 */
package cz.pridador.base.lib.crosssell.model.additionalservices.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import kotlinx.serialization.Serializable

/**
 * Only self, onClickAction and commodityName are non-nullable here.
 */
@Serializable
class AdditionalServices (
    override val self: Descriptor,
    val recalculatePrice: AppAction?,
    val onClickAction: AppAction,
    val itemsCount: Int?,
    val commodityImageUri: String?,
    val commodityName: String,
    val computedPrice: String?,
    val alreadyPurchasedServices: List<OrderServiceGroup>?,
    val availableServices: List<OrderServiceGroup>?,
) : SelfEntity
