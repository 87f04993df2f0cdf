/*
 * Maps one product list response entry into the app-side product model. It converts the entry's
 * self action to an AppAction and renames snake_case fields such as compare_price and avail_color.
 * Missing start and end times become 0, and a cashback block is built only when the response
 * carries a cashback price label.
 */
package cz.pridador.base.lib.product.list.model.product.data

import cz.pridador.base.api.detail.misc.navigation.model.data.cashback.ProductCashbackParams
import cz.pridador.base.api.product.api.model.data.DeliveryPromo
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.EntityWithSelfAction
import appaction.toAppAction

data class ProductPack(
    override val self: AppAction,
    val id: Int,
    val name: String,
    val img: String?,
    val price: String?,
    val cPrice: String?,
    val avail: String?,
    val availColor: String?,
    val rating: Float?,
    val ratingCount: Int?,
    val discount: String?,
    val startTime: Long = 0,
    val endTime: Long = 0,
    val deliveryPromos: List<DeliveryPromo>?,
    val cashback: Cashback? = null
) : EntityWithSelfAction {

    /**
     * Delivery promos stay null when absent and are otherwise converted one by one. The cashback
     * label is passed both into ProductCashbackParams and as the Cashback's own price string,
     * alongside the numeric cashBackPrice and cashBackType. Every other cashback slot is an empty
     * string or null.
     */
    constructor(productPack: cz.pridador.base.lib.product.list.model.product.response.ProductPack) : this(
        self = productPack.self.toAppAction(),
        id = productPack.oid,
        name = productPack.name,
        img = productPack.img,
        price = productPack.price,
        cPrice = productPack.compare_price,
        avail = productPack.avail,
        availColor = productPack.avail_color,
        rating = productPack.rating,
        ratingCount = productPack.ratingCount,
        discount = productPack.discount,
        startTime = productPack.start_time ?: 0L,
        endTime = productPack.end_time ?: 0L,
        deliveryPromos = productPack.deliveryPromos?.map { DeliveryPromo(it) },
        cashback = productPack.cashBackPriceLabel?.let { cashBackPriceString ->
            Cashback(
                ProductCashbackParams(
                    productPack.oid,
                    "",
                    null,
                    "",
                    cashBackPriceString,
                    productPack.cashBackType,
                    null,
                    null
                ),
                null,
                null,
                productPack.cashBackPrice,
                cashBackPriceString,
                null
            )
        }
    )
}
