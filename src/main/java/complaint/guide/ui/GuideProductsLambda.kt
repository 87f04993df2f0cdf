package complaint.guide.ui

import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.BasicProduct
import app.productdetail.ui.ScreenListLambda
import tabs.TabRowStub

/**
 * variant 0 draws one product image per index; variants 1 and 2 draw a tab row of two
 * ScreenListLambda slots, using selectors 4 and 5 or 6 and 7.
 */
class GuideProductsLambda(val products: List<BasicProduct>, val variant: Int) :
    (Any, Int, z2.l, Int) -> Unit {

    override fun invoke(p1: Any, p2: Int, p3: z2.l, p4: Int) {
        when (variant) {
            0 -> {
                var changed = p4
                // Bits 48 carry the index's stability; 32 means changed and 16 means same, and
                // these are only filled in when the caller left both clear.
                if ((changed and 48) == 0) {
                    changed = changed or if ((p3 as z2.p_2).d(p2)) 32 else 16
                }
                val composer = p3 as z2.p_2
                if (composer.S(changed and 1, (changed and 145) != 144)) {
                    ProductListContent.productImage(
                        products[p2],
                        composer,
                        0
                    )
                } else {
                    composer.V()
                }
            }
            1 -> {
                TabRowStub.render(
                    h3.h_2.e(842497325, ScreenListLambda(products, p2, 4, 0.toByte()), p3),
                    h3.h_2.e(613707374, ScreenListLambda(products, p2, 5, 0.toByte()), p3),
                    p3,
                    54
                )
            }
            else -> {
                TabRowStub.render(
                    h3.h_2.e(-1603390244, ScreenListLambda(products, p2, 6, 0.toByte()), p3),
                    h3.h_2.e(-1979223715, ScreenListLambda(products, p2, 7, 0.toByte()), p3),
                    p3,
                    54
                )
            }
        }
    }
}
