package cz.pridador.base.utils.net.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import bh1.LazyUtils
import app.sync2.CacheCleaner
import app.sync2.KtorCacheCleaner
import ud1.LazyValue

class KtorCacheCleanerOnLocaleChangedReceiver : BroadcastReceiver() {

    @JvmField
    val cacheCleaner: LazyValue<CacheCleaner> = LazyUtils.lazyValue { KtorCacheCleaner() }

    override fun onReceive(context: Context, intent: Intent) {
        // Other broadcasts are ignored, so the cache is cleared only on a locale change.
        if (intent.action != Intent.ACTION_LOCALE_CHANGED) return
        (cacheCleaner.value as KtorCacheCleaner).clearCache()
    }

    companion object {
        const val cacheVersion = 0
    }
}
