package cz.pridador.base.android.order.ui.compose

// Maps an item index to the key produced for the item at that index
class OrdersScreenComposeOrdersAndPurchasedGoodsLambdaInlinedItemsClosure0x1x0x1(
    private val key: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {

    /**
     * The index must be within items, or the list throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int) = key(items[index])
}
