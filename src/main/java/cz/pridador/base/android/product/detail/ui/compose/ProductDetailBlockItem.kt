/*
 * Draws the product's block section as one lazy-list item, handing product.block() and onValue to
 * BlockSection.Render. The block is read afresh each time the body runs, and the group is skipped
 * when the flags and composer allow.
 */
package cz.pridador.base.android.product.detail.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import productdetail.ProductDetailModel
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * ProductDetailBlockItem - from ProductDetailScreenCompose.kt
 */
class ProductDetailBlockItem(
    private val product: ProductDetailModel,
    private val onValue: Function1<Any?, Unit>,
    private val bits: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(it: LazyItemScope, composer: Composer, changed: Int) {
            if ((changed and 0x51) != 16 || !composer.skipping) {
                if (androidx.compose.runtime.isTraceInProgress()) androidx.compose.runtime.traceEventStart(-1063991567, changed, -1, "cz.pridador.base.android.product.detail.ui.compose.ProductDetailContent.<anonymous>.<anonymous>.<anonymous> (ProductDetailScreenCompose.kt:539)")
                // Only bits 10–12 of bits reach the callee, moved down 6 into bits 4–6 for
                // onValue; for example, bits 0x400 becomes 0x10. The constant 8 fills the first
                // slot.
                BlockSection.Render(product.block(), onValue, composer, bits shr 6 and 0x70 or 8)
                if (androidx.compose.runtime.isTraceInProgress()) androidx.compose.runtime.traceEventEnd()
            } else {
                composer.skipToGroupEnd()
            }
        }
}
