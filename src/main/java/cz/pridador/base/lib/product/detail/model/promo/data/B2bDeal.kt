/*
 * Plain data-layer copy of a B2B deal, filled from the serialized response model of the same name.
 */
package cz.pridador.base.lib.product.detail.model.promo.data

data class B2bDeal(
    val iconUrl: String,
    val text: String,
    val b2bVisible: Boolean,
) {
    /**
     * Maps the response names: icon becomes iconUrl, label becomes text, and showB2BDealPrice
     * becomes b2bVisible.
     */
    constructor(b2bDeal: cz.pridador.base.lib.product.detail.model.promo.response.B2bDeal) : this(
        iconUrl = b2bDeal.icon,
        text = b2bDeal.label,
        b2bVisible = b2bDeal.showB2BDealPrice
    )
}
