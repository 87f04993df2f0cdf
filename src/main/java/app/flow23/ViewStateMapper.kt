package app.flow23

import app.news.state.NewsErrorResult
import app.news.state.NewsSuccessResult
import app.news.state.NewsResult
import app.mvi.ErrorResult
import app.mvi.SuccessResult

/**
 * Reducer like ContentStateMapper but leaves progressDialogVisible unchanged; kind 0 needs a
 * NewsSuccessResult, any other kind an NewsErrorResult.
 */
class ViewStateMapper(
    private val source: NewsResult,
    private val kind: Int
) : Function1<UserNewsViewState, UserNewsViewState> {
    override operator fun invoke(state: UserNewsViewState): UserNewsViewState {
        return when (kind) {
            0 -> state.copy(contentState = SuccessResult((source as NewsSuccessResult).data))
            else -> state.copy(contentState = ErrorResult((source as NewsErrorResult).error))
        }
    }
}

/** The loaded user news that a success carries (as in ContentStateMapper). */
private val NewsSuccessResult.data get() = userNews
