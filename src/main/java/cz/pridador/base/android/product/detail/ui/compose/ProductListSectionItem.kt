/*
 * Holds a list of items, a click callback and packed flags. When the lazy list invokes it, it
 * draws ProductListSection. It reads a higher bit group of flags than the plain list item does,
 * and it skips or traces under the same changed and composer checks.
 */
package cz.pridador.base.android.product.detail.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class ProductListSectionItem(
    private val items: List<Any>,
    private val onItemClick: Function1<Any, Unit>,
    private val flags: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override operator fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skip recomposition when nothing has changed
        if (((changed and 0x51) == 0x10) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-625723109,
                    changed, -1, "cz.pridador.base.android.product.detail.ui.compose.ProductDetailContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProductDetailScreenCompose.kt:666)")
            }
            // Bits 22 to 24 of flags move down eighteen places into bits 4 to 6 (mask 112), and
            // bit 3 is set. For example, flags = 0x400000 shifts to 16, giving 24. All lower bits
            // of flags are ignored.
            ProductListSection(items, onItemClick, composer, (flags shr 18 and 112) or 8)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
