/*
 * Runs refreshIfExpiring once in a background scope and lets a caller wait for it to finish.
 */
package app.webview

import refresh.RefreshTokenProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class TokenRefresher(val refreshTokenProvider: RefreshTokenProvider) {
    val scope: CoroutineScope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }

    val job: Job by lazy {
        // LAZY start holds the refresh back until join starts it. Because the job is a lazy
        // property it is built only once, so refreshIfExpiring runs at most once per instance.
        scope.launch(start = CoroutineStart.LAZY) {
            refreshTokenProvider.refreshIfExpiring()
        }
    }

    // Waits for the pending refresh to finish, then tears the scope down.
    suspend fun refreshToken() {
        job.join()
        scope.cancel()
    }
}
