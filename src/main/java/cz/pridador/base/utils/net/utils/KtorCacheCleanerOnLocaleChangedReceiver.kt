/*
 * Broadcast receiver that clears the injected cache when the system locale changes, and ignores
 * every other action.
 */
package cz.pridador.base.utils.net.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.sync2.CacheCleaner
import org.koin.java.KoinJavaComponent

class KtorCacheCleanerOnLocaleChangedReceiver : BroadcastReceiver() {

    /**
     * Resolved lazily through Koin, so the cleaner is only looked up on first use.
     */
    @JvmField
    val cacheCleaner: Lazy<CacheCleaner> = KoinJavaComponent.inject(CacheCleaner::class.java)

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_LOCALE_CHANGED) return
        cacheCleaner.value.clearCache()
    }

    companion object {
        const val cacheVersion = 0
    }
}
