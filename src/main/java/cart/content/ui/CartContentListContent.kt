/*
 * Builds the cart's lazy column by adding rows to a LazyListScope in a fixed order: the frequently
 * purchased block with an optional cart title, the same-day delivery message, addInfo, then either
 * an empty placeholder or one row per cart item, followed by the discount section, prices, the
 * accessories title and accessories, and finally the buy-later title and rows. Each section wraps
 * a renderer object in composableLambdaInstance. Whether a section appears depends on which fields
 * of content are null or empty and on the state of contentDataHolder. Each fixed string key is
 * added at most once per call, since LazyListScope needs unique item keys.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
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
import androidx.compose.foundation.lazy.LazyListScope
import app.complaint.IndexedStateMapper
import app.payment.ui2.ActionDispatcher2
import app.order.ui.ComposeLambdaSwitch
import androidx.compose.runtime.internal.ComposableLambda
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
     * p must be a LazyListScope, or the cast throws ClassCastException. The order of the item and
     * items calls below is the order of the rows on screen, so moving a call moves its section.
     */
    override fun invoke(p: Any) {
        val scope = p as LazyListScope
        val frequentlyPurchased = contentDataHolder
        // On success the data is cast to ProductsWithTitle in the check below, so any other data
        // type throws ClassCastException there.
        val isSuccess = frequentlyPurchased is SuccessResult<*>
        val content = this.content
        val width = deliveryTitleWidth
        val viewModel = this.viewModel
        // The frequently purchased block shows on success with at least one product, or while
        // loading (PrilaNorEmpty); an empty success hides it.
        if (isSuccess && !((frequentlyPurchased as SuccessResult<*>).data as ProductsWithTitle).products.isEmpty() ||
            frequentlyPurchased is PrilaNorEmpty
        ) {
            // isLoading is true only for PrilaNorEmpty, so a successful result with products
            // passes false to the header.
            val isLoading = frequentlyPurchased is PrilaNorEmpty
            val header = HeaderAndItemContent(width, isLoading, frequentlyPurchased)
            val headerLambda = androidx.compose.runtime.internal.composableLambdaInstance(-1821564102, true, header)
            val host = scope as LazyListScope
            host.item("frequentlyPurchasedTitle", "frequentlyPurchasedTitle", headerLambda)
            val frequentType = ContentTypeLambda(13)
            val frequentContent = ScreenContentLambda(frequentlyPurchased, 16, viewModel)
            host.item("frequentlyPurchased", frequentType, androidx.compose.runtime.internal.composableLambdaInstance(928541041, true, frequentContent))
            // The cart title is added only inside this block. When frequently purchased is hidden,
            // as with an empty success, no cart title row appears even if the cart has items.
            if (!content.contentItems.items.isEmpty()) {
                val title = ComposeLambdaSwitch(width, 6)
                host.item("cartContentTitle", "cartContentTitle", androidx.compose.runtime.internal.composableLambdaInstance(-1259214955, true, title))
            }
        }
        // This row is optional: a null message adds nothing.
        val sameDayDeliveryMessage = content.contentItems.sameDayDeliveryMessage
        if (sameDayDeliveryMessage != null) {
            val message = ContentSlot(sameDayDeliveryMessage, 9)
            val messageLambda = androidx.compose.runtime.internal.composableLambdaInstance(807891967, true, message)
            (scope as LazyListScope).item("sameDayDeliveryMessage", "sameDayDeliveryMessage", messageLambda)
        }
        val addInfo = ItemContentLambda(width, content, viewModel, 4)
        val addInfoLambda = androidx.compose.runtime.internal.composableLambdaInstance(1703590175, true, addInfo)
        val lazyHost = scope as LazyListScope
        // addInfo is always added, even when the cart is empty.
        lazyHost.item("addInfo", "addInfo", addInfoLambda)
        val contentItems: CartContent = content.contentItems
        // With zero cart items the placeholder is added, and the items call below adds no rows
        // because its count is 0.
        if (contentItems.takeIf { it.items.isEmpty() } != null) {
            lazyHost.item("empty", "empty", CartComposableSingletons.emptyContent)
        }
        val items: List<CartItem> = content.contentItems.items
        val keyMapper = IndexedStateMapper(21)
        val typeMapper = IndexedStateMapper(22)
        val size = items.size
        // These two ActionDispatcher2 instances are passed as the per-index key and content type
        // functions of items. Both are built over the same items list that the row renderer
        // receives.
        val itemKeys = ActionDispatcher2(keyMapper, 22, items)
        val itemTypes = ActionDispatcher2(typeMapper, 23, items)
        val intentDispatcher = this.intentDispatcher
        val itemsContent = CartItemsContent(items, width, intentDispatcher, loadingAccessoryIds)
        lazyHost.items(size, itemKeys, itemTypes, androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, itemsContent))
        val discountSection: DiscountSection? = content.discountSection
        // The discount section appears only when content.discountSection is non-null.
        if (discountSection != null) {
            val discount = ScreenComposableLambda(discountSection, content, intentDispatcher, viewModel, 19)
            lazyHost.item("discountSection", "discountSection", androidx.compose.runtime.internal.composableLambdaInstance(1966009622, true, discount))
        }
        // prices is always added. Unlike addInfo, it receives the intent dispatcher rather than
        // the view model.
        val prices = ItemContentLambda(width, content, intentDispatcher, 5)
        lazyHost.item("prices", "prices", androidx.compose.runtime.internal.composableLambdaInstance(22480918, true, prices))
        // The accessories title needs a non-empty accessories list, while the accessories item
        // below is added either way.
        if (!content.contentItems.accessories.isEmpty()) {
            val title = ComposeLambdaSwitch(width, 5)
            lazyHost.item("accessoriesTitle", "accessoriesTitle", androidx.compose.runtime.internal.composableLambdaInstance(1078417265, true, title))
        }
        val accessoriesType = ContentTypeLambda(12)
        val accessories = ScreenContentLambda(content, 15, viewModel)
        lazyHost.item("accessories", accessoriesType, androidx.compose.runtime.internal.composableLambdaInstance(568873559, true, accessories))
        val buyLaterList: ShoppingList.Full? = content.buyLaterList
        // The buy-later title needs both the list and its name to be non-null. The rows below
        // check only the list and its items, so a list with a null name still shows rows without a
        // title.
        if (buyLaterList != null) {
            val name = buyLaterList.name
            if (name != null) {
                val title = DetailFooterContent(width, name, 3)
                lazyHost.item("buyLaterTitle", "buyLaterTitle", androidx.compose.runtime.internal.composableLambdaInstance(-657252488, true, title))
            }
        }
        val buyLaterList1: ShoppingList.Full? = content.buyLaterList
        if (buyLaterList1 != null) {
            val buyLaterItems: List<ShoppingListProduct>? = buyLaterList1.items
            // A null items list adds no rows, and an empty list calls items with count 0, which
            // adds none either.
            if (buyLaterItems != null) {
                val buyLaterKeyMapper = IndexedStateMapper(19)
                val buyLaterTypeMapper = IndexedStateMapper(20)
                val buyLaterSize = buyLaterItems.size
                val buyLaterKeys = ActionDispatcher2(buyLaterKeyMapper, 24, buyLaterItems)
                val buyLaterTypes = ActionDispatcher2(buyLaterTypeMapper, 25, buyLaterItems)
                val buyLaterContent = ItemContentRenderer(buyLaterItems, width, viewModel, 2)
                lazyHost.items(buyLaterSize, buyLaterKeys, buyLaterTypes, androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, buyLaterContent))
            }
        }
    }
}
