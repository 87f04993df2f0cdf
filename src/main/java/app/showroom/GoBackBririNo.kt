/*
 * Returns a copy of the showroom state whose side effect is a go-back command, with every other
 * field left as it was.
 */
package app.showroom

import cz.pridador.base.utils.navigation.command.GoBackCommand

object GoBackBririNo : (PickShowroomViewState) -> PickShowroomViewState {

    override fun invoke(state: PickShowroomViewState): PickShowroomViewState {
        return state.copy(sideEffect = GoBackCommand())
    }
}
