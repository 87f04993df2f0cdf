/*
 * Pairs optional insurance prices with an optional form. The secondary constructor copies the
 * response's eight price and description fields into Box2BoxPrices.
 */
package cz.pridador.base.lib.box2box.model.startorder.data

import cz.pridador.base.lib.box2box.model.common.data.Box2BoxPrices
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.lib.box2box.model.startorder.response.Insurance as RBox2BoxInsurance

/**
 * Both properties are nullable, so a value built directly may lack prices, the form or both.
 */
data class Insurance(
    val prices: Box2BoxPrices?,
    val form: Form?
) {
    // Builds the prices from the response; the form is not part of the response
    constructor(response: RBox2BoxInsurance) : this(
        Box2BoxPrices(
            response.totalPriceWithVat,
            response.totalPriceWithVatDescription,
            response.totalPriceWithoutVat,
            response.totalPriceWithoutVatDescription,
            response.shippingPriceWithVat,
            response.shippingPriceWithVatDescription,
            response.coveragePriceWithVat,
            response.coveragePriceWithVatDescription
        ),
        null
    )
}
