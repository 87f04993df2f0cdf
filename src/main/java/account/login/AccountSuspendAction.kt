/*
 * Refreshes the owner's userFlow with debounceRefresh on every server update; collectLatest
 * cancels a refresh still running when a newer update arrives.
 */
package account.login

import kotlinx.coroutines.flow.collectLatest

public class AccountSuspendAction(
    private val owner: AccountNavigationViewModel,
) {
    public suspend fun debounceUserFlow() {
        owner.userFlow.debounceRefresh()
    }

    public suspend fun observeServerUpdates() {
        owner.currentServerConfigRepository.serverUpdates.collectLatest {
            debounceUserFlow()
        }
    }
}
