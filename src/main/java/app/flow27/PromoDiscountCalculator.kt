/*
 * Computes quantity-discount data for cart items, and the index picks the job. Index 0 turns
 * QuantityDiscountParams into a PromoDiscountInfo that may advertise one discount tier. Any other
 * index loads the discount list for one CartItem. Both jobs wrap their work in runCatching and
 * return a Result.
 */
package app.flow27

import cz.pridador.base.api.cart.content.api.model.data.CartItem
import cz.pridador.base.api.catalog.api.model.data.PromoDiscountInfo
import cz.pridador.base.api.catalog.api.model.data.QuantityDiscount
import cz.pridador.base.api.catalog.api.model.data.QuantityDiscountType
import cz.pridador.base.cart.content.model.data.QuantityDiscountContentList
import e21.SortComparator
import app.resource.FormattedText
import app.resource.LocalizedText
import app.labels2.CartStrings
import app.api.fetch2.QuantityDiscountRequest
import app.api.fetch2.calculateQuantityDiscounts

class PromoDiscountCalculator(private val index: Int) : suspend (Any?) -> Any? {

    override suspend fun invoke(param: Any?): Any? =
        when (index) {
            // The cast happens before runCatching, so a param of the wrong type throws instead of
            // yielding a failed Result.
            0 -> calculateDiscount(param as QuantityDiscountParams)
            else -> loadQuantityDiscountContent(param as CartItem)
        }

    suspend fun loadQuantityDiscountContent(item: CartItem): Result<Pair<QuantityDiscountContentList, CartItem>> =
        runCatching {
            val request = QuantityDiscountRequest(
                item,
                item.amountInPack,
                item.quantityDiscounts,
                item.minimumAmount,
                item.pricePerItemNoCurrency ?: 0.0f,
                item.currency,
                true,
                true,
                true,
            )
            val discounts = calculateQuantityDiscounts(request).getOrThrow()
            // The item travels with its discounts so each result stays tied to its item.
            Pair(QuantityDiscountContentList(item.product.name, discounts), item)
        }

    companion object {

        fun calculateDiscount(params: QuantityDiscountParams): Result<PromoDiscountInfo> = runCatching {
            // Remote config: 1 = minimum tier, 2 = maximum tier, anything else disables the promo
            val discountType = when (params.remoteConfigDiscountType) {
                1 -> QuantityDiscountType.MINIMUM
                2 -> QuantityDiscountType.MAXIMUM
                else -> QuantityDiscountType.DISABLED
            }
            // A disabled promo still returns an inactive info, with raw placeholder texts where
            // the no-tier case below uses null.
            if (discountType == QuantityDiscountType.DISABLED) {
                return@runCatching PromoDiscountInfo(
                    params.orderItemId,
                    false,
                    LocalizedText.raw(""),
                    LocalizedText.raw(""),
                    params.currentAmount,
                )
            }
            val currentAmount = params.currentAmount
            val quantityDiscounts = params.quantityDiscounts
            val discount: QuantityDiscount? = when (discountType) {
                QuantityDiscountType.MINIMUM -> {
                    val sorted = quantityDiscounts.sortedWith(SortComparator(13))
                    // Considers only the comparator's first tier, and only when there are at least
                    // two tiers and the amount is below that tier's start. If that tier starts at
                    // 5, amount 3 picks it and amount 5 gives null. A single tier alone never
                    // qualifies.
                    if (sorted.size >= 2 && currentAmount < sorted[0].quantityFrom) sorted[0] else null
                }
                // Uses list order, not sorting: with tiers from 5, 10 and 20 and amount 7, this
                // picks 20, the last tier still above the amount.
                QuantityDiscountType.MAXIMUM -> quantityDiscounts.lastOrNull { it.quantityFrom > currentAmount }
                else -> null
            }
            if (discount != null) {
                val quantityText = FormattedText(
                    CartStrings.quantityDiscountFrom,
                    listOf(LocalizedText.raw(discount.quantityFrom.toString())),
                )
                val percentText = FormattedText(
                    CartStrings.quantityDiscountPercent,
                    listOf(
                        LocalizedText.raw(discount.percentDiscount.toInt().toString()),
                        LocalizedText.raw(discount.quantityFrom.toString()),
                    ),
                )
                PromoDiscountInfo(params.orderItemId, true, quantityText, percentText, params.currentAmount)
            } else {
                PromoDiscountInfo(params.orderItemId, false, null, null, params.currentAmount)
            }
        }
    }
}
