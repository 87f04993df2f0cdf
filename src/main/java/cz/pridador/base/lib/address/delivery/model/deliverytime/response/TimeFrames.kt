/*
 * Carries a delivery-time response as plain data: titles and texts, optional days, warnings and
 * addresses, and a required delivery options form.
 */
package cz.pridador.base.lib.address.delivery.model.deliverytime.response

import cz.pridador.base.utils.form.model.response.Form
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so by default each key must appear in decoded input, even for
 * nullable properties.
 */
@Serializable
data class TimeFrames(
    val days: List<Day>?,
    val title: String,
    val description: String,
    val warning: String?,
    val warningNoData: String?,
    val zipSuggestionForm: Form?,
    val deliveryOptionsForm: Form,
    val cashOnDeliveryIconUrl: String?,
    val deliveryAddresses: List<DeliveryAddress>?
)
