/*
 * Composable lambda with two roles chosen by variant. Variant 0 fills a lazy-list item with a
 * full-width, themed FlowRow, and any other variant supplies that row's content. The row's content
 * is a new PriceContent with variant 1 that shares the same prices and onClick, so both levels
 * read one set of data. The inner level shows PurchasedGoods, and it adds a PurchasedGoodsCard
 * only when prices has an alternativePrice. Its click callbacks are built from onClick and kept
 * across passes.
 */
package app.productdetail.ui

import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import navigation.reference.NavigationReference
import cz.pridador.base.lib.product.detail.model.general.data.ProductPrices
import modifiers.withStatusBarPadding
import pricelayout.PriceRowArrangement
import pricelayout.PriceRowArrangements
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background

class PriceContent(private val prices: ProductPrices, private val onClick: (NavigationReference) -> Unit, private val variant: Int) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                p1 as androidx.compose.foundation.lazy.LazyItemScope
                p2 as androidx.compose.runtime.Composer
                p3 as Int
                // Example: p3 = 16 gives (16 and 17) = 16, so the second argument is false, while
                // p3 = 0 gives true. When p2.S returns false the branch falls to p2.V().
                if (p2.S(p3 and 1, (p3 and 17) != 16)) {
                    val modifier = androidx.compose.ui.Modifier.Companion.fillMaxWidth(1f).background((p2.j(AccountTheme) as ColorTheme).surfaces().background, androidx.compose.ui.graphics.RectangleShape).padding(bottom = 4f.dp).withStatusBarPadding(p2)
                    // With an alternative price the row uses the shared PriceRowArrangement;
                    // without one, items pack from the start.
                    val horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal = if (prices.alternativePrice != null) {
                        PriceRowArrangements.arrangement.value as PriceRowArrangement
                    } else {
                        androidx.compose.foundation.layout.Arrangement.Start
                    }
                    val alignment = androidx.compose.ui.Alignment.Companion.CenterVertically
                    app.cart.collect.runInComposer(p2) { androidx.compose.foundation.layout.FlowRow(modifier = modifier, horizontalArrangement = horizontalArrangement, verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(20f.dp, alignment), itemVerticalAlignment = alignment, content = (androidx.compose.runtime.internal.composableLambda(p2, 1624674250, true, PriceContent(prices = prices, onClick = onClick, variant = 1))) as @androidx.compose.runtime.Composable androidx.compose.foundation.layout.FlowRowScope.() -> Unit) }
                } else {
                    p2.V()
                }
            }
            else -> {
                p1 as r1.u0_2
                p2 as androidx.compose.runtime.Composer
                p3 as Int
                if (p2.S(p3 and 1, (p3 and 17) != 16)) {
                    // Each callback is rebuilt only when p2.f(onClick) returns true or p2.N()
                    // yields Composer.Empty, and the new object is then passed to p2.n0. Otherwise
                    // the stored object is reused as is.
                    val d = p2.f(onClick)
                    val value = p2.N()
                    var block = value
                    if (d || value == androidx.compose.runtime.Composer.Empty) {
                        block = ButtonPress(onClick, 1)
                        p2.n0(block)
                    }
                    val value2 = p2.f(onClick)
                    val value3 = p2.N()
                    var block2 = value3
                    if (value2 || value3 == androidx.compose.runtime.Composer.Empty) {
                        block2 = ForwardingAction(onClick, 5)
                        p2.n0(block2)
                    }
                    PurchasedGoods(null, prices, block as () -> Unit, block2 as (Any?) -> Unit, p2, 0)
                    val alternativePrice = prices.alternativePrice
                    // The two branches pass different constants to p2.c0 and meet again at
                    // p2.q(false). The card and its third callback exist only when
                    // alternativePrice is non-null.
                    if (alternativePrice == null) {
                        p2.c0(684579664)
                    } else {
                        p2.c0(684579665)
                        val value4 = p2.f(onClick)
                        val value5 = p2.N()
                        var block3 = value5
                        if (value4 || value5 == androidx.compose.runtime.Composer.Empty) {
                            block3 = ButtonPress(onClick, 2)
                            p2.n0(block3)
                        }
                        PurchasedGoodsCard(alternativePrice, block3 as () -> Unit, p2, 0)
                    }
                    p2.q(false)
                } else {
                    p2.V()
                }
            }
        }
        return Unit
    }

}
