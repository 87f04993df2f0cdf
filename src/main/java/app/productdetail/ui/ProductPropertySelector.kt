/*
 * Reads single properties from view states, with the index picking which one. Indices 4 to 7 read
 * CommodityBenchmarkViewState or ProductDetailViewState. Any index outside 0 to 7 reads
 * progressDialogVisible, like index 5.
 */
package app.productdetail.ui

import app.navigation10.CommodityBenchmarkViewState
import app.productdetail.flow.ProductDetailViewState
import cz.pridador.base.lib.product.detail.model.general.data.ProductBuySection

class ProductPropertySelector(@JvmField val index: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (this.index) {
            0 -> {
                p1 as Void
                return Unit
            }
            1 -> {
                p1 as Void
                return Unit
            }
            2 -> {
                p1 as Void
                return Unit
            }
            3 -> {
                p1 as Void
                return Unit
            }
            4 -> {
                return (p1 as CommodityBenchmarkViewState)
                    .contentState
            }
            5 -> {
                return (p1 as ProductDetailViewState)
                    .progressDialogVisible
            }
            6 -> {
                return (p1 as ProductDetailViewState)
                    .productBuySection
            }
            7 -> {
                val viewState = p1 as ProductDetailViewState
                val productBuySection: ProductBuySection? = viewState.productBuySection
                // Without a buy section there is no cart amount, so null is returned rather than a
                // default.
                if (null != productBuySection) {
                    return productBuySection.amountInCart
                }
                return null
            }
        }
        return (p1 as ProductDetailViewState)
            .progressDialogVisible
    }

    companion object {
        /**
         * Shared instances for indices 0 to 3, so callers need not allocate their own.
         */
        @JvmField
        val NO_OP_FIRST = ProductPropertySelector(0)

        @JvmField
        val NO_OP_SECOND = ProductPropertySelector(1)

        @JvmField
        val NO_OP_THIRD = ProductPropertySelector(2)

        @JvmField
        val NO_OP_FOURTH = ProductPropertySelector(3)
    }
}
