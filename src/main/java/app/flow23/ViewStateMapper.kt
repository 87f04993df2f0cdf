package app.flow23

import app.news.state.NewsErrorResult as ErrorViewSource
import app.news.state.NewsSuccessResult as SuccessViewSource
import app.news.state.NewsResult as ViewSource
import app.mvi.ErrorResult
import app.mvi.SuccessResult

/**
 * Reducer like ContentStateMapper but leaves progressDialogVisible unchanged; kind 0 needs a
 * SuccessViewSource, any other kind an ErrorViewSource.
 */
class ViewStateMapper(
    private val source: ViewSource,
    private val kind: Int
) : Function1<UserNewsViewState, UserNewsViewState> {
    override operator fun invoke(state: UserNewsViewState): UserNewsViewState {
        return when (kind) {
            0 -> state.copy(contentState = SuccessResult((source as SuccessViewSource).data))
            else -> state.copy(contentState = ErrorResult((source as ErrorViewSource).error))
        }
    }
}

/** The loaded user news that a success carries (as in ContentStateMapper). */
private val SuccessViewSource.data get() = userNews
