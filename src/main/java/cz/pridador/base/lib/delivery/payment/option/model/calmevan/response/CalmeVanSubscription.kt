/*
 * Serializable response model for a subscription offer, combining formatted description text,
 * pickup places, action options and a form; only description cannot be null.
 */
package cz.pridador.base.lib.delivery.payment.option.model.calmevan.response

import cz.pridador.base.utils.form.model.response.Form
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * The subscriptionForm property is encoded and decoded through Form.FormSerializer instead of a
 * generated serializer.
 */
@Serializable
data class CalmeVanSubscription(
    val title: String?,
    val description: TextToBeFormatted,
    val pickupPlaces: List<CalmeVanPickupPlace>?,
    val activationTitle: String?,
    val subscriptionActions: List<CalmeVanOption>?,
    @Serializable(with = Form.FormSerializer::class)
    val subscriptionForm: Form?
)
