/*
 * Models the screen content as one of four states: loading, loaded items, processing with a logo
 * and status text, or an error.
 */
package cz.pridador.base.lib.oblavel.model.data

import app.errors.ErrorMessages
import app.resourcestate.ActionExceptionData
import app.resourcestate.GeneralWithMessage
import app.resourcestate.ResourceStateBase
import app.richtext.TextFormat

sealed class OblaVelContentState {
    data object Loading : OblaVelContentState()

    data class Success(
        val data: OblaVelItems,
    ) : OblaVelContentState()

    data class Processing(val logoUrl: String, val stateDescription: TextFormat) : OblaVelContentState()

    /**
     * The error defaults to a generic message with a retry action, so callers may build it with no
     * arguments.
     */
    data class Error(
        val error: ResourceStateBase = GeneralWithMessage(
            title = ErrorMessages.genericError,
            description = ErrorMessages.tryAgainLater,
            action = ActionExceptionData(
                label = ErrorMessages.tryAgain,
            )
        )
    ) : OblaVelContentState()
}
