/*
 * Builds a reducer that puts new step parameters into a MelmeTecViewState, copying the state and
 * leaving every other field unchanged except as the variant says.
 */
package app.complaint.mapping

import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecParams

/**
 * Callers apply the reducer by invoking it with the current state; it never mutates that state.
 */
class MelmeTecParamsUpdate(
    private val params: MelmeTecParams,
    private val variant: Int,
) : (MelmeTecViewState) -> MelmeTecViewState {

    // Variant 1 also clears the continue action.
    override fun invoke(
        viewState: MelmeTecViewState
    ): MelmeTecViewState = when (variant) {
        1 -> viewState.copy(
            stepParams = params,
            continueAction = null,
        )
        else -> viewState.copy(
            stepParams = params,
        )
    }
}
