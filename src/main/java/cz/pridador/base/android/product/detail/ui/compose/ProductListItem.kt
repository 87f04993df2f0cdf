/*
 * Holds a list of items, a click callback and packed flags. When the lazy list invokes it, it
 * draws ProductList with them. The callee's flags come from one bit group of the stored flags, and
 * the call is skipped when changed and the composer allow it.
 */
package cz.pridador.base.android.product.detail.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class ProductListItem(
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
                traceEventStart(40079426, changed, -1, "cz.pridador.base.android.product.detail.ui.compose.ProductDetailContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProductDetailScreenCompose.kt:392)")
            }
            // Bits 7 to 9 of flags move down three places into bits 4 to 6, and bit 3 is then set.
            // For example, flags = 0x80 shifts to 16, and 16 or 8 gives 24. Other bits of flags
            // are dropped.
            ProductList(items, onItemClick, composer, (flags shr 3 and 112) or 8)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
