/*
 * AccountState reducer: with withVisibility set it raises a one-shot visibility event of true,
 * otherwise it stores a FinishCommand; other fields are copied unchanged.
 */
package app.flow12

import account.AccountState
import cz.pridador.base.utils.navigation.command.FinishCommand
import app.mvi.OneShotEvent

class FinishBririNo(val withVisibility: Boolean) :
    Function1<AccountState, AccountState> {
    override fun invoke(state: AccountState): AccountState {
        return if (withVisibility) {
            state.copy(visibilityEvent = OneShotEvent(true))
        } else {
            state.copy(command = FinishCommand())
        }
    }
}
