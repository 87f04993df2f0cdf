/*
 * Writes the captured effect into a view state's sideEffect, with kind choosing the state type and
 * whether the progress dialog is hidden.
 */
package app.catalog.flow2

import app.detail.flow.VerifiedUserAuthenticationSelectViewState
import cz.pridador.base.utils.navigation.command.SideEffect

class SideEffectStateUpdater(
    val effect: SideEffect?,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(param: Any?): Any? = when (kind) {
        0 -> {
            val viewState = param as ProductListViewState
            // A null effect keeps the existing side effect, so only the dialog is hidden.
            viewState.copy(progressDialogVisible = false, sideEffect = effect ?: viewState.sideEffect)
        }
        1 -> {
            val viewState = param as ProductListViewState
            viewState.copy(progressDialogVisible = false, sideEffect = effect!!)
        }
        2 -> {
            val viewState = param as ProductListViewState
            // Unlike kinds 0 and 1, kind 2 leaves progressDialogVisible unchanged.
            viewState.copy(sideEffect = effect!!)
        }
        else -> {
            val viewState = param as VerifiedUserAuthenticationSelectViewState
            viewState.copy(progressDialogVisible = false, sideEffect = effect!!)
        }
    }
}
