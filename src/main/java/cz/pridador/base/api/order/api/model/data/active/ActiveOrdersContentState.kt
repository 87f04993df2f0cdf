package cz.pridador.base.api.order.api.model.data.active

import cz.pridador.base.utils.action.model.data.AppAction
import app.errors.ErrorMessages
import app.resourcestate.ActionExceptionData
import app.resourcestate.GeneralWithMessage
import app.resourcestate.ResourceStateBase

sealed interface ActiveOrdersContentState {

    object Loading : ActiveOrdersContentState

    /**
     * When no argument is passed, Error falls back to the generic error with a try-again action, so callers may omit it.
     */
    data class Error(
        val error: ResourceStateBase = GeneralWithMessage(ErrorMessages.genericError, ErrorMessages.tryAgainLater, ActionExceptionData(ErrorMessages.tryAgain)),
    ) : ActiveOrdersContentState

    data class Success(
        val data: ActiveOrdersItems,
    ) : ActiveOrdersContentState

    data class Empty(
        val message: String,
        val action: AppAction,
    ) : ActiveOrdersContentState
}
