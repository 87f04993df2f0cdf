/*
 * Leaves the complaint detail view state as it is except for a new go-back navigation command set
 * as its side effect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.complaint.detail

import cz.pridador.base.utils.navigation.command.GoBackCommand

object GoBackBririNo : (ComplaintDetailViewState) -> ComplaintDetailViewState {
    override fun invoke(state: ComplaintDetailViewState): ComplaintDetailViewState {
        // Each call creates a new GoBackCommand, so every invocation yields a distinct side
        // effect.
        return state.copy(
            sideEffect = GoBackCommand()
        )
    }
}
