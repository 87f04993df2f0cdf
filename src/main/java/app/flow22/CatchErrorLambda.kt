package app.flow22

import app.mvi.ErrorState2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a caught error as an error state instead of rethrowing it.
 */
val catchErrorLambda: suspend FlowCollector<ErrorState2>.(Throwable) -> Unit = { error ->
    emit(ErrorState2(error))
}
