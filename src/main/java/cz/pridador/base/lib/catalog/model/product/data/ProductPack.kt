/*
 * Turns a catalog product-pack response into an app-side model that carries its own self action.
 * The secondary constructor maps each response field one to one. It converts the self link with
 * toAppAction, takes the price only from the main price tag of priceInfoV3, and wraps each
 * delivery promo. Missing start and end times become 0.
 */
package cz.pridador.base.lib.catalog.model.product.data

import appaction.toAppAction
import cz.pridador.base.api.catalog.api.model.data.DeliveryPromo
import cz.pridador.base.api.catalog.api.model.data.Price
import cz.pridador.base.api.detail.misc.navigation.model.data.cashback.ProductCashbackParams
import cz.pridador.base.lib.catalog.model.product.response.ProductPack as ProductPackResponse
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.EntityWithSelfAction

/**
 * startTime and endTime use 0 when no time is given, and deliveryPromos stays null rather than
 * empty when the response has none.
 */
data class ProductPack(
    override val self: AppAction,
    val id: Int,
    val name: String,
    val img: String?,
    val price: Price,
    val avail: String?,
    val availColor: String?,
    val rating: Float?,
    val ratingCount: Int?,
    val discount: String?,
    val startTime: Long = 0,
    val endTime: Long = 0,
    val deliveryPromos: List<DeliveryPromo>?,
    val cashback: Cashback? = null,
) : EntityWithSelfAction {

    // Cashback is only built when the response carries a cashback price label
    constructor(productPack: ProductPackResponse) : this(
        self = productPack.self.toAppAction(),
        id = productPack.oid,
        name = productPack.name,
        img = productPack.img,
        price = Price(productPack.priceInfoV3.mainPriceTag),
        avail = productPack.avail,
        availColor = productPack.avail_color,
        rating = productPack.rating,
        ratingCount = productPack.ratingCount,
        discount = productPack.discount,
        startTime = productPack.start_time ?: 0,
        endTime = productPack.end_time ?: 0,
        deliveryPromos = productPack.deliveryPromos?.map { DeliveryPromo(it) },
        cashback = productPack.cashBackPriceLabel?.let {
            // The non-null label is passed twice, once inside ProductCashbackParams and once to
            // Cashback. The pack oid is also reused, and the remaining arguments are empty strings
            // or null.
            Cashback(
                ProductCashbackParams(
                    productPack.oid,
                    "",
                    null,
                    "",
                    it,
                    productPack.cashBackType,
                    null,
                    null,
                ),
                null,
                null,
                productPack.cashBackPrice,
                it,
                null,
            )
        },
    )
}
