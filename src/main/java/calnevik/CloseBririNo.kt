/*
 * A reducer that keeps the cancellation state as is but sets its side effect to a finish command.
 */
package calnevik

import cz.pridador.base.utils.navigation.command.FinishCommand

object CloseBririNo : (OblaVelCancellationViewState) -> OblaVelCancellationViewState {

    override fun invoke(state: OblaVelCancellationViewState): OblaVelCancellationViewState =
        state.copy(sideEffect = FinishCommand())
}
