/*
 * Renders the cart screen body as one LazyColumn inside a BoxWithConstraints, using the
 * CartContentList, optional stream name and action sink given at construction. Items appear in a
 * fixed order: a success header, an empty-cart placeholder, the stream name, cart item rows,
 * prices, discount vouchers, the buy-later header and its product rows, then accessory rows. The
 * number of accessory columns comes from the box width. Row lambdas share the same sink, so their
 * clicks leave through it.
 */
package cz.pridador.base.cart.content.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import cartactions.ShoppingListActionSink
import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingListProductItem
import cz.pridador.base.cart.content.model.data.CartContentList
import grid.calculateColumnCount
import app.resource.LocalizedText
import stream.streamNameText

class CartContentBoxLambda(
    private val contentList: CartContentList,
    private val streamName: LocalizedText?,
    private val sink: ShoppingListActionSink
) : @Composable BoxWithConstraintsScope.() -> Unit {
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        // Density is read so the dp sizes below can be measured against the pixel constraints of
        // the scope.
        val density = LocalDensity.current
        val itemSpacing = 8.dp
        // Column count for the accessory list, cached per constraint value
        val numColumns = remember(n3.b_2.n(scope.constraints)) {
            // The count is worked out for a 140.dp cell, using the same 8.dp padding and spacing
            // as the list, so changing itemSpacing affects both.
            calculateColumnCount(scope, density, 140.dp, PaddingValues(itemSpacing), Arrangement.spacedBy(itemSpacing))
        }
        // Accessories are regrouped using numColumns. The size of this result, not the number of
        // accessories, sets how many entries the last items block emits.
        val shopItems = o21.a0_2.R(contentList.contentItems.accessories, numColumns)
        LazyColumn(
            contentPadding = PaddingValues(horizontal = itemSpacing, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(itemSpacing)
        ) {
            item(content = composableLambdaInstance(-2066962307, true, SuccessItemLambda(itemSpacing, contentList, sink)))
            // The placeholder is added alongside the other sections rather than replacing them,
            // and those sections still render with zero cart rows.
            if (contentList.contentItems.items.isEmpty()) {
                item(content = CartContentScreenSingletons.emptyContent)
            }
            if (streamName != null) {
                item {
                    StreamNameRow(Modifier.padding(horizontal = itemSpacing), streamNameText(streamName))
                }
            }
            val cartItems = contentList.contentItems.items
            // A null key leaves these rows keyed by position. The mapper gives each index a
            // content type, so rows from different sections are reused separately.
            items(
                cartItems.size,
                null,
                IndexedProductEntityMapper(CartItemContentType, cartItems),
                composableLambdaInstance(-632812321, true, CartItemListItem(cartItems, itemSpacing, sink))
            )
            item(content = composableLambdaInstance(-1775810970, true, PricesItemLambda(itemSpacing, contentList)))
            val discountSection = contentList.discountSection
            if (discountSection != null) {
                item(content = composableLambdaInstance(-361365146, true, DiscountVouchersLambda(discountSection, contentList, sink)))
            }
            val buyLaterList = contentList.buyLaterList
            if (buyLaterList != null) {
                val shoppingListName = buyLaterList.name
                // The header is skipped when the buy-later list has no name, but its products
                // below may still render.
                if (shoppingListName != null) {
                    item(content = composableLambdaInstance(-2125160636, true, HeaderItemContent(itemSpacing, shoppingListName)))
                }
            }
            val buyLaterList2 = contentList.buyLaterList
            if (buyLaterList2 != null) {
                val products = buyLaterList2.items
                if (products != null) {
                    // Each product is paired with a flag that is true only when
                    // itemsWithActionInProgress contains it.
                    val items2 = products.map { product ->
                        ShoppingListProductItem(product, contentList.itemsWithActionInProgress.contains(product))
                    }
                    items(
                        items2.size,
                        null,
                        IndexedProductWithAmountMapper(ShoppingListItemContentType, items2),
                        composableLambdaInstance(-632812321, true, ShoppingListProductItemRow(items2, itemSpacing, sink))
                    )
                }
            }
            // The spacer text item comes before the accessory rows only when there is at least one
            // accessory.
            if (contentList.contentItems.accessories.isNotEmpty()) {
                item(content = composableLambdaInstance(-1171367998, true, SpacerTextItem(itemSpacing)))
            }
            items(
                shopItems.size,
                null,
                IndexedShoppingListProductMapper(AccessoryRowContentType, shopItems),
                composableLambdaInstance(-632812321, true, NestedProductListItem(shopItems, itemSpacing, numColumns, sink))
            )
        }
    }
}
