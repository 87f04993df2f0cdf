/*
 * Holds one string and, when the lazy list invokes it, shows it as label-styled text. The string
 * is wrapped with LocalizedText.of, and the call runs through runInComposer with the given
 * composer. The work is skipped under the same changed and composer.skipping check as the other
 * items, and it is traced only while tracing is active.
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

class ProductLabelItem(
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
                traceEventStart(-1406611957, changed, -1, "cz.pridador.base.android.product.detail.ui.compose.ProductDetailContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProductDetailScreenCompose.kt:639)")
            }
            // The label style from AppTheme.typography, together with the positional true, sets
            // this item apart. The text passes through LocalizedText.of unchanged by this class.
            runInComposer(composer) { StyledText(
                style = AppTheme.typography.label,
                text = LocalizedText.of(text),
                true,
            ) }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
