/*
 * Serializable response carrying a title, a commodity image URL and an orders action; unlike the
 * manuals model, it has no self action.
 */
package cz.pridador.base.lib.order.model.response.order

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
public data class OrderProductOrdersInfo(
    val title: String,
    val commodityImageUrl: String,
    val orders: AppAction,
)
