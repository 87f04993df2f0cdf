/*
 * Packs eight unrelated callbacks into one Function1 chosen by a: vertical scroll placement, a
 * cart amount update, three lazy list builders for orders, places and products, an indexed text
 * value update, a bottom-aligned placement, and a tap-to-count mapping. c and d are untyped and
 * cast per branch, while b is an Int whose role changes with the branch: height, index, offset or
 * divisor, or a value passed on. The two secondary constructors only reorder arguments or fix a.
 */
package app.ui.content

import app.productdetail.ui.ProductClickedEmitCont
import cartcache.CartCacheUpdater
import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.api.order.api.model.data.complaint.ComplaintPlace
import cz.pridador.base.cart.content.model.data.CartContent
import cz.pridador.base.lib.order.complaint.guide.model.order.data.Order
import cz.pridador.base.lib.order.complaint.guide.model.order.data.Orders
import cz.pridador.base.lib.order.complaint.guide.model.place.data.Places
import cz.pridador.base.lib.order.complaint.guide.model.place.data.PlacesInfo
import cz.pridador.base.lib.order.complaint.guide.model.product.data.ProductItem
import cz.pridador.base.lib.order.complaint.guide.model.product.data.ProductItems
import cz.pridador.base.lib.order.complaint.guide.viewmodel.order.OrderActions
import cz.pridador.base.lib.order.complaint.guide.viewmodel.place.PlaceActions
import cz.pridador.base.lib.order.complaint.guide.viewmodel.product.ProductActions
import guideitems.GuideItemContent
import listitems.ItemContentType
import orderlist.Function4Impl
import orderlist.OrderListSingletons
import orderlist.OrdersHeaderContent
import placelist.PlaceListSingletons
import placelist.PlacesHeaderContent
import productlist.ProductItemContent
import productlist.ProductListSingletons

class u3_2(
    @JvmField val c: Any?,
    @JvmField val b: Int,
    @JvmField val d: Any?,
    @JvmField val a: Int
) : Function1<Any?, Any?> {

    /**
     * Takes the same fields with b and d swapped in the argument order.
     * VerticalScrollLayoutModifier calls this constructor, so its clipped height lands in b.
     */
    constructor(c: Any?, d: Any?, b: Int, a: Int) : this(c, b, d, a)

    /**
     * Fixes a to 6 for the bottom-aligned placement. The constraints go in c and the horizontal
     * position goes in b.
     */
    constructor(d: l4.n1_2, b: Int, c: androidx.compose.ui.unit.Constraints) : this(c, b, d, 6)

    override fun invoke(receiver: Any?): Any? {
        when (a) {
            0 -> {
                // The cursor rectangle from k0_2.i is handed to scrollerPosition together with the
                // clipped height b and the full content height placeable.b. The offset is read
                // only after that call, so the placement follows the updated scroll.
                val modifier = c as VerticalScrollLayoutModifier
                val placeable = d as l4.n1_2
                val placementScope = receiver as l4.m1_2
                val cursorOffset = modifier.cursorOffset
                val scrollerPosition = modifier.scrollerPosition
                val transformedText = modifier.transformedText
                val layoutResult = modifier.textLayoutResultProvider.invoke()
                val cursorRect = k0_2.i(
                    placementScope,
                    cursorOffset,
                    transformedText,
                    layoutResult?.a,
                    false,
                    placeable.a
                )
                scrollerPosition.a(androidx.compose.foundation.gestures.Orientation.Vertical, cursorRect, b, placeable.b)
                // Moves the content up by the rounded scroll offset; for example, an offset of
                // 40.6 places it at y = -41.
                l4.m1_2.i(placementScope, placeable, 0, Math.round(-scrollerPosition.a.h()))
                return Unit
            }

            1 -> {
                val updater = c as CartCacheUpdater
                val amountInCart = d as AmountInCart
                val content = receiver as CartContent
                // Returns the updater's result rather than Unit, unlike every other branch.
                return updater.updateItemAmount(content, b, amountInCart.orderItemId, null)
            }

            2 -> {
                val ordersData = c as Orders
                val actions = d as OrderActions
                val scope = receiver as androidx.compose.foundation.lazy.LazyListScope
                // Three fixed header items come first. Items appear in the scope in the order of
                // these calls, so moving a call reorders the list.
                scope.item(null, null, androidx.compose.runtime.internal.composableLambdaInstance(-396862624, true, OrdersHeaderContent(ordersData, 0)))
                scope.item(null, null, androidx.compose.runtime.internal.composableLambdaInstance(-1683519287, true, OrdersHeaderContent(ordersData, 1)))
                scope.item(null, null, androidx.compose.runtime.internal.composableLambdaInstance(-533687000, true, OrdersHeaderContent(ordersData, 2)))
                val orders: List<Order> = ordersData.orders
                val size = orders.size
                val contentType = ItemContentType(orders, 9)
                val itemContent = androidx.compose.runtime.internal.composableLambdaInstance(2039820996, true, Function4Impl(orders, actions, b, 0))
                (scope as androidx.compose.foundation.lazy.LazyListScope).items(size, null, contentType, itemContent)
                // The next-page item is appended only while hasNext is true, after all order rows.
                if (ordersData.hasNext) {
                    scope.item(null, null, OrderListSingletons.nextPageItem)
                }

                return Unit
            }

            3 -> {
                val placesData = c as Places
                val actions = d as PlaceActions
                val list = receiver as androidx.compose.foundation.lazy.LazyListScope
                val info: PlacesInfo? = placesData.info
                // The info item carries the stable key "infoItem" and is added only when info is
                // non-null.
                if (info != null) {
                    list.item("infoItem", null, androidx.compose.runtime.internal.composableLambdaInstance(-1375138985, true, GuideItemContent(2, info)))
                }

                // The favorites header is skipped for an empty list. The favorites items call
                // below still runs, with a count of zero.
                if (placesData.favoritePlaces.isNotEmpty()) {
                    list.item(null, null, androidx.compose.runtime.internal.composableLambdaInstance(2116094949, true, PlacesHeaderContent(placesData, 0)))
                }

                val favoritePlaces: List<ComplaintPlace> = placesData.favoritePlaces
                val favoriteSize = favoritePlaces.size
                val favoriteContentType = ItemContentType(favoritePlaces, 10)
                val favoriteContent = androidx.compose.runtime.internal.composableLambdaInstance(
                    802480018,
                    true,
                    ProductClickedEmitCont(
                        favoritePlaces,
                        15,
                        actions
                    )
                )
                val listContent = list as androidx.compose.foundation.lazy.LazyListScope
                listContent.r(favoriteSize, null, favoriteContentType, favoriteContent)
                // The second header is always added, even when both place lists are empty.
                list.item(null, null, androidx.compose.runtime.internal.composableLambdaInstance(
                        693996320,
                        true,
                        PlacesHeaderContent(
                            placesData,
                            1
                        )
                    ))
                val places: List<ComplaintPlace> = placesData.places
                val placesSize = places.size
                val placesContentType = ItemContentType(places, 11)
                listContent.r(
                    placesSize,
                    null,
                    placesContentType,
                    androidx.compose.runtime.internal.composableLambdaInstance(
                        2039820996,
                        true,
                        Function4Impl(
                            places,
                            actions,
                            b,
                            1
                        )
                    )
                )
                if (placesData.hasNext) {
                    list.item(null, null, PlaceListSingletons.nextPageItem)
                }
                // The footer is always the last item, placed after the optional next-page item.
                list.item(null, null, PlaceListSingletons.footerItem)

                return Unit
            }

            4 -> {
                val productItems = c as ProductItems
                val actions = d as ProductActions
                val scope = receiver as androidx.compose.foundation.lazy.LazyListScope
                // A single leading item is built from the whole ProductItems, ahead of the product
                // rows.
                scope.item(null, null, androidx.compose.runtime.internal.composableLambdaInstance(-2145847882, true, GuideItemContent(6, productItems)))

                val products: List<ProductItem> = productItems.products
                val size = products.size
                val contentType = ItemContentType(products, 17)
                val itemContent = androidx.compose.runtime.internal.composableLambdaInstance(
                    2039820996,
                    true,
                    ProductItemContent(
                        products,
                        productItems,
                        b,
                        actions
                    )
                )
                (scope as androidx.compose.foundation.lazy.LazyListScope).items(size, null, contentType, itemContent)

                if (productItems.hasNext) {
                    scope.item(null, null, ProductListSingletons.nextPageItem)
                }

                return Unit
            }

            5 -> {
                @Suppress("UNCHECKED_CAST")
                val values = c as androidx.compose.runtime.MutableState<Any?>
                val onValuesChange = d as Function1<Any?, Any?>
                val newTextFieldValue = receiver as androidx.compose.ui.text.input.TextFieldValue
                // Replace the value at this position and report the texts of all values.
                val updated = (values.value as Collection<androidx.compose.ui.text.input.TextFieldValue>).toMutableList().mapIndexed { index, item ->
                    if (b == index) newTextFieldValue else item
                }

                // Only index b is replaced; for example, [x, y, z] with b = 1 becomes [x, new, z].
                // An out-of-range b leaves every entry unchanged, yet the list is still written
                // back and reported.
                values.value = updated
                // Texts are read back from the state after the write, so the callback receives
                // exactly the stored list.
                val texts = (values.value as Iterable<androidx.compose.ui.text.input.TextFieldValue>).map { it.a.b }

                onValuesChange.invoke(texts)

                return Unit
            }

            6 -> {
                val placeable = d as l4.n1_2
                val constraints = c as androidx.compose.ui.unit.Constraints
                val placementScope = receiver as l4.m1_2
                // Aligns the content to the bottom of the minimum height. A minHeight of 100 with
                // a height of 60 gives y = 40, and content taller than minHeight is placed at 0.
                val y = Math.max(constraints.minHeight - placeable.b, 0)
                l4.m1_2.i(placementScope, placeable, b, y)
                return Unit
            }

            else -> {
                // Maps a tap to a 1-based segment number. The upper 32 bits of the node's y give a
                // total width, which is split into b integer parts. The offset's x (its upper 32
                // bits read as float bits) is then divided by one part.
                val node = c as h4.z_2
                val callback = d as Function1<Any?, Any?>?
                val offset = receiver as androidx.compose.ui.geometry.Offset
                // Integer division, so b must be nonzero or this throws ArithmeticException.
                val segmentWidth = ((node as h4.q0_2).y shr 32).toInt() / b
                val position = java.lang.Float.intBitsToFloat((offset.a shr 32).toInt()) / segmentWidth
                if (callback != null) {
                    // Rounds up and clamps to at least 1. A width of 500 with b = 5 gives segments
                    // of 100, so x = 230 yields ceil(2.3) = 3 and x = 0 yields 1; with no
                    // callback, nothing is reported.
                    val count = Math.ceil(position.toDouble()).toInt()
                    callback.invoke(if (count < 1) 1 else count)
                }
                return Unit
            }
        }
    }

}
