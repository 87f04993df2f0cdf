/*
 * Holds a B2B deal for display, copied field by field from the serialized response model of the
 * same name.
 */
package cz.pridador.base.api.product.detail.api.model.promo.data

data class B2bDeal(
    val iconUrl: String,
    val text: String,
    val b2bVisible: Boolean,
) {
    constructor(b2bDeal: cz.pridador.base.api.product.detail.api.model.promo.response.B2bDeal) : this(
        b2bDeal.icon,
        b2bDeal.label,
        b2bDeal.showB2BDealPrice
    )
}
