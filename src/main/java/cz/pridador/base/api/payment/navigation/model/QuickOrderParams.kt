/*
 * Serializable parameters for a quick order: the product id and its commodity action.
 */
package cz.pridador.base.api.payment.navigation.model

import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class QuickOrderParams(
    val productId: Int,
    val productCommodityAction: AppAction,
)
