/*
 * Supplies per-index product content, chosen by variant: variant 0 draws the image of
 * products[p2], and other variants pass two ScreenListLambda wrappers for index p2 to
 * TabRowStub.render. p1 is never read.
 */
package complaint.guide.ui

import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.BasicProduct
import app.productdetail.ui.ScreenListLambda
import tabs.TabRowStub

class GuideProductsLambda(val products: List<BasicProduct>, val variant: Int) :
    (Any, Int, androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(p1: Any, p2: Int, p3: androidx.compose.runtime.Composer, p4: Int) {
        when (variant) {
            0 -> {
                var changed = p4
                // Bits 4–5 are set only when clear, to 32 if d(p2) is true, else 16. (changed and
                // 145) != 144 is then false only when bits 4 and 7 are set and bit 0 is clear.
                if ((changed and 48) == 0) {
                    changed = changed or if ((p3 as androidx.compose.runtime.Composer).d(p2)) 32 else 16
                }
                val composer = p3 as androidx.compose.runtime.Composer
                if (composer.shouldExecute((changed and 145) != 144, changed and 1)) {
                    ProductListContent.productImage(
                        products[p2],
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                // There is no shouldExecute check here, so render runs on every call. Each wrapper
                // gets its own composableLambda key, and only the ScreenListLambda selectors
                // differ between branches: 4 and 5 here, 6 and 7 below.
                TabRowStub.render(
                    androidx.compose.runtime.internal.composableLambda(p3, 842497325, true, ScreenListLambda(products, p2, 4, 0.toByte())),
                    androidx.compose.runtime.internal.composableLambda(p3, 613707374, true, ScreenListLambda(products, p2, 5, 0.toByte())),
                    p3,
                    54
                )
            }
            else -> {
                TabRowStub.render(
                    androidx.compose.runtime.internal.composableLambda(p3, -1603390244, true, ScreenListLambda(products, p2, 6, 0.toByte())),
                    androidx.compose.runtime.internal.composableLambda(p3, -1979223715, true, ScreenListLambda(products, p2, 7, 0.toByte())),
                    p3,
                    54
                )
            }
        }
    }
}
