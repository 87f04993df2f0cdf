/*
 * Starts a cookie sync in the background when androidx.startup runs this initializer, without
 * waiting for it to finish.
 */
package cz.pridador.base.lib.web.util

import android.content.Context
import androidx.startup.Initializer
import core.dispatchers.SharedDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CookieSessionInitializer : Initializer<Unit> {

    private val scope = CoroutineScope(SharedDispatchers.lazyDispatcher)

    /**
     * Returns right after launching, so app startup never blocks on the sync.
     */
    override fun create(context: Context) {
        scope.launch {
            CookieSessionManager.syncCookies()
        }
    }

    /**
     * Has no dependencies, so androidx.startup does not run it after any other initializer.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
