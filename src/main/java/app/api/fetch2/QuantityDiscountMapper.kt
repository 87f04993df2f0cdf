/*
 * Builds the quantity-discount tiers shown for a product and recomputes them after a quantity
 * change. The first invoke turns the raw QuantityDiscount list into labeled, priced, colored
 * ProductQuantityDiscount entries, selects the tier the cart amount reaches and computes the
 * savings text. The second invoke takes that result with an increment, a decrement or an explicit
 * amount and returns a copy with the new selection, subtitle and savings. Both wrap their work in
 * runCatching, so thrown exceptions come back as a failed Result. Selection takes the last tier
 * not above the amount, so it finds the highest tier reached only when tiers are in ascending
 * order of starting quantity.
 */
package app.api.fetch2

import app.labels2.LocalizedLabels
import resource.LabelWithArgs
import app.resource.LocalizedText
import app.richtext.BoldFormat
import app.richtext.RangeFormat
import app.richtext.SingleFormattedTextResource
import app.richtext.TextColorFormat
import cz.pridador.base.api.catalog.api.model.data.ProductQuantityDiscount
import cz.pridador.base.api.catalog.api.model.data.ProductQuantityDiscounts
import cz.pridador.base.api.catalog.api.model.data.QuantityDiscount
import vision.detector.ComparisonHelper
import app.inappmessaging.CoreUtils.Companion.roundToDecimals

class QuantityDiscountMapper {

    suspend operator fun invoke(params: QuantityDiscountParams): Result<ProductQuantityDiscounts> = runCatching {
        val discounts = mutableListOf<ProductQuantityDiscount>()
        with(params) {
            // Unit label for every quantity text below: the second sort option when a pack holds
            // more than one item, otherwise the first.
            val sortOption = if (amountInPack > 1) LocalizedLabels.secondSortOption else LocalizedLabels.firstSortOption
            // When canBuy is false the tier list stays empty, so no tier is selected and the
            // savings come out as zero.
            if (canBuy) {
                // A mutable copy lets a tier be inserted at the front without touching the
                // caller's list.
                val quantiesList = quantityDiscounts.toMutableList()
                if (quantiesList.isNotEmpty()) {
                    // The minimum is truncated to Int before comparing, so a minimum of 2.5
                    // matches a tier starting at 2.
                    val isQuantity =
                        quantiesList.isNotEmpty() &&
                            quantiesList.any {
                                it.quantityFrom == minimumAmount.toInt()
                            }
                    // The minimum amount becomes the first tier when no discount starts there
                    if (!isQuantity) quantiesList.add(
                        0,
                        QuantityDiscount(
                            minimumAmount.toInt(),
                            0F,
                            originalPriceWithoutCurrency,
                        ),
                    )
                }
                // Each tier's range runs up to one below the next tier's start: starts 1, 5 and 10
                // give 1-4, 5-9 and 10 followed by the and-more label. When the next tier starts
                // exactly one higher, the suffix is empty and the tier shows a single number.
                quantiesList.forEachIndexed { index, discount ->
                    val untilLabel = when {
                        ((quantiesList.getOrNull(index + 1) == null)) -> LocalizedLabels.andMoreLabel
                        ((quantiesList.getOrNull(index + 1)?.quantityFrom!! - discount.quantityFrom > 1)) ->
                            (LocalizedText.fromText("-${quantiesList.getOrNull(index + 1)!!.quantityFrom - 1}"))
                        else -> LocalizedText.fromText("")
                    }

                    // The price text is the rounded price formatted with %.2f, then ,- when the
                    // price is whole, then a slash and the unit: 25.0 gets the ,- suffix and 24.5
                    // does not. The color comes from the index, and only index 0 starts selected.
                    discounts.add(
                        ProductQuantityDiscount(
                            LabelWithArgs(
                                labelId = LocalizedLabels.whenBuyingFormat,
                                args = listOf<LocalizedText>(
                                    LocalizedText.fromText(discount.quantityFrom.toString()).plus(untilLabel),
                                    sortOption.forCount(discount.quantityFrom),
                                ),
                            ),
                            discount.quantityFrom,
                            LocalizedText.fromText(
                                "${
                                    ComparisonHelper.format(
                                        "%.2f",
                                        roundToDecimals(discount.discountPrice, 2),
                                    )
                                }${if (discount.discountPrice % 1.0 == 0.0) ",-" else ""} / ",
                            ).plus(sortOption.forCount(discount.quantityFrom)),
                            discount.discountPrice,
                            QuantityDiscountColorFormat(index),
                            index == 0,
                            "${discount.percentDiscount}",
                        ),
                    )
                }
            }
            // With a product present, picks the last tier whose amount is at most the cart amount,
            // where a missing cart amount counts as 0: with tiers 1, 5 and 10 and 7 in the cart,
            // tier 5 is selected. With no product, or a cart below every tier, nothing is
            // selected.
            val selectedQuantity = product?.let { discounts.lastOrNull { (product?.amountInCart?.amount ?: 0) >= (it.amount) } }
            // A selected tier takes the red color and the isSelected flag, and every other entry
            // loses them. Without a selection the list keeps index 0 red and selected.
            val resultQuantityDiscounts =
                selectedQuantity?.let { discount ->
                    discounts.map {
                        it.copy(
                            colorFormat = AmountColorFormat(discount, it, 1),
                            isSelected = discount.amount == it.amount,
                        )
                    }
                } ?: discounts
            // Savings compare the first tier's price with the selected tier's price. When nothing
            // is selected they compare the first tier with itself, which gives 0.
            val saveAmount = selectedQuantity ?: discounts.firstOrNull()
            val quantity = availableAmount(this).toFloat()
            val price = discounts.firstOrNull()?.price ?: 0F
            // Example: a first price of 10.00, a selected price of 8.50 and 7 units give (10.00 -
            // 8.50) * 7 = 10.50. The result is rounded to two decimals and followed by the
            // currency.
            val savedText = " ${ComparisonHelper.format(
                "%.2f",
                roundToDecimals(((price - (saveAmount?.price ?: 0F)) * quantity), 2),
            )} $currency"
            val result = LocalizedLabels.youSaveLabel.plus(LocalizedText.fromText(savedText))
            // Bold and color share the same start and a length derived from the appended text's
            // length, so both style the same range.
            val rangeFormat = listOf<RangeFormat>(
                BoldFormat(length = -1 - savedText.length, start = -1),
                TextColorFormat(
                    color = SaveTextColor.SECONDARY,
                    length = -1 - savedText.length,
                    start = -1,
                ),
            )
            val saveText: SingleFormattedTextResource =
                SingleFormattedTextResource(
                    text = result,
                    formats = rangeFormat,
                )
            val itemsSubtitle =
                LocalizedText.fromText(
                    "${availableAmount(this)} ",
                ).plus(
                    sortOption.forCount(availableAmount(this)),
                )
            // Holds the cart-or-minimum amount rather than a flag, and it becomes the result's
            // amount.
            val hasDiscountOnSelected = availableAmount(this)
            // The savings line shows only when saveVisible is set and the amount is above the
            // truncated minimum.
            val quantitySaveTextVisible = saveVisible && availableAmount(this) > minimumAmount.toInt()
            // When saveVisible is false, an empty text with no formats replaces the savings text.
            val quantitySaveText = if (saveVisible) {
                saveText
            } else {
                SingleFormattedTextResource(
                    text = LocalizedText.fromText(
                        "",
                    ),
                    formats = emptyList(),
                )
            }
            // Uses the same amount test as the visibility check, without the saveVisible
            // condition.
            val hasDiscount = availableAmount(this) > minimumAmount.toInt()
            val visibleActions = pickerVisible

            // The check runs on the caller's list, not the padded one, so a price is given only
            // when the input has a tier at the minimum. The price is the selected entry's price
            // with the currency, or null when no entry is selected.
            val selectedPrice = if (quantityDiscounts.any { it.quantityFrom == minimumAmount.toInt() }) {
                resultQuantityDiscounts.firstOrNull { it.isSelected }?.price?.let {
                    "${ComparisonHelper.format("%.2f", roundToDecimals(it, 2))} $currency"
                }
            } else {
                null
            }
            ProductQuantityDiscounts(
                discounts = resultQuantityDiscounts,
                hasDiscount = hasDiscount,
                amount = hasDiscountOnSelected,
                itemsSubtitle = itemsSubtitle,
                quantitySaveText = quantitySaveText,
                quantitySaveTextVisible = quantitySaveTextVisible,
                pickerVisible = visibleActions,
                selectedPrice = selectedPrice,
            )
        }
    }

    suspend operator fun invoke(params: ChangeQuantityDiscountParams): Result<ProductQuantityDiscounts> = runCatching {
        with(params) {
            // CheckQuantityDiscountAction adds one, ClickQuantityDiscount subtracts one but not
            // below the minimum, and any other type supplies its own amount. With minimum 1, an
            // amount of 3 becomes 4 or 2, and an amount of 1 stays 1 on ClickQuantityDiscount.
            val amount = when (type) {
                CheckQuantityDiscountAction -> {
                    discounts.amount + 1
                }
                ClickQuantityDiscount -> {
                    if (minimumAmount < discounts.amount) {
                        discounts.amount - 1
                    } else {
                        discounts.amount
                    }
                }
                else -> {
                    type.amount
                }
            }
            // Uses the same rule as the first path: the last tier whose amount does not exceed the
            // new amount. If the amount is below every tier, the previous result comes back
            // unchanged, including its old amount.
            val lastDiscountBefore = discounts.discounts.lastOrNull { amount >= it.amount }

            // first() cannot fail here, because a tier was just found in the same list. Savings
            // are the first tier's price minus the chosen tier's price, times the new amount.
            lastDiscountBefore?.let { quantityDiscount ->
                val saveText =
                    " ${
                        ComparisonHelper.format(
                            "%.2f",
                            roundToDecimals(
                                (discounts.discounts.first().price - quantityDiscount.price) * amount,
                                2,
                            ),
                        )
                    } $currency"
                val result =
                    LocalizedLabels.youSaveLabel.plus(LocalizedText.fromText(saveText))
                // Same layout as the first path, but with the PRIMARY save color.
                val rangeFormat = arrayOf<RangeFormat>(
                    BoldFormat(length = -1 - saveText.length, start = -1),
                    TextColorFormat(
                        color = SaveTextColor.PRIMARY,
                        length = -1 - saveText.length,
                        start = -1,
                    ),
                ).toList()
                val saveTextResource =
                    SingleFormattedTextResource(
                        text = result,
                        formats = rangeFormat,
                    )
                val sortOption2 = if (amountInPack > 1) LocalizedLabels.secondSortOption else LocalizedLabels.firstSortOption
                val itemsSubtitle =
                    LocalizedText.fromText(
                        "$amount ",
                    ).plus(
                        sortOption2.forCount(amount),
                    )
                // Recolors every tier against the chosen one and moves isSelected onto it.
                val list = discounts.discounts.map {
                    it.copy(
                        colorFormat = AmountColorFormat(quantityDiscount, it, 0),
                        isSelected = quantityDiscount.amount == it.amount,
                    )
                }

                // Fields not set here, such as selectedPrice and pickerVisible, keep their earlier
                // values. Visibility and hasDiscount compare directly with the Int minimum.
                discounts.copy(
                    discounts = list,
                    itemsSubtitle = itemsSubtitle,
                    amount = amount,
                    quantitySaveTextVisible = amount > minimumAmount,
                    quantitySaveText = saveTextResource,
                    hasDiscount = minimumAmount < amount,
                )
            } ?: discounts
        }
    }

    companion object {
        // Amount in the cart, or the minimum amount when the cart has none
        private fun availableAmount(params: QuantityDiscountParams) =
            with(params) {
                // The Double minimum is truncated, so a minimum of 2.9 falls back to 2.
                product?.amountInCart?.amount ?: minimumAmount.toInt()
            }
    }
}
