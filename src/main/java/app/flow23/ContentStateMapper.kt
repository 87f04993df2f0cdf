package app.flow23

import app.news.state.NewsResult
import app.news.state.NewsErrorResult
import app.news.state.NewsSuccessResult
import app.mvi.ErrorResult
import app.mvi.SuccessResult

/**
 * Reducer that puts a loaded result into the state; kind 0 expects a NewsSuccessResult, any
 * other kind an NewsErrorResult, and a mismatch throws ClassCastException.
 */
class ContentStateMapper(
    private val source: NewsResult,
    private val kind: Int
) : Function1<UserNewsViewState, UserNewsViewState> {
    override operator fun invoke(state: UserNewsViewState): UserNewsViewState {
        return when (kind) {
            // Both branches hide the progress dialog, so it is cleared on success and on failure
            // alike.
            0 -> state.copy(
                contentState = SuccessResult((source as NewsSuccessResult).data),
                progressDialogVisible = false
            )
            else -> state.copy(
                contentState = ErrorResult((source as NewsErrorResult).error),
                progressDialogVisible = false
            )
        }
    }
}

/** The loaded user news that a success carries. */
private val NewsSuccessResult.data get() = userNews
