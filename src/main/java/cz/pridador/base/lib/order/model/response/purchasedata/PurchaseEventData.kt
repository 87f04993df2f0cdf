/*
 * One purchase event: its order totals plus its line items.
 */
package cz.pridador.base.lib.order.model.response.purchasedata

import kotlinx.serialization.Serializable

@Serializable
internal class PurchaseEventData(
    val purchase_details: PurchaseDetails,
    val purchase_items: List<PurchaseItem>,
)
