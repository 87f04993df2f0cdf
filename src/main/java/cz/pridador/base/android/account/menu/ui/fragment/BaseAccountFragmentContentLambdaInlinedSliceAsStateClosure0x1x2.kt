/*
 * Selector that returns progressDialogVisible from AccountViewState, which drives the account
 * progress dialog's visibility.
 */
package cz.pridador.base.android.account.menu.ui.fragment

import account.AccountViewState

class BaseAccountFragmentContentLambdaInlinedSliceAsStateClosure0x1x2 : (AccountViewState) -> Any? {
    override fun invoke(state: AccountViewState) = state.progressDialogVisible
}
