/*
 * Reducer that returns a copy of the state whose sideEffect is a new PopNavCommand, leaving every
 * other field unchanged.
 */
package app.navigation.state

import cz.pridador.base.utils.navigation.command.PopNavCommand

object PopCommandReducer : Function1<SecuritySettingsViewState, SecuritySettingsViewState> {
    override fun invoke(state: SecuritySettingsViewState): SecuritySettingsViewState {
        return state.copy(sideEffect = PopNavCommand())
    }
}
