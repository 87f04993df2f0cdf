/*
 * Success variant of BuybackResult pairing the search Form with loaded BuybackProductsItems;
 * toString prints Success(...).
 */
package app.buyback4

import cz.pridador.base.lib.buyback.model.product.data.BuybackProductsItems
import cz.pridador.base.utils.form.model.data.Form

data class BuybackSuccess(
    val searchForm: Form,
    val products: BuybackProductsItems
) : BuybackResult() {
    override fun toString(): String = "Success(searchForm=$searchForm, products=$products)"
}
