/*
 * Turns cart contents into a list of analytics products, and builds the intent that opens
 * ValroTecActivity. For each cart item, toAnalyticsProducts makes one entry for the product and
 * one for each checked add-on service. It merges these through ListUtils and appends them to a
 * single list, which it wraps in AnalyticsProducts. createValroTecIntent encodes its params into a
 * bundle extra on the intent.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import app.collections.CollectionUtils
import app.collections.ListUtils
import app.lists.ItemLists
import parcelformat.ParcelFormats
import bundlecodec.BundleDecoder
import app.version.BundleConverter
import cz.pridador.base.android.order.checkout.locker.ui.activity.ValroTecActivity
import cz.pridador.base.api.analytics.api.model.AnalyticsProduct
import cz.pridador.base.api.analytics.api.model.AnalyticsProducts
import cz.pridador.base.api.cart.content.api.model.data.CartItem
import cz.pridador.base.api.cart.content.api.model.data.OrderItemService
import cz.pridador.base.api.cart.content.api.model.data.OrderItemServiceGroup
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecParams

object CheckoutUtils {

    @JvmStatic
    fun toAnalyticsProducts(contentItems: List<CartItem>): AnalyticsProducts {
        // Collects entries for all cart items in the order they appear. An empty cart yields an
        // AnalyticsProducts over an empty list.
        val raw = ArrayList<AnalyticsProduct>()

        for (item in contentItems) {
            // The product entry uses the product id as a string and the cart amount as its
            // quantity. When pricePerItemNoCurrency is null, the price falls back to 0.0.
            val items = ItemLists.singleItemList(
                AnalyticsProduct(
                    item.product.id.toString(),
                    item.product.code,
                    item.product.name,
                    0,
                    item.pricePerItemNoCurrency?.toDouble() ?: 0.0,
                    item.amountInCart.amount,
                )
            )
            // Services are read from every group, but only those with checked set produce entries.
            // A group with nothing checked adds nothing.
            val allGroups: Iterable<OrderItemServiceGroup> = item.additionalServices.allServices
            val serviceProducts = ArrayList<AnalyticsProduct>()
            for (group in allGroups) {
                val rawGroup: Iterable<OrderItemService> = group.services
                val selected = ArrayList<OrderItemService>()
                for (service in rawGroup) {
                    if (service.checked) {
                        selected.add(service)
                    }
                }
                val products = ArrayList<AnalyticsProduct>(CollectionUtils.sizeOrDefault(selected, 10))
                val sel = selected.size
                for (i in 0 until sel) {
                    val service = selected[i]
                    // Service entries are keyed by the cart order item id rather than by a product
                    // id, and they take their price from gaPrice.
                    products.add(
                        AnalyticsProduct(
                            service.amountInCart.orderItemId.toString(),
                            service.code,
                            service.name,
                            0,
                            service.gaPrice,
                            service.amountInCart.amount,
                        )
                    )
                }
                ListUtils.addAllTo(products, serviceProducts)
            }
            // The item's service entries and its own product entry are combined with
            // ListUtils.concat before they join the overall list.
            ListUtils.addAllTo(ListUtils.concat(serviceProducts, items), raw)
        }
        return AnalyticsProducts(raw)
    }

    @JvmStatic
    fun createValroTecIntent(context: Context?, params: ValroTecParams): Intent {
        // The params are encoded under the "ValroTecParams" extra. The receiving activity
        // must decode it under that same key and type.
        return Intent(context, ValroTecActivity::class.java).putExtra(
            "ValroTecParams",
            BundleDecoder.encode(BundleConverter(ParcelFormats.EMPTY), params, ValroTecParams::class),
        )
    }
}
