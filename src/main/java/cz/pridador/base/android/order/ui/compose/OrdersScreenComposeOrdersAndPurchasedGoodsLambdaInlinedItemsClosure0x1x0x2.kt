/*
 * Adapts a span function written for a list item into one taking the item's index, evaluating it
 * within the supplied grid span scope.
 */
package cz.pridador.base.android.order.ui.compose

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import cz.pridador.base.api.order.api.model.data.OrderListViewData

class OrdersScreenComposeOrdersAndPurchasedGoodsLambdaInlinedItemsClosure0x1x0x2(
    private val span: (LazyGridItemSpanScope.(OrderListViewData) -> GridItemSpan),
    private val items: List<OrderListViewData>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {

    /**
     * An index outside the list's bounds throws IndexOutOfBoundsException from items[index].
     */
    override fun invoke(
        lazyGridItemSpanScope: LazyGridItemSpanScope,
        index: Int
    ) = lazyGridItemSpanScope.span(items[index])
}
