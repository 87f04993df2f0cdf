/*
 * Reducer over AccountState flags chosen by kind: 0 starts a refresh and clears makeNotEmpty,
 * isEmpty and userAddress; 1 clears the same three but leaves isRefreshing; any other kind stops
 * refreshing and sets userAddress.
 */
package app.flow12

import account.AccountState

class FlagToggleModifier(val kind: Int) : Function1<AccountState, AccountState> {
    override fun invoke(state: AccountState): AccountState {
        return when (kind) {
            0 -> state.copy(makeNotEmpty = false, isRefreshing = true, isEmpty = false, userAddress = false)
            1 -> state.copy(makeNotEmpty = false, isEmpty = false, userAddress = false)
            // isEmpty is derived from the current makeNotEmpty flag
            else -> state.copy(
                isRefreshing = false,
                isEmpty = !state.makeNotEmpty,
                userAddress = true,
            )
        }
    }

    /**
     * Each kind is exposed as one shared instance, which is possible because the modifier holds no
     * state.
     */
    companion object {
        val ENABLE = FlagToggleModifier(0)
        val DISABLE = FlagToggleModifier(1)
        val TOGGLE = FlagToggleModifier(2)
    }
}
