/*
 * Serializable description of one delivery option, with its price held as text and optional
 * special-price details.
 */
package cz.pridador.eshop.delivery.time.model.deliveryvariants.response

import kotlinx.serialization.Serializable

/**
 * No property has a default, so every argument, nullable ones included, must be passed when
 * constructing.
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
        val price: String)
