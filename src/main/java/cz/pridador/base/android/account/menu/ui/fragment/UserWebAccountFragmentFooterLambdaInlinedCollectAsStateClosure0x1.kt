package cz.pridador.base.android.account.menu.ui.fragment

import account.AccountViewState

/**
 * Selects footerState for the account footer.
 */
class UserWebAccountFragmentFooterLambdaInlinedCollectAsStateClosure0x1 : (AccountViewState) -> Any? {
    override fun invoke(state: AccountViewState) = state.footerState
}
