/*
 * Runs one startup action chosen by the step number. Step 0 refreshes three flows, and step 1
 * reruns step 0 for each server config. Steps 2 and above refresh a single flow only when it is
 * stale.
 */
package app.auth.storage

import kotlinx.coroutines.flow.collectLatest

class StartupSteps(
    private val step: Int,
    private val deps: AuthDeps,
) {

    suspend operator fun invoke() {
        when (step) {
            0 -> {
                deps.authorizationFlow.debounceRefresh()
                deps.userUpdateFlow.debounceRefresh()
                deps.userRefreshFlow.debounceRefresh()
            }
            1 -> {
                // Every emission triggers a refresh of all three flows
                deps.currentServerConfigRepository.configs.collectLatest { StartupSteps(0, deps)() }
            }
            2 -> {
                if (deps.authorizationFlow.isStale) {
                    deps.authorizationFlow.debounceRefresh()
                }
            }
            else -> {
                if (deps.userRefreshFlow.isStale) {
                    deps.userRefreshFlow.debounceRefresh()
                }
            }
        }
    }
}
