/*
 * Holds one string and, when the lazy list invokes it, shows it as body-styled text. The string is
 * wrapped with LocalizedText.of, and the call runs through runInComposer with the composer. It
 * skips under the shared changed and composer.skipping test and traces the draw only while tracing
 * is active.
 */
package cz.pridador.base.android.product.detail.ui.compose

import app.cart.collect.runInComposer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.resource.LocalizedText
import theme.AppTheme

class ProductTextItem(
    private val text: String,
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
                traceEventStart(-1351999348, changed, -1, "cz.pridador.base.android.product.detail.ui.compose.ProductDetailContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProductDetailScreenCompose.kt:648)")
            }
            // Uses AppTheme.typography.body with the same positional true as the label and
            // subtitle items, so the only visual difference is the style.
            runInComposer(composer) { StyledText(
                style = AppTheme.typography.body,
                text = LocalizedText.of(text),
                true,
            ) }
            // Checked again rather than reusing the earlier result, so traceEventEnd runs only
            // while tracing is still active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
