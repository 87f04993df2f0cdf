/*
 * Stateless reducer that copies AccountState with a new FinishCommand as its command, whatever the
 * input.
 */
package app.flow12

import account.AccountState
import cz.pridador.base.utils.navigation.command.FinishCommand

object FinishCommandModifier : Function1<AccountState, AccountState> {
    override fun invoke(state: AccountState): AccountState {
        return state.copy(command = FinishCommand())
    }
}
