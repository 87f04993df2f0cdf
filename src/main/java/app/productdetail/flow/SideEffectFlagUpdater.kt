/*
 * Applies an action's outcome to a product detail state (kind 0) or a product list state (any
 * other kind). Each copy hides the progress dialog and installs the side effect, or a do-nothing
 * effect when it is null. A true flag becomes a one-shot event carrying true and false an empty
 * one-shot event, used as haptic feedback on detail and as the message on the list.
 */
package app.productdetail.flow

import app.catalog.flow2.ProductListViewState
import app.mvi.OneShotEvent
import cz.pridador.base.utils.navigation.command.SideEffect

internal class SideEffectFlagUpdater(
    private val sideEffect: SideEffect?,
    private val flag: Boolean,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                val detailState = obj as ProductDetailViewState
                val se = sideEffect ?: SideEffect.doNothing()
                val event = if (flag) OneShotEvent(flag) else OneShotEvent(null)
                return detailState.copy(hapticFeedback = event, progressDialogVisible = false, sideEffect = se)
            }
            else -> {
                val listState = obj as ProductListViewState
                val se = sideEffect ?: SideEffect.doNothing()
                val event = if (flag) OneShotEvent(flag) else OneShotEvent(null)
                return listState.copy(progressDialogVisible = false, sideEffect = se, message = event)
            }
        }
    }
}
