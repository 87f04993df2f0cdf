/*
 * Maps each load state onto the data holder case the screen shows: loading, success or error.
 */
package app.mvi

import app.ui.compat.PlatformBridge

fun LoadState.toUiState(): DataHolder<*> = when (this) {
    LoadingStateMarker -> PrilaNorEmpty
    is ConfirmIntent -> SuccessResult(data)
    is ErrorState2 -> ErrorResult(PlatformBridge.errorState(throwable))
}
