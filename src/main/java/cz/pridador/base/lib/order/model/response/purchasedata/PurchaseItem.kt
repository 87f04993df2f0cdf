/*
 * One decoded line item; its category id list may be JSON null, which leaves the property null.
 */
package cz.pridador.base.lib.order.model.response.purchasedata

import kotlinx.serialization.Serializable

@Serializable
internal class PurchaseItem(
    val item_id: String,
    val item_name: String,
    val item_cat_seg_id_parsed: List<Int>?,
    val item_price_vat: Double,
    val item_quantity: Long,
)
