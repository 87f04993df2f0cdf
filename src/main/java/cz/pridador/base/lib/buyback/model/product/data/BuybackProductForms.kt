/*
 * Holds the search form and purchased-products actions with a title, built from the response type
 * of the same name.
 */
package cz.pridador.base.lib.buyback.model.product.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction

data class BuybackProductForms(
    val searchForm : AppAction,
    val purchasedProducts : AppAction,
    val title : String,
) {
    /**
     * purchasedCommodities becomes purchasedProducts, and the order must match the primary
     * constructor.
     */
    constructor(response : cz.pridador.base.lib.buyback.model.product.response.BuybackProductForms) : this(
        response.searchForm.toAppAction(),
        response.purchasedCommodities.toAppAction(),
        response.title,
    )
}
