/*
 * Success variant of SearchResult holding BuybackProductSearchResults; toString prints
 * Success(products=...).
 */
package app.buyback4

import cz.pridador.base.lib.buyback.model.product.data.BuybackProductSearchResults

data class SearchSuccess(val products: BuybackProductSearchResults) : SearchResult() {
    override fun toString(): String = "Success(products=$products)"
}
