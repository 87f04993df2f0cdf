/*
 * Holds one page of BuybackProduct entries plus a flag for a following page.
 */
package cz.pridador.base.lib.buyback.model.product.data

data class BuybackProducts(
    val productList: List<BuybackProduct>,
    val hasNext: Boolean,
)
