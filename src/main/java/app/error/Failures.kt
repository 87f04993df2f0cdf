package app.error

import app.errors.ErrorMessages
import app.resourcestate.ActionExceptionData
import app.resourcestate.GeneralWithMessage
import app.resourcestate.ResourceStateBase

/** Error states for failures that no more specific mapping recognises. */
object Failures {

    /**
     * The generic "something went wrong, try again later" state with a retry action; the
     * throwable is not shown to the user.
     */
    @JvmStatic
    fun unknown(throwable: Throwable): ResourceStateBase =
        GeneralWithMessage(
            title = ErrorMessages.genericError,
            description = ErrorMessages.tryAgainLater,
            action = ActionExceptionData(ErrorMessages.tryAgain),
        )
}
