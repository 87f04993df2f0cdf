package app.flow23

import app.news.state.NewsResult as ContentSource
import app.news.state.NewsErrorResult as ErrorContentSource
import app.news.state.NewsSuccessResult as SuccessContentSource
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

/** The loaded user news that a success carries. */
private val SuccessContentSource.data get() = userNews
