package app.flow23

import app.flow22.ContentSource
import app.flow22.ErrorContentSource
import app.flow22.SuccessContentSource
import app.mvi.ErrorResult
import app.mvi.SuccessResult

/**
 * Reducer that puts a loaded result into the state; kind 0 expects a SuccessContentSource, any
 * other kind an ErrorContentSource, and a mismatch throws ClassCastException.
 */
class ContentStateMapper(
    private val source: ContentSource,
    private val kind: Int
) : Function1<UserNewsViewState, UserNewsViewState> {
    override operator fun invoke(state: UserNewsViewState): UserNewsViewState {
        return when (kind) {
            // Both branches hide the progress dialog, so it is cleared on success and on failure
            // alike.
            0 -> state.copy(
                contentState = SuccessResult((source as SuccessContentSource).data),
                progressDialogVisible = false
            )
            else -> state.copy(
                contentState = ErrorResult((source as ErrorContentSource).error),
                progressDialogVisible = false
            )
        }
    }
}
