/*
 * Draws product.section() with onValue through DetailSection.Render as one lazy-list item. The
 * section is read afresh each time the body runs, and the group is skipped when the flags and
 * composer allow.
 */
package cz.pridador.base.android.product.detail.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import productdetail.ProductDetailModel
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * ProductDetailSectionItem - from ProductDetailScreenCompose.kt
 */
class ProductDetailSectionItem(
    private val product: ProductDetailModel,
    private val onValue: Function1<Any?, Unit>,
    private val bits: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(it: LazyItemScope, composer: Composer, changed: Int) {
            if ((changed and 0x51) != 16 || !composer.skipping) {
                if (androidx.compose.runtime.isTraceInProgress()) androidx.compose.runtime.traceEventStart(-852386904, changed, -1, "cz.pridador.base.android.product.detail.ui.compose.ProductDetailContent.<anonymous>.<anonymous>.<anonymous> (ProductDetailScreenCompose.kt:613)")
                // Bits 7–9 of bits move down 3 into bits 4–6, the slot for onValue; for example,
                // 0x80 becomes 0x10. The constant 8 fills the section's slot.
                DetailSection.Render(product.section(), onValue, composer, bits shr 3 and 0x70 or 8)
                if (androidx.compose.runtime.isTraceInProgress()) androidx.compose.runtime.traceEventEnd()
            } else {
                composer.skipToGroupEnd()
            }
        }
}
