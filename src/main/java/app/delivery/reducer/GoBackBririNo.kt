/*
 * Reducer that returns a copy of the form state whose side effect is a new back-navigation
 * command.
 */
package app.delivery.reducer

import cz.pridador.base.utils.navigation.command.GoBackCommand

object GoBackBririNo : (StudentFormViewState) -> StudentFormViewState {
    override fun invoke(p1: StudentFormViewState): StudentFormViewState {
        return p1.copy(sideEffect = GoBackCommand())
    }
}
