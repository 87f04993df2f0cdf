/*
 * Holds a ProductDetail. When the lazy list invokes it, it draws ProductInfo from only the
 * detail's info part. It skips when changed has bit 4 set, bits 0 and 6 clear and the composer is
 * skipping, and otherwise wraps the call in trace events.
 */
package cz.pridador.base.android.product.detail.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import model.ProductDetail

class ProductInfoItem(
    private val detail: ProductDetail,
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
                traceEventStart(1125143884, changed, -1, "cz.pridador.base.android.product.detail.ui.compose.ProductDetailContent.<anonymous>.<anonymous>.<anonymous> (ProductDetailScreenCompose.kt:390)")
            }
            // The fixed 8 is passed as the callee's flags, so nothing from changed reaches
            // ProductInfo.
            ProductInfo(detail.info, composer, 8)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
