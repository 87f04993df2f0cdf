/*
 * Holds the order price and the coverage price, both with VAT, as strings. The secondary
 * constructor copies them unchanged from the response price model.
 */
package cz.pridador.base.lib.box2box.model.detail.data

data class Box2BoxPriceDetail(
    val orderPriceWithVat: String,
    val coveragePriceWithVat: String,
) {
    constructor(response: cz.pridador.base.lib.box2box.model.detail.response.Box2BoxPriceDetail) : this(
        orderPriceWithVat = response.orderPriceWithVat,
        coveragePriceWithVat = response.coveragePriceWithVat,
    )
}
