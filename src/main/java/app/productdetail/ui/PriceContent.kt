package app.productdetail.ui

import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.ui.dispatch.NavigationReference
import cz.pridador.base.lib.product.detail.model.general.data.ProductPrices
import modifiers.withStatusBarPadding
import pricelayout.PriceRowArrangement
import pricelayout.PriceRowArrangements

/**
 * Variant 0 lays out the row, and variant 1 supplies the row's content lambda.
 */
class PriceContent(private val prices: ProductPrices, private val onClick: (NavigationReference) -> Unit, private val variant: Int) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                p1 as t1.d_2
                p2 as z2.p_2
                p3 as Int
                if (p2.S(p3 and 1, (p3 and 17) != 16)) {
                    val modifier = r1.m_2.z(
                        l1.r_2.f(
                            r1.l2_2.d(n3.o_2.a, 1f),
                            (p2.j(AccountTheme) as ColorTheme).surfaces().background,
                            u3.c0_2.b
                        ),
                        0f, 0f, 0f, 4f, 7
                    ).withStatusBarPadding(p2)
                    // A custom arrangement is used only when an alternative price exists. Without
                    // one, r1.k_2.a is the default.
                    val horizontalArrangement: r1.h_2 = if (prices.alternativePrice != null) {
                        PriceRowArrangements.arrangement.value as PriceRowArrangement
                    } else {
                        r1.k_2.a
                    }
                    val alignment = n3.c_2.k
                    r1.e_2.a(
                        modifier, horizontalArrangement, r1.k_2.i(20f, alignment), alignment, 0, 0,
                        h3.h_2.e(1624674250, PriceContent(prices = prices, onClick = onClick, variant = 1), p2),
                        p2, 1576320, 48
                    )
                } else {
                    p2.V()
                }
            }
            else -> {
                p1 as r1.u0_2
                p2 as z2.p_2
                p3 as Int
                if (p2.S(p3 and 1, (p3 and 17) != 16)) {
                    // Each click lambda is rebuilt and stored only when onClick changed or the
                    // slot holds the empty marker. Otherwise the stored instance is reused across
                    // passes.
                    val d = p2.f(onClick)
                    val value = p2.N()
                    var block = value
                    if (d || value == z2.k_2.a) {
                        block = ButtonPress(onClick, 1)
                        p2.n0(block)
                    }
                    val value2 = p2.f(onClick)
                    val value3 = p2.N()
                    var block2 = value3
                    if (value2 || value3 == z2.k_2.a) {
                        block2 = ForwardingAction(onClick, 5)
                        p2.n0(block2)
                    }
                    PurchasedGoods(null, prices, block as () -> Unit, block2 as (Any?) -> Unit, p2, 0)
                    val alternativePrice = prices.alternativePrice
                    if (alternativePrice == null) {
                        // The two group keys differ by one, so the branch with an alternative
                        // price and the branch without it remain distinct groups. The shared
                        // p2.q(false) call closes whichever group was opened.
                        p2.c0(684579664)
                    } else {
                        p2.c0(684579665)
                        val value4 = p2.f(onClick)
                        val value5 = p2.N()
                        var block3 = value5
                        if (value4 || value5 == z2.k_2.a) {
                            // This lambda uses variant 2, separate from the variant 1 lambda
                            // above, so the card and the main price row keep distinct actions.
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
