/*
 * State modifier that keeps every field but sets a new PopNavCommand as the side effect.
 */
package app.account.avatar

import cz.pridador.base.utils.navigation.command.PopNavCommand

object PopNavBririNo : (ChangeAvatarViewState) -> ChangeAvatarViewState {

    override fun invoke(viewState: ChangeAvatarViewState): ChangeAvatarViewState {
        return viewState.copy(sideEffect = PopNavCommand())
    }
}
