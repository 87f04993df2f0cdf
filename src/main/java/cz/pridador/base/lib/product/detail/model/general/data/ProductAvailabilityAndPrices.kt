/*
 * Groups the price, availability, deal and cashback data into one immutable value.
 */
package cz.pridador.base.lib.product.detail.model.general.data

import cz.pridador.base.api.product.api.model.data.PriceInfo
import cz.pridador.base.api.product.detail.api.model.promo.data.B2bDeal
import cz.pridador.base.lib.product.detail.model.promo.data.ProductCashbackInfo
import cz.pridador.base.utils.action.model.data.AppAction

/**
 * Each nullable field may be absent, while priceInfo and galsaLix must always be supplied.
 */
data class ProductAvailabilityAndPrices(
    val priceInfo: PriceInfo,
    val priceWithoutVatVisible: Boolean,
    val isComparePriceClickable: Boolean,
    val availabilityPostfixDelivery: String?,
    val b2bDeal: B2bDeal?,
    val prideRexAction: AppAction?,
    val showAvailabilityLoading: Boolean,
    val galsaLix: ProductDetailGalsaLix,
    val cashbackInfo: ProductCashbackInfo?,
)
