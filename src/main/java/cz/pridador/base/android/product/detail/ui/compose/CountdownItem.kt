/*
 * Holds a CountdownInfo and serves as the body of one lazy-list item. On each invoke it either
 * keeps the earlier output, when the change flags and the composer allow skipping, or draws
 * CountdownView for the stored info between optional trace markers.
 */
package cz.pridador.base.android.product.detail.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import cz.pridador.base.utils.time.model.CountdownInfo

class CountdownItem(
    private val info: CountdownInfo,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override operator fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skip recomposition when nothing has changed
        if (((changed and 0x51) == 0x10) && composer.skipping) {
            // Reached only when changed has bit 4 set, bits 0 and 6 clear and the composer is
            // skipping. For example, 0x10 passes, while 0x11 and 0x50 fail.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1364252569, changed, -1, "cz.pridador.base.android.product.detail.ui.compose.ProductDetailContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProductDetailScreenCompose.kt:407)")
            }
            // The fixed 8 is passed instead of anything derived from changed, so CountdownView
            // gets the same flags on every call.
            CountdownView(info, composer, 8)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
