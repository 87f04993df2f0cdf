/*
 * Carries the delivery-time response data (days, texts, warnings, two forms and delivery
 * addresses), built through kotlinx.serialization.
 */
package cz.pridador.eshop.delivery.time.model.response

import cz.pridador.base.utils.form.model.response.Form
import kotlinx.serialization.Serializable
import cz.pridador.base.lib.address.delivery.model.deliverytime.response.Day

/**
 * With default Json settings, no property has a default value, so every key must be present; null
 * is accepted only for the nullable ones.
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
