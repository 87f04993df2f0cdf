/*
 * Holds a serializable delivery time-frame response with optional days, texts, warnings, forms and
 * delivery addresses.
 */
package cz.pridador.base.lib.delivery.time.model.response

import cz.pridador.base.utils.form.model.response.Form
import kotlinx.serialization.Serializable
import cz.pridador.base.lib.address.delivery.model.deliverytime.response.Day

/**
 * No property has a default, so under default Json settings every key must be present, and only
 * the nullable ones may be null.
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
    val deliveryAddresses: List<DeliveryAddress>?,
)
