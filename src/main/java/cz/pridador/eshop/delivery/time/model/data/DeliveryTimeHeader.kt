/*
 * Holds header texts, an optional zip, optional warnings and the addresses, with flags for showing
 * the zip and the addresses.
 */
package cz.pridador.eshop.delivery.time.model.data

data class DeliveryTimeHeader(
    val title: String,
    val description: String,
    val addressInfoTextResId: Int,
    val zipVisible: Boolean,
    val zip: String?,
    val warningNoData: String?,
    val warning: String?,
    val addressesVisible: Boolean,
    val addresses: List<DeliveryAddress>
)
