package cz.pridador.eshop.delivery.time.model.data

import app.resource.LocalizedText
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.Day

/**
 * Same header fields as DeliveryTimeHeader, but the address info text is a LocalizedText; days and
 * delivery options may be null.
 */
data class DeliveryTimeItems(
    val title: String,
    val description: String,
    val addressInfoText: LocalizedText,
    val zipVisible: Boolean,
    val zip: String?,
    val warningNoData: String?,
    val warning: String?,
    val addressesVisible: Boolean,
    val addresses: List<DeliveryAddress>,
    val days: List<Day>?,
    val times: List<Time>,
    val deliveryOptions: DeliveryOptions?,
)
