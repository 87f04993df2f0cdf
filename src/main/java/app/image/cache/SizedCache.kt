/*
 * LRU cache with two modes, picked by the constructor. With an m_2 delegate, entries are weighed
 * by their CacheEntry size, and each removed entry is passed on to the delegate. With an e1_2
 * delegate, misses are filled on demand from the delegate's state.
 */
package app.image.cache

import android.text.TextUtils

import app.dialog.h_2

import com.google.android.gms.internal.measurement.n2
import com.google.android.gms.internal.measurement.w_2

import androidx.collection.LruCache

import j2.m_2

import auth.internal.parcels.z_2

import qe.e1_2

// The type of the delegate selects which of the two cache behaviours applies.
class SizedCache : LruCache<Any, Any> {

    val delegate: Any

    /**
     * maxWeight is measured in the same units as CacheEntry.size, not in entry counts.
     */
    constructor(maxWeight: Int, delegate: m_2) : super(maxWeight) {
        this.delegate = delegate
    }

    /**
     * Without a sizeOf override, each entry weighs 1, so this mode holds at most 20 entries.
     */
    constructor(delegate: e1_2) : super(20) {
        this.delegate = delegate
    }

    override fun sizeOf(key: Any, value: Any): Int = when (delegate) {
        is m_2 -> (value as CacheEntry).size
        else -> super.sizeOf(key, value)
    }

    /**
     * Runs for evictions, explicit removals and replacements alike. The evicted flag is not used
     * here.
     */
    override fun entryRemoved(evicted: Boolean, key: Any, oldValue: Any, newValue: Any?) {
        when (delegate) {
            is m_2 -> {
                val entry = oldValue as CacheEntry
                (delegate.b as h_2).o(key as CacheKey, entry.bitmap, entry.extras, entry.size)
            }
            else -> super.entryRemoved(evicted, key, oldValue, newValue)
        }
    }

    /**
     * LruCache calls this on a get miss. Returning null stores nothing, and get then returns null.
     */
    override fun create(key: Any): Any? {
        when (delegate) {
            is e1_2 -> {
                val id = key as String
                z_2.e(id)
                delegate.P()
                z_2.e(id)
                // Empty ids, unknown ids and configs whose n() is 0 all fall through to null.
                if (!TextUtils.isEmpty(id)) {
                    val config = delegate.h.get(id) as n2?
                    if (config != null && config.n() != 0) {
                        if (delegate.h.containsKey(id) && delegate.h.get(id) != null) {
                            delegate.Y(id, delegate.h.get(id) as n2)
                        } else {
                            delegate.j0(id)
                        }
                        // Copy of the cache contents, taken under the cache's lock
                        val cache = delegate.j
                        val snapshot = synchronized(cache.c) {
                            val entries = (cache.b.a as LinkedHashMap<*, *>).entries
                            val copy = LinkedHashMap<Any?, Any?>(entries.size)
                            for (entry in (cache.b.a as LinkedHashMap<*, *>).entries) {
                                copy[entry.key] = entry.value
                            }
                            copy
                        }
                        // The lookup runs outside the lock, on the copy. A non-null result is
                        // cached under the id.
                        return snapshot[id] as w_2?
                    }
                }
                return null
            }
            else -> return super.create(key)
        }
    }
}
