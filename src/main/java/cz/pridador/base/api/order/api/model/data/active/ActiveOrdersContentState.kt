package cz.pridador.base.api.order.api.model.data.active

import cz.pridador.base.utils.action.model.data.AppAction
import error.ErrorInfo

sealed interface ActiveOrdersContentState {

    object Loading : ActiveOrdersContentState

    /**
     * When no argument is passed, Error falls back to ErrorInfo.create(), so callers may omit it.
     */
    data class Error(
        val error: ErrorInfo = ErrorInfo.create(),
    ) : ActiveOrdersContentState

    data class Success(
        val data: ActiveOrdersItems,
    ) : ActiveOrdersContentState

    data class Empty(
        val message: String,
        val action: AppAction,
    ) : ActiveOrdersContentState
}
