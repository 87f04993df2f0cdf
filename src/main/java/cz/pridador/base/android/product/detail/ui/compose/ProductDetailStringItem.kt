/*
 * Shows the captured string as a labelled row under ProductDetailLabels.shared.info(), as one
 * lazy-list item. The string is wrapped by LocalizedText.fromString each time the body runs.
 */
package cz.pridador.base.android.product.detail.ui.compose

import labels.ProductDetailLabels
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import app.resource.LocalizedText
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * ProductDetailStringItem - from ProductDetailScreenCompose.kt
 */
class ProductDetailStringItem(
    private val text: String,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(it: LazyItemScope, composer: Composer, changed: Int) {
            if ((changed and 0x51) != 16 || !composer.skipping) {
                if (androidx.compose.runtime.isTraceInProgress()) androidx.compose.runtime.traceEventStart(-1515837175, changed, -1, "cz.pridador.base.android.product.detail.ui.compose.ProductDetailContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProductDetailScreenCompose.kt:621)")
                // This is the same fixed mask as the link row. 0x180 puts 3 into the third slot
                // (bits 7–9) for the literal true, and the two STABILITY values sit at shifts 0
                // and 3, so changed never reaches the callee.
                LabeledRow.Render(ProductDetailLabels.shared.info(), LocalizedText.fromString(text), true, composer, LocalizedText.Plain.STABILITY or 0x180 or (LocalizedText.STABILITY shl 3), 0)
                if (androidx.compose.runtime.isTraceInProgress()) androidx.compose.runtime.traceEventEnd()
            } else {
                composer.skipToGroupEnd()
            }
        }
}
