/*
 * Sets the change password state's side effect to a go-back command, and copies every other field
 * unchanged.
 */
package changepassword.state

import cz.pridador.base.utils.navigation.command.GoBackCommand

object GoBackModifier : (ChangePasswordViewState) -> ChangePasswordViewState {

    override fun invoke(viewState: ChangePasswordViewState): ChangePasswordViewState = viewState.copy(
        sideEffect = GoBackCommand()
    )
}
