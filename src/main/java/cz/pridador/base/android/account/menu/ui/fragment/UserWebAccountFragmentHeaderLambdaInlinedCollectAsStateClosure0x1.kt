package cz.pridador.base.android.account.menu.ui.fragment

import account.AccountViewState

/**
 * Selects headerState for the account header.
 */
class UserWebAccountFragmentHeaderLambdaInlinedCollectAsStateClosure0x1 : (AccountViewState) -> Any? {
    override fun invoke(state: AccountViewState) = state.headerState
}
