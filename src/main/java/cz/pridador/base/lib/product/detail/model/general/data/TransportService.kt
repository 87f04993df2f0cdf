/*
 * Builds a transport service option from its response, converting the info and buy actions into
 * app actions and copying the other fields unchanged.
 */
package cz.pridador.base.lib.product.detail.model.general.data

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.lib.product.detail.model.general.response.TransportService as TransportServiceResponse
import appaction.toAppAction

/**
 * Every field except checked comes from the response, so checked holds the option's selection
 * state.
 */
data class TransportService(
    val id: Int,
    val name: String,
    val description: String?,
    val isTip: Boolean?,
    val price: String?,
    val originalPrice: String?,
    val infoAction: AppAction?,
    val buyAction: AppAction?,
    val checked: Boolean,
) {

    /**
     * Each instance built here starts with checked set to false, and a null info or buy action
     * stays null instead of being converted.
     */
    constructor(response: TransportServiceResponse) : this(
        id = response.id,
        name = response.name,
        description = response.description,
        isTip = response.isTip,
        price = response.price,
        originalPrice = response.originalPrice,
        infoAction = response.infoAction?.toAppAction(),
        buyAction = response.buyAction?.toAppAction(),
        checked = false,
    )
}
