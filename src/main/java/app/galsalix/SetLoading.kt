/*
 * Reducer that marks loaded data as both loading and refreshing, and returns the state unchanged
 * when it holds no data.
 */
package app.galsalix

import app.mvi.SuccessResult

/**
 * SetLoading reducer object
 */
object SetLoading : (GalsaLixViewState) -> (GalsaLixViewState) {
    override fun invoke(it: GalsaLixViewState): GalsaLixViewState {
        return it.copy(
            state = it.state.data?.let { ao -> SuccessResult(data = ao.copy(loading = true, refreshing = true)) }
                ?: it.state
        )
    }
}
