/*
 * Holds one GiftAdvisor and, when the lazy list invokes it, draws a GiftAdvisorCard for it. The
 * card is inset with padding. The work is skipped when the change flags and the composer allow it,
 * and it is wrapped in trace start and end events only while tracing is active.
 */
package cz.pridador.base.android.product.detail.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cz.pridador.base.api.product.api.model.data.GiftAdvisor
import giftadvisor.GiftAdvisorCard

class GiftAdvisorItem(
    private val advisor: GiftAdvisor,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override operator fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skip recomposition when nothing has changed
        if (((changed and 0x51) == 0x10) && composer.skipping) {
            // Runs only when changed has bit 4 set, bits 0 and 6 clear and the composer reports
            // skipping, so the card is not drawn again.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(735395799, changed, -1, "cz.pridador.base.android.product.detail.ui.compose.ProductDetailContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProductDetailScreenCompose.kt:397)")
            }
            // The two padding calls add up side by side. The card ends up 12dp in from the left
            // and right and 12dp from the top, with no bottom inset. Both 70 and 0 are fixed flags
            // that do not depend on changed.
            GiftAdvisorCard(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .padding(top = 12.dp),
                advisor = advisor,
                composer,
                70,
                0,
            )
            // Guarded by the same check as traceEventStart, so the end event pairs with the start
            // event while tracing stays on.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
