/*
 * Draws the captured preview through PreviewSection.Render with two actions as one lazy-list item.
 * The group is skipped when the flags and composer allow.
 */
package cz.pridador.base.android.product.detail.ui.compose

import cz.pridador.base.lib.product.detail.model.general.data.ProductPreview
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * ProductDetailPreviewItem - from ProductDetailScreenCompose.kt
 */
class ProductDetailPreviewItem(
    private val preview: ProductPreview,
    private val onAction1: Function0<Unit>,
    private val onAction2: Function0<Unit>,
    private val bits: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(it: LazyItemScope, composer: Composer, changed: Int) {
            if ((changed and 0x51) != 16 || !composer.skipping) {
                if (androidx.compose.runtime.isTraceInProgress()) androidx.compose.runtime.traceEventStart(-2080259610, changed, -1, "cz.pridador.base.android.product.detail.ui.compose.ProductDetailContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProductDetailScreenCompose.kt:499)")
                // Bits 19–24 of bits move down 15 into bits 4–9, the slots of onAction1 and
                // onAction2. For example, a flag at 0x80000 lands at 0x10. The constant 8 fills
                // the preview's slot.
                PreviewSection.Render(preview, onAction1, onAction2, composer, bits shr 15 and 0x380 or (bits shr 15 and 0x70) or 8)
                if (androidx.compose.runtime.isTraceInProgress()) androidx.compose.runtime.traceEventEnd()
            } else {
                composer.skipToGroupEnd()
            }
        }
}
