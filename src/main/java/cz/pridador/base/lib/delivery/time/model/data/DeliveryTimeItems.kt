/*
 * Bundles in one immutable value the texts, optional warnings, addresses, days, times and delivery
 * options, plus the form for those options.
 */
package cz.pridador.base.lib.delivery.time.model.data

import cz.pridador.base.utils.form.model.data.Form
import app.richtext.TextFormat
import app.resource.LocalizedText
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.Day

/**
 * Equality, hashCode and copy cover all eleven properties.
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
    val deliveryOptionsForm: Form,
)
