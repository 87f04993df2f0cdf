/*
 * Rebuilds the currently shown product list into a new ConfirmIntent. Successive map passes layer
 * cart amounts, cashback coupons, one flagged position, comparison state and promo text onto each
 * product, and non-empty breadcrumbs get a prefix. The state passed in must be a ConfirmIntent
 * holding a ProductList, or the cast throws. Each pass builds copies with data-class copy, so the
 * product objects in the incoming state are not replaced.
 */
package app.action.flow

import app.cart.matchesForm
import app.mvi.ConfirmIntent
import app.mvi.UiMarker
import app.resource.LocalizedText
import app.resource.Translation
import app.richtext.BoldFormat
import app.richtext.FormattedText
import app.textstyle.plain
import app.textstyle.styled
import app.ui.strings2.UiStrings
import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.api.catalog.api.model.data.Breadcrumb
import cz.pridador.base.api.catalog.api.model.data.CompareActionState
import cz.pridador.base.api.comparison.api.model.data.ComparisonProduct
import cz.pridador.base.lib.catalog.model.product.data.DiscountCoupons
import cz.pridador.base.lib.catalog.model.product.data.ProductList

class ProductListEnricher(
    private val productListState: UiMarker,
    private val interactor: ProductListInteractor,
) {
    suspend operator fun invoke(
        cartData: List<AmountInCart>,
        comparisonProducts: List<ComparisonProduct.Real>?,
    ): ConfirmIntent {
        val currentList = (productListState as ConfirmIntent).data as ProductList
        val sorted = cartData

        // Enrich products with cart amounts
        val enrichedProducts = currentList.products.map { product ->
            product.copy(
                amountInCart = sorted.find { matchesForm(it, product.self.form) }
                    ?: AmountInCart(),
            )
        }

        // Map cashback to discount coupons
        val productsWithCoupons = enrichedProducts.map { product ->
            val cashback = product.cashback
            // Only products with cashback get new coupons; the others keep their existing
            // discountCoupons.
            if (cashback != null) {
                product.copy(
                    discountCoupons = DiscountCoupons(
                        cashback.discount,
                        cashback.dialogParams.discountCode,
                        UiStrings.discountCode.format(LocalizedText.raw(" ${cashback.dialogParams.discountCode}")),
                        cashback.discountPrice,
                    ),
                )
            } else {
                product
            }
        }

        // Flag a single item near the end of the list
        val totalProducts = productsWithCoupons.size
        // For 100 products this is max(50, 80) = 80; for 30 it is max(15, 10) = 15, the middle;
        // for an empty list it is 0, which no index reaches, so nothing is flagged.
        val secondProduct = maxOf(totalProducts / 2, totalProducts - 20)
        val productsWithSecond = productsWithCoupons.mapIndexed { index, product ->
            if (index == secondProduct) {
                product.copy(secondCaptured = true)
            } else {
                product
            }
        }

        // Map comparison/compare state
        val productsWithCompare = productsWithSecond.map { product ->
            val compareState = when {
                // With no comparison list at all, every product is Hidden, whatever its own
                // comparability.
                comparisonProducts == null -> CompareActionState.List.Hidden
                // A product counts as compared when any comparison entry has the same href;
                // products that are not comparable or lack viewer info are Disabled.
                product.isComparable && product.viewerProductInfo != null -> {
                    val isCompared = comparisonProducts.any { comp ->
                        comp.commodityDetail.href == product.self.href
                    }
                    if (isCompared) {
                        CompareActionState.List.Active
                    } else {
                        CompareActionState.List.Inactive
                    }
                }
                else -> CompareActionState.List.Disabled
            }
            product.copy(compareState = compareState)
        }

        // Map promo text
        val productsWithPromoText = productsWithCompare.map { product ->
            val promoCount = product.promos?.size ?: 0
            val promosWorth = product.promosWorth
            val promoText: FormattedText? = when {
                // One promo reads as a bold "+" and the translated count label, followed by the
                // promo's name; a missing name becomes an empty string.
                promoCount == 1 -> {
                    val name = product.promos?.firstOrNull()?.name.orEmpty()
                    val text = styled(LocalizedText.raw("+"), BoldFormat())
                        .join(styled(Translation(UiStrings.promoCount, promoCount), BoldFormat()))
                        .append(plain(" "))
                        .append(plain(name))
                    // In both branches the worth, when present, is appended after a space; zero
                    // promos or a null promo list gives null text.
                    if (promosWorth != null) text.append(plain(" ")).append(plain(promosWorth)) else text
                }
                // Several promos show the number itself in bold before the translated label, e.g.
                // "+3 " then the label, with no promo names.
                promoCount > 1 -> {
                    val text = styled(LocalizedText.raw("+"), BoldFormat())
                        .join(styled(LocalizedText.raw(promoCount.toString()), BoldFormat()))
                        .append(plain(" "))
                        .append(styled(Translation(UiStrings.promoCount, promoCount), BoldFormat()))
                    if (promosWorth != null) text.append(plain(" ")).append(plain(promosWorth)) else text
                }
                else -> null
            }
            product.copy(promoText = promoText)
        }

        // Prepend a prefix to non-empty breadcrumbs
        val breadcrumbs = if (currentList.breadcrumbs.isNotEmpty()) {
            // An empty breadcrumb list stays empty, so the prefix never appears on its own.
            listOf(Breadcrumb.Prefix(null)) + currentList.breadcrumbs
        } else {
            currentList.breadcrumbs
        }

        return ConfirmIntent(
            currentList.copy(
                products = productsWithPromoText,
                breadcrumbs = breadcrumbs,
                sorts = currentList.sorts,
            ),
        )
    }
}
