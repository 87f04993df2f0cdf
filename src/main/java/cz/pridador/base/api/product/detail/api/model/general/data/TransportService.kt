/*
 * Transport service offered with a product, mapped from its response model with prices kept as
 * strings and a local checked flag.
 */
package cz.pridador.base.api.product.detail.api.model.general.data

import appaction.ActionMapper

import cz.pridador.base.utils.action.model.data.AppAction

data class TransportService(
    val id: Int,
    val name: String,
    val description: String?,
    val isTip: Boolean?,
    val price: String?,
    val originalPrice: String?,
    val infoAction: AppAction?,
    val buyAction: AppAction?,
    val checked: Boolean
) {

    /**
     * Actions reach ActionMapper.toAppAction only when non-null, so absent ones stay null; checked
     * always starts false regardless of the response.
     */
    constructor(response: cz.pridador.base.api.product.detail.api.model.general.response.TransportService) : this(
        id = response.id,
        name = response.name,
        description = response.description,
        isTip = response.isTip,
        price = response.price,
        originalPrice = response.originalPrice,
        infoAction = response.infoAction?.let { ActionMapper.toAppAction(it) },
        buyAction = response.buyAction?.let { ActionMapper.toAppAction(it) },
        checked = false
    )
}
