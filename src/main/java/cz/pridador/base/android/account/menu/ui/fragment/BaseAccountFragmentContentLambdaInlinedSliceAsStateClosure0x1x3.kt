/*
 * Selector that returns defaultItems from AccountViewState, so the account content can observe
 * just that slice.
 */
package cz.pridador.base.android.account.menu.ui.fragment

import account.AccountViewState

class BaseAccountFragmentContentLambdaInlinedSliceAsStateClosure0x1x3 : (AccountViewState) -> Any? {
    override fun invoke(state: AccountViewState) = state.defaultItems
}
