package app.crosssell.ui

import cz.pridador.base.api.catalog.api.model.data.ProductWithAmountAndSelf
import cz.pridador.base.utils.action.model.data.AppAction

/** Forwards a product, or for the last kind an action, to the matching [RecommendedProductActions] callback, if any. */
class ProductActionsInvoker(private val actions: RecommendedProductActions?, private val kind: Int) :
    Function1<Any?, Unit> {
    /**
     * The kind selects which callback is invoked. A null actions makes every kind a no-op.
     */
    override fun invoke(product: Any?) {
        when (kind) {
            // Kinds 0 to 3 expect a ProductWithAmountAndSelf. Any other argument type throws on
            // the cast.
            0 -> actions?.onClick(product as ProductWithAmountAndSelf)
            1 -> actions?.onBuyClick(product as ProductWithAmountAndSelf)
            2 -> actions?.onIncreaseClick(product as ProductWithAmountAndSelf)
            3 -> actions?.onDecreaseClick(product as ProductWithAmountAndSelf)
            else -> actions?.onPriceExplanationClick(product as AppAction)
        }
    }
}
