/*
 * Carries one delivery option from a delivery-variants response, with optional special-price texts
 * and a disabled flag plus message.
 */
package cz.pridador.base.lib.delivery.time.model.deliveryvariants.response

import kotlinx.serialization.Serializable

/**
 * No property has a default, so with default Json settings every field, nullable ones included,
 * must be present when decoding.
 */
@Serializable
data class DeliveryVariant(
	val variantId: Int,
	val specialPriceImgUrl: String?,
	val specialPriceInfoText: String?,
	val specialPriceText: String?,
	val deliveryId: Int,
	val description: String,
	val disabledMessage: String?,
	val imgUrl: String,
	val isDisabled: Boolean,
	val name: String,
	val price: String
)
