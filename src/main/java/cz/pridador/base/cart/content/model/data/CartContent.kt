/*
 * Builds the cart content model from one CartItemsResponse. The secondary constructor passes each
 * response field through a private extension helper in the companion object, so the primary
 * constructor only receives converted values. Null lists in the response become empty lists.
 * Inactive discount vouchers are dropped, and accessories are deduplicated by product id.
 */
package cz.pridador.base.cart.content.model.data

import cz.pridador.base.api.cart.content.api.model.data.CartContentPrices
import cz.pridador.base.api.cart.content.api.model.data.CartItem
import cz.pridador.base.api.cart.content.api.model.data.InstallmentsOrderInformation
import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.api.catalog.api.model.data.Price
import cz.pridador.base.api.catalog.api.model.data.Product
import cz.pridador.base.api.catalog.api.model.data.ProductWithAmountAndSelf
import cz.pridador.base.cart.content.model.response.CartItemsResponse
import cz.pridador.base.lib.cart.common.model.data.CartAddInfo
import cz.pridador.base.utils.action.model.data.AppAction
import app.cache.CacheConfig
import app.cache.KeyedItemList
import appaction.toAppAction

data class CartContent(
    val prices: CartContentPrices,
    val installmentPrices: InstallmentsOrderInformation?,
    val items: List<CartItem>,
    val discountVouchers: KeyedItemList<CacheConfig>,
    val addInfo: KeyedItemList<CacheConfig>,
    val accessories: List<ProductWithAmountAndSelf>,
    val canUseVoucher: Boolean,
    val fastCheckoutAction: AppAction?,
    val frequentPurchasesAction: AppAction?,
    val sameDayDeliveryMessage: String?
) {
    /**
     * cartId is not stored on the content itself; it is only forwarded to each cart item as its
     * timestamp.
     */
    constructor(response: CartItemsResponse, cartId: Long) : this(
        prices = response.priceOf(),
        installmentPrices = response.installmentsOf(),
        items = response.itemsOf(cartId),
        discountVouchers = response.discountVouchersOf(),
        addInfo = response.addInfoOf(),
        accessories = response.accessoriesOf(),
        canUseVoucher = response.canUseCoupon,
        fastCheckoutAction = response.fastCheckoutDialogAction?.toAppAction(),
        frequentPurchasesAction = response.carouselFrequentPurchases?.toAppAction(),
        sameDayDeliveryMessage = response.sameDayDeliveryMessage
    )

    private companion object {
        // Null price fields are replaced by their empty value through orEmpty, while discount and
        // pricePayAmt pass through unchanged.
        fun CartItemsResponse.priceOf() = CartContentPrices(
            discount = discount,
            priceWithoutVat = price.orEmpty(),
            priceTotal = priceVat.orEmpty(),
            priceToPay = price_pay.orEmpty(),
            priceToPayAmount = pricePayAmt
        )

        // Yields null when the response has no installment information; otherwise it wraps that
        // information.
        fun CartItemsResponse.installmentsOf(): InstallmentsOrderInformation? = installmentsOrderInformation?.let(::InstallmentsOrderInformation)

        fun CartItemsResponse.itemsOf(cartId: Long): List<CartItem> = data.orEmpty().map { CartItem(it, timestamp = cartId) }

        fun CartItemsResponse.discountVouchersOf(): KeyedItemList<CacheConfig> {
            // A response with null vouchers yields an empty list. Vouchers are converted first and
            // then filtered, so any whose isActive is false never reach the list.
            val vouchers = vouchers.orEmpty().map(::DiscountVoucher).filter(DiscountVoucher::isActive)
            // Each voucher serves as its own key.
            return KeyedItemList(vouchers, key = { it })
        }

        fun CartItemsResponse.addInfoOf(): KeyedItemList<CacheConfig> {
            // A null add_info and a null types list both give an empty list.
            val records = add_info?.types.orEmpty().map(::CartAddInfo)
            return KeyedItemList(records, key = { it })
        }

        // Null entries are skipped, a null rating becomes 0f, and every accessory starts with a
        // default AmountInCart. For duplicate product ids, distinctBy keeps the first occurrence,
        // so two related entries with id 5 yield one accessory.
        fun CartItemsResponse.accessoriesOf(): List<ProductWithAmountAndSelf> = orderAccessories.orEmpty()
            .filterNotNull()
            .map { related ->
                ProductWithAmountAndSelf(
                    self = related.self.toAppAction(),
                    amountInCart = AmountInCart(),
                    product = Product(
                        id = related.id,
                        name = related.name,
                        imgUrl = related.img,
                        price = Price(related.priceInfoV3.mainPriceTag),
                        availability = related.avail,
                        ratingStars = (related.rating ?: 0).toFloat(),
                        discount = related.discount
                    )
                )
            }
            .distinctBy { it.product.id }
    }
}
