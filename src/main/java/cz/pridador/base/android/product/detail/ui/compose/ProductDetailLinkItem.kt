/*
 * Shows the captured string as a labelled row under ProductDetailLabels.shared.link(), as one
 * lazy-list item that skips when its flags allow. It differs from the info row item only in the
 * label.
 */
package cz.pridador.base.android.product.detail.ui.compose

import labels.ProductDetailLabels
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import app.resource.LocalizedText
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * ProductDetailLinkItem - from ProductDetailScreenCompose.kt
 */
class ProductDetailLinkItem(
    private val text: String,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(it: LazyItemScope, composer: Composer, changed: Int) {
            if ((changed and 0x51) != 16 || !composer.skipping) {
                if (androidx.compose.runtime.isTraceInProgress()) androidx.compose.runtime.traceEventStart(-1461224566, changed, -1, "cz.pridador.base.android.product.detail.ui.compose.ProductDetailContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProductDetailScreenCompose.kt:630)")
                // The mask never uses changed. LocalizedText.Plain.STABILITY goes in at shift 0
                // and LocalizedText.STABILITY at shift 3, and 0x180 puts 3 into the third slot
                // (bits 7–9), the one for the literal true.
                LabeledRow.Render(ProductDetailLabels.shared.link(), LocalizedText.fromString(text), true, composer, LocalizedText.Plain.STABILITY or 0x180 or (LocalizedText.STABILITY shl 3), 0)
                if (androidx.compose.runtime.isTraceInProgress()) androidx.compose.runtime.traceEventEnd()
            } else {
                composer.skipToGroupEnd()
            }
        }
}
