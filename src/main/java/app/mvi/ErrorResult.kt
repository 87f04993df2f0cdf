/*
 * Carries a failure state as a DataHolder whose data is always null.
 */
package app.mvi

import app.resourcestate.ResourceStateBase

data class ErrorResult(
    val error: ResourceStateBase
) : DataHolder<Nothing>() {
    override val data: Nothing? get() = null
    /**
     * The no-argument form builds a generic error with a try-later message and a try-again action.
     */
    constructor() : this(app.resourcestate.GeneralWithMessage(app.errors.ErrorMessages.genericError, app.errors.ErrorMessages.tryAgainLater, app.resourcestate.ActionExceptionData(app.errors.ErrorMessages.tryAgain)))

    override fun toString(): String = "Error(error=$error)"
}
