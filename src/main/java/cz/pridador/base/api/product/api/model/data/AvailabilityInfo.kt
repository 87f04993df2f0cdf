/*
 * Keeps only the delivery postfix, which the secondary constructor copies from the response type
 * of the same name.
 */
package cz.pridador.base.api.product.api.model.data

data class AvailabilityInfo(
    val availPostfixDelivery: String?
) {
    constructor(response: cz.pridador.base.api.product.api.model.response.AvailabilityInfo) : this(
        availPostfixDelivery = response.availPostfixDelivery
    )
}
