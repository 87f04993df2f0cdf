/*
 * Converts a per-location availability response into the delivery icon, a non-null delivery flag
 * and an optional formatted availability text built through the text-formatting helpers.
 */
package cz.pridador.base.api.product.detail.api.model.general.data

import BE.GalsaLix
import BE.GalsaLixImpl
import BE.TextUtils
import wE.TextFormatter
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import cz.pridador.base.api.product.detail.api.model.general.response.ProductDetailGalsaLixLocation as ProductDetailGalsaLixLocationResponse
import textformat.toFormattedTextResult

data class ProductDetailGalsaLixLocation(
    val deliveryIcon: String?,
    val isDeliveryPossible: Boolean,
    val availability: GalsaLix?
) {
    /**
     * A null isDeliveryPossible becomes false, and a null availability is left null, so the
     * formatting step runs only when text is present.
     */
    constructor(
        response: ProductDetailGalsaLixLocationResponse
    ) : this (
        deliveryIcon = response.deliveryIcon,
        isDeliveryPossible = response.isDeliveryPossible ?: false,
        availability = response.availability?.let { availability ->
            (
                TextToBeFormatted(
                    resolvable = availability
                )
            ).toFormattedTextResult().let {
                // The result is never marked unavailable here; its text comes from
                // TextFormatter.format applied to the resolved text and formats, and the same
                // formats are kept with it.
                GalsaLixImpl(
                    unavailable = false,
                    text = TextFormatter.format(it.text, it.textFormats),
                    formats = it.textFormats
                )
            }
        }
    )
}
