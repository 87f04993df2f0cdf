/*
 * Holds a ProductDetail, two click callbacks and a packed flags value. When the lazy list invokes
 * it, it draws ProductActionButtons from the detail's pricing. The callbacks pass straight
 * through. The callee's flags are rebuilt from bit groups of the stored flags, not from the
 * changed argument.
 */
package cz.pridador.base.android.product.detail.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import model.ProductDetail

class ProductActionItem(
    private val detail: ProductDetail,
    private val onBuyClick: Function1<Any, Unit>,
    private val onWatchClick: Function1<Any, Unit>,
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
                traceEventStart(-743161686, changed, -1, "cz.pridador.base.android.product.detail.ui.compose.ProductDetailContent.<anonymous>.<anonymous>.<anonymous> (ProductDetailScreenCompose.kt:673)")
            }
            // Moves bits 10 to 12 of flags into bits 4 to 6 (mask 112), bits 13 to 15 into bits 7
            // to 9 (mask 896), then sets bit 3. For example, flags = 0x2000 shifts to 128, which
            // passes the 896 mask, and 128 or 8 gives 136.
            ProductActionButtons(detail.pricing, onBuyClick, onWatchClick, composer, (flags shr 6 and 896) or 8 or (flags shr 6 and 112))
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
