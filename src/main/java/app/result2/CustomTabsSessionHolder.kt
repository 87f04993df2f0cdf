/*
 * Holds the state shared with CustomTabsServiceConnection: the result flow it writes, the IO scope
 * it emits success on, and the connection with its bound flag.
 */
package app.result2

import serverconfig.ServerConfigRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class CustomTabsSessionHolder(
    val serverConfigRepository: ServerConfigRepository,
) {
    /**
     * Null means no result yet; later callers of awaitSessionResult get the stored result at once.
     */
    val sessionResult = MutableStateFlow<Result<Unit?>?>(null)
    val scope = CoroutineScope(Dispatchers.IO)
    var connection: CustomTabsServiceConnection? = null
    var bound = false

    // Suspends until the service connection has published a result.
    suspend fun awaitSessionResult(): Result<Unit?> {
        return sessionResult.filterNotNull().first()
    }
}
