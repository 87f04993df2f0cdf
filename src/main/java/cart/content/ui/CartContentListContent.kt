package cart.content.ui

import app.ui.content.ScreenComposableLambda
import app.productdetail.ui.HeaderAndItemContent
import app.productdetail.ui.ItemContentRenderer
import app.productdetail.ui.ItemContentLambda
import app.productdetail.ui.DetailFooterContent
import app.productdetail.ui.ContentSlot
import cz.pridador.base.api.cart.content.api.model.data.CartItem
import cz.pridador.base.api.catalog.api.model.data.ProductsWithTitle
import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingList
import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingListProduct
import cz.pridador.base.cart.content.model.data.CartContent
import cz.pridador.base.cart.content.model.data.CartContentList
import cz.pridador.base.cart.content.model.data.DiscountSection
import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel
import app.mvi.DataHolder
import app.mvi.SuccessResult
import app.mvi.PrilaNorEmpty
import intents.IntentDispatcher
import app.ui4.LazyItemsHost
import app.ui4.ProductDetailState2
import app.complaint.IndexedStateMapper
import app.payment.ui2.ActionDispatcher2
import app.order.ui.ComposeLambdaSwitch
import runtime.ComposableLambda
import app.catalog.compose.ScreenContentLambda
import contenttype.ContentTypeLambda

/**
 * Fills the cart lazy column: frequently purchased products, cart items, discounts,
 * prices, accessories and the buy-later list.
 */
class CartContentListContent(
    val contentDataHolder: DataHolder<*>,
    val content: CartContentList,
    val deliveryTitleWidth: Float,
    val viewModel: CartContentViewModel,
    val intentDispatcher: IntentDispatcher,
    val loadingAccessoryIds: List<Int>,
) : Function1<Any, Unit> {

    /**
     * Item order here is the order on screen; keys must stay unique within the list or the lazy
     * list cannot tell items apart.
     */
    override fun invoke(p: Any) {
        val scope = p as ProductDetailState2
        val frequentlyPurchased = contentDataHolder
        val isSuccess = frequentlyPurchased is SuccessResult<*>
        val content = this.content
        val width = deliveryTitleWidth
        val viewModel = this.viewModel
        // The frequently purchased block shows on success with at least one product, or while
        // loading (PrilaNorEmpty); an empty success hides it.
        if (isSuccess && !((frequentlyPurchased as SuccessResult<*>).data as ProductsWithTitle).products.isEmpty() ||
            frequentlyPurchased is PrilaNorEmpty
        ) {
            // The header is told whether it is showing the loading state.
            val isLoading = frequentlyPurchased is PrilaNorEmpty
            val header = HeaderAndItemContent(width, isLoading, frequentlyPurchased)
            val headerLambda = ComposableLambda(header, true, -1821564102)
            val host = scope as LazyItemsHost
            host.item("frequentlyPurchasedTitle", "frequentlyPurchasedTitle", headerLambda)
            val frequentType = ContentTypeLambda(13)
            val frequentContent = ScreenContentLambda(frequentlyPurchased, 16, viewModel)
            host.item("frequentlyPurchased", frequentType, ComposableLambda(frequentContent, true, 928541041))
            // The cart title appears only when there are cart items and the frequently purchased
            // block above is shown.
            if (!content.contentItems.items.isEmpty()) {
                val title = ComposeLambdaSwitch(width, 6)
                host.item("cartContentTitle", "cartContentTitle", ComposableLambda(title, true, -1259214955))
            }
        }
        val sameDayDeliveryMessage = content.contentItems.sameDayDeliveryMessage
        if (sameDayDeliveryMessage != null) {
            val message = ContentSlot(sameDayDeliveryMessage, 9)
            val messageLambda = ComposableLambda(message, true, 807891967)
            (scope as LazyItemsHost).item("sameDayDeliveryMessage", "sameDayDeliveryMessage", messageLambda)
        }
        val addInfo = ItemContentLambda(width, content, viewModel, 4)
        val addInfoLambda = ComposableLambda(addInfo, true, 1703590175)
        val lazyHost = scope as LazyItemsHost
        lazyHost.item("addInfo", "addInfo", addInfoLambda)
        val contentItems: CartContent = content.contentItems
        // An empty cart adds an "empty" placeholder but still goes on to add prices and the other
        // sections.
        if (contentItems.takeIf { it.items.isEmpty() } != null) {
            lazyHost.item("empty", "empty", CartComposableSingletons.emptyContent)
        }
        val items: List<CartItem> = content.contentItems.items
        val keyMapper = IndexedStateMapper(21)
        val typeMapper = IndexedStateMapper(22)
        val size = items.size
        // Keys and content types come from separate mappers over the same list, so each cart item
        // gets both.
        val itemKeys = ActionDispatcher2(keyMapper, 22, items)
        val itemTypes = ActionDispatcher2(typeMapper, 23, items)
        val intentDispatcher = this.intentDispatcher
        val itemsContent = CartItemsContent(items, width, intentDispatcher, loadingAccessoryIds)
        // An empty list adds zero items here and nothing fails.
        lazyHost.items(size, itemKeys, itemTypes, ComposableLambda(itemsContent, true, 802480018))
        val discountSection: DiscountSection? = content.discountSection
        if (discountSection != null) {
            val discount = ScreenComposableLambda(discountSection, content, intentDispatcher, viewModel, 19)
            lazyHost.item("discountSection", "discountSection", ComposableLambda(discount, true, 1966009622))
        }
        val prices = ItemContentLambda(width, content, intentDispatcher, 5)
        lazyHost.item("prices", "prices", ComposableLambda(prices, true, 22480918))
        // The accessories title needs at least one accessory, but the accessories item itself is
        // always added.
        if (!content.contentItems.accessories.isEmpty()) {
            val title = ComposeLambdaSwitch(width, 5)
            lazyHost.item("accessoriesTitle", "accessoriesTitle", ComposableLambda(title, true, 1078417265))
        }
        val accessoriesType = ContentTypeLambda(12)
        val accessories = ScreenContentLambda(content, 15, viewModel)
        lazyHost.item("accessories", accessoriesType, ComposableLambda(accessories, true, 568873559))
        val buyLaterList: ShoppingList.Full? = content.buyLaterList
        if (buyLaterList != null) {
            val name = buyLaterList.name
            // Without a name, the buy-later title is left out while its items can still be shown.
            if (name != null) {
                val title = DetailFooterContent(width, name, 3)
                lazyHost.item("buyLaterTitle", "buyLaterTitle", ComposableLambda(title, true, -657252488))
            }
        }
        val buyLaterList1: ShoppingList.Full? = content.buyLaterList
        if (buyLaterList1 != null) {
            val buyLaterItems: List<ShoppingListProduct>? = buyLaterList1.items
            // Null buy-later items add nothing; an empty list adds zero rows.
            if (buyLaterItems != null) {
                val buyLaterKeyMapper = IndexedStateMapper(19)
                val buyLaterTypeMapper = IndexedStateMapper(20)
                val buyLaterSize = buyLaterItems.size
                val buyLaterKeys = ActionDispatcher2(buyLaterKeyMapper, 24, buyLaterItems)
                val buyLaterTypes = ActionDispatcher2(buyLaterTypeMapper, 25, buyLaterItems)
                val buyLaterContent = ItemContentRenderer(buyLaterItems, width, viewModel, 2)
                lazyHost.items(buyLaterSize, buyLaterKeys, buyLaterTypes, ComposableLambda(buyLaterContent, true, 802480018))
            }
        }
    }
}
