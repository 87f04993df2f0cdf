/*
 * Groups the data for choosing a delivery time: title and texts, the address list, optional days,
 * the time choices, optional warnings and suggestion state, and the delivery options with their
 * form.
 */
package cz.pridador.base.lib.address.delivery.model.deliverytime.data

import cz.pridador.base.utils.form.model.data.Form
import app.resource.LocalizedText
import app.richtext.TextFormat

/**
 * A null days or deliveryOptions means that part is absent, while times is always present but may
 * be empty.
 */
data class DeliveryTimeItems(
    val title: String,
    val description: TextFormat,
    val addressInfoText: LocalizedText,
    val deliverySuggestState: DeliverySuggestState?,
    val warningNoData: String?,
    val warning: String?,
    val addresses: List<DeliveryAddress>,
    val days: List<Day>?,
    val times: List<Time>,
    val deliveryOptions: DeliveryOptions?,
    val deliveryOptionsForm: Form
)
