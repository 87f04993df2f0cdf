/*
 * Holds insurance prices as text, each value paired with its description, for the total with and
 * without VAT, shipping and coverage.
 */
package cz.pridador.base.lib.box2box.model.startorder.response

import kotlinx.serialization.Serializable

/**
 * Each field is nullable but has no default value.
 */
@Serializable
class Insurance(
    val totalPriceWithVat: String?,
    val totalPriceWithVatDescription: String?,
    val totalPriceWithoutVat: String?,
    val totalPriceWithoutVatDescription: String?,
    val shippingPriceWithVat: String?,
    val shippingPriceWithVatDescription: String?,
    val coveragePriceWithVat: String?,
    val coveragePriceWithVatDescription: String?,
)
