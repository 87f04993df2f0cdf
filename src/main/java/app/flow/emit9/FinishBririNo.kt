package app.flow.emit9

import cz.pridador.base.utils.navigation.command.FinishCommand
import kotlin.Function1

/**
 * Object that modifies the [DoNotAskAgainViewState] by setting a [FinishCommand] as its side effect.
 */
object FinishBririNo : Function1<DoNotAskAgainViewState, DoNotAskAgainViewState> {
    /**
     * Keeps params and isChecked as they are and replaces only the side effect, so the finish is
     * issued without losing dialog state.
     */
    override fun invoke(
        previousState: DoNotAskAgainViewState
    ): DoNotAskAgainViewState = previousState.copy(
        sideEffect = FinishCommand()
    )
}
