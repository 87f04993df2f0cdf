/*
 * Display model for a B2B deal badge.
 */
package cz.pridador.base.api.catalog.product.detail.api.model.model.promo.data

data class B2bDeal(
    val iconUrl: String,
    val text: String,
    val b2bVisible: Boolean,
) {

    /**
     * Copies the response fields one to one: icon becomes iconUrl, label becomes text, and
     * showB2BDealPrice becomes b2bVisible.
     */
    constructor(b2bDeal: cz.pridador.base.api.catalog.product.detail.api.model.model.promo.response.B2bDeal) : this(
        iconUrl = b2bDeal.icon,
        text = b2bDeal.label,
        b2bVisible = b2bDeal.showB2BDealPrice,
    )
}
