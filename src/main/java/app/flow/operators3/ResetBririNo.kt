/*
 * Returns a state copy whose userCountry is a new ErrorResult, other fields unchanged.
 */
package app.flow.operators3

import app.mvi.ErrorResult

object ResetBririNo : (IntroLoginViewState) -> IntroLoginViewState {
    override fun invoke(state: IntroLoginViewState): IntroLoginViewState =
        state.copy(userCountry = ErrorResult())
}
