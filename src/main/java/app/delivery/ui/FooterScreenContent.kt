/*
 * Composable column-scope lambda that renders DeliveryScreenContent from the lazy list state, with
 * items spaced by spacing converted to dp, and gives it a DeliveryScreenContent2 built from the
 * view model, the state and operation. When the composer says the group can be skipped, it jumps
 * to the group end instead.
 */
package app.delivery.ui

import app.mvi.BaseViewModel
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import content.DeliveryScreenContent
import androidx.compose.ui.unit.dp

class FooterScreenContent(
    val rootId: LazyListState,
    val spacing: Float,
    val isLastOne: BaseViewModel<*>,
    val getState: Any?,
    val operation: Int,
) : Function3<ColumnScope, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: ColumnScope, layoutScope: androidx.compose.runtime.Composer, columnInternal: Int) {
        val i = columnInternal and 0x11 != 16 // true when the group must run instead of being skipped
        val composerImpl = layoutScope as androidx.compose.runtime.Composer
        if (composerImpl.shouldExecute(i, columnInternal and 1)) {
            DeliveryScreenContent(
                null,
                rootId,
                null,
                false,
                androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp),
                null,
                null,
                false,
                null,
                when (operation) {
                    // Any operation other than 0 or 1 is passed on as 2, so values such as 5 or -1
                    // behave like 2.
                    0 -> DeliveryScreenContent2(isLastOne, getState, 0)
                    1 -> DeliveryScreenContent2(isLastOne, getState, 1)
                    else -> DeliveryScreenContent2(isLastOne, getState, 2)
                },
                composerImpl,
                0,
                493,
            )
        } else {
            // Skipping keeps the content this group emitted last time in place.
            composerImpl.skipToGroupEnd()
        }
    }
}
