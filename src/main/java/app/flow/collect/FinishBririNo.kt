/*
 * Reducer that hides the progress dialog and sets a finish command as the side effect, keeping
 * other fields unchanged.
 */
package app.flow.collect

import cz.pridador.base.utils.navigation.command.FinishCommand

object FinishBririNo : Function1<SplitOrderViewState, SplitOrderViewState> {
    override fun invoke(viewState: SplitOrderViewState): SplitOrderViewState {
        return viewState.copy(
            progressDialogVisible = false,
            sideEffect = FinishCommand()
        )
    }
}
