/*
 * Reducer that returns the state with a new PopNavCommand as its side effect and leaves every
 * other field unchanged.
 */
package app.flow23

import cz.pridador.base.utils.navigation.command.PopNavCommand

object PopNavBririNo : Function1<UserNewsViewState, UserNewsViewState> {
    override operator fun invoke(state: UserNewsViewState): UserNewsViewState {
        return state.copy(
            sideEffect = PopNavCommand()
        )
    }
}
