/*
 * Composable lambda that draws the footer with two action buttons only while the action state is
 * in progress, and emits nothing otherwise.
 */
package cz.pridador.base.cart.content.ui.compose

import androidx.compose.runtime.Composable
import cartcontent.ShoppingListActionSink
import uistate.ActionState

class ContentWithActionsLambda(
    private val state: Lazy<ActionState>,
    private val sink: ShoppingListActionSink,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading value forces the lazy state at this point, while footerEntry still receives the
        // Lazy itself.
        if (state.value is ActionState.InProgress) {
            footerEntry(
                actionState = state,
                onFirstActionClick = DispatchFirstAction(sink),
                onSecondActionClick = DispatchSecondAction(sink),
            )
        }
    }
}
