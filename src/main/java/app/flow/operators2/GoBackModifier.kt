/*
 * Replaces the register view state's side effect with a new back-navigation command and keeps
 * every other field.
 */
package app.flow.operators2

import cz.pridador.base.utils.navigation.command.GoBackCommand

object GoBackModifier : Function1<RegisterViewState, RegisterViewState> {

    override fun invoke(state: RegisterViewState): RegisterViewState {
        return state.copy(sideEffect = GoBackCommand())
    }
}
