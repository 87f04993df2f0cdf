/*
 * Order-level totals decoded from JSON; the snake_case property names serve directly as the JSON
 * keys.
 */
package cz.pridador.base.lib.order.model.response.purchasedata

import kotlinx.serialization.Serializable

@Serializable
internal class PurchaseDetails(
    val purchase_id: String,
    val purchase_total_vat: Double,
    val purchase_tax: Double,
    val purchase_shipping: Double
)
