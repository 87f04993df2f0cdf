/*
 * Holds up to four labelled order prices, each pairing a description with a price string. It can
 * be built from loose nullable strings or from the serialized response type of the same name,
 * which is imported under an alias to avoid the name clash.
 */
package cz.pridador.base.lib.box2box.model.common.data

import cz.pridador.base.lib.box2box.model.common.response.Box2BoxPrices as Box2BoxPricesResponse

data class Box2BoxPrices(
    val totalPriceWithVat: Box2BoxOrderPrice?,
    val totalPriceWithoutVat: Box2BoxOrderPrice?,
    val deliveryPriceWithVat: Box2BoxOrderPrice?,
    val insurancePriceWithVat: Box2BoxOrderPrice?,
) {

    /**
     * A price object is created only when its value is non-null, and a missing description becomes
     * an empty string. A description given without a value is therefore dropped.
     */
    constructor(
        totalPriceWithVat: String?,
        totalPriceWithVatDescription: String?,
        totalPriceWithoutVat: String?,
        totalPriceWithoutVatDescription: String?,
        deliveryPriceWithVat: String?,
        deliveryPriceWithVatDescription: String?,
        insurancePriceWithVat: String?,
        insurancePriceWithVatDescription: String?,
    ) : this(
        totalPriceWithVat?.let { Box2BoxOrderPrice(totalPriceWithVatDescription ?: "", it) },
        totalPriceWithoutVat?.let { Box2BoxOrderPrice(totalPriceWithoutVatDescription ?: "", it) },
        deliveryPriceWithVat?.let { Box2BoxOrderPrice(deliveryPriceWithVatDescription ?: "", it) },
        insurancePriceWithVat?.let { Box2BoxOrderPrice(insurancePriceWithVatDescription ?: "", it) },
    )

    /**
     * The total, without-VAT and shipping prices are always constructed, and shipping fills the
     * delivery slot. Only a null coverage price leaves the insurance slot null.
     */
    constructor(response: Box2BoxPricesResponse) : this(
        Box2BoxOrderPrice(
            response.totalPriceWithVatDescription,
            response.totalPriceWithVat
        ),
        Box2BoxOrderPrice(
            response.totalPriceWithoutVatDescription,
            response.totalPriceWithoutVat
        ),
        Box2BoxOrderPrice(
            response.shippingPriceWithVatDescription,
            response.shippingPriceWithVat
        ),
        response.coveragePriceWithVat?.let { priceWithVat ->
            Box2BoxOrderPrice(
                response.coveragePriceWithVatDescription ?: "",
                priceWithVat
            )
        },
    )
}
