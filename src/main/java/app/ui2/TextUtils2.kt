package app.ui2

import android.content.Context
import auth.internal.parcels.ObjectUtils

/** Utility helpers for text normalization and quiet cache clearing. */
object TextUtils2 {
    /**
     * Calls [ObjectUtils.clearCache], swallowing any exception. [e] is not used.
     */
    fun clearCacheQuietly(context: Context, e: Throwable) {
        // The Throwable argument is ignored. Any Exception from clearing is dropped so the caller
        // continues, but Errors still propagate.
        try {
            ObjectUtils.clearCache(context)
        } catch (ignored: Exception) {
        }
    }

    /** Strips diacritical marks (e.g. accents) from a string by NFD-decomposing it and
     *  removing the combining marks. */
    fun removeDiacritics(s: String): String = Diacritics.strip(s)
}
