/*
 * Top level of a decoded order response: a list of purchase events.
 */
package cz.pridador.base.lib.order.model.response.purchasedata

import kotlinx.serialization.Serializable

@Serializable
internal class PostOrderData(
    val purchaseEventData: List<PurchaseEventData>,
)
