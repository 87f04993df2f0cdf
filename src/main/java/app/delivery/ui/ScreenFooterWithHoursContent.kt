/*
 * Composes the delivery-time list inside a column. It builds a PrilaNorLazyContent from the view
 * model, its result and the two callbacks. It then passes that content, with the list state and a
 * padding-based spaced arrangement, to ComposeStubs.embedContent.
 */
package app.delivery.ui

import androidx.compose.runtime.Composer
import app.mvi.BaseViewModel
import app.ui2.ComposeStubs
import androidx.compose.ui.unit.dp

class ScreenFooterWithHoursContent(
    val scaffold: androidx.compose.foundation.lazy.LazyListState,
    val padding: Float,
    val state: BaseViewModel<*>,
    val argument: Any?,
    val index: Int,
    val onBack: () -> Unit,
    val onAction: () -> Unit,
) : Function3<androidx.compose.foundation.layout.ColumnScope, Composer, Int, Any> {
    override fun invoke(measurer: androidx.compose.foundation.layout.ColumnScope, composer: Composer, changed: Int): Any {
        val hasChanges = (changed and 0x11) != 16
        val skipFlag = changed and 1
        val composerImpl = composer as Composer
        if (composerImpl.shouldExecute(hasChanges, skipFlag)) {
            androidx.compose.foundation.layout.Arrangement.Start
            val arrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(padding.dp)
            val back = onBack
            val action = onAction
            val viewState = state
            val data = argument
            // index becomes the row width used to chunk partial-day slots, so it must be positive
            // whenever a selected frame has such slots.
            val columns = index
            // onBack lands in the address-click position and onAction in the variant-click
            // position of PrilaNorLazyContent.
            val content = PrilaNorLazyContent(viewState, data, columns, back, action)
            ComposeStubs.embedContent(
                null, scaffold, null, false, arrangement, null, null, false, null, content, composerImpl, 0, 493,
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
