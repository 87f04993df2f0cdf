/*
 * Composes a column-scoped block. It hands the list state, a spaced arrangement and content built
 * from state, argument and onAction to ComposeStubs.embedContent, and skips when the composer
 * reports no changes.
 */
package app.delivery.ui

import androidx.compose.runtime.Composer
import app.mvi.BaseViewModel
import app.ui2.ComposeStubs
import androidx.compose.ui.unit.dp

class ScreenFooterContent(
    val scaffold: androidx.compose.foundation.lazy.LazyListState,
    val padding: Float,
    val state: BaseViewModel<*>,
    val argument: Any?,
    val onAction: () -> Unit,
) : Function3<androidx.compose.foundation.layout.ColumnScope, Composer, Int, Any> {
    override fun invoke(measurer: androidx.compose.foundation.layout.ColumnScope, composer: Composer, changed: Int): Any {
        // A changed value of 16 (bit 0x10 set, bit 0x01 clear) marks unchanged inputs and lets the
        // composer skip to the group end.
        val hasChanges = (changed and 0x11) != 16
        val skipFlag = changed and 1
        val composerImpl = composer as Composer
        if (composerImpl.shouldExecute(hasChanges, skipFlag)) {
            androidx.compose.foundation.layout.Arrangement.Start
            // padding is read as dp and becomes the fixed gap between neighbouring items; for
            // example, 8f gives 8.dp.
            val arrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(padding.dp)
            val action = onAction
            val viewState = state
            val data = argument
            val content = androidx.lifecycle.p1_2(viewState, data, action, 2)
            ComposeStubs.embedContent(
                null, scaffold, null, false, arrangement, null, null, false, null, content, composerImpl, 0, 493,
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
