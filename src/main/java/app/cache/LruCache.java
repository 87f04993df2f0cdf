/*
 * Keeps a size-bounded cache on an access-ordered LinkedHashMap. put2 adds each value's sizeOf
 * weight to size and then trims, and trimToSize drops entries from the least recently accessed end
 * until size is at most the limit. Subclasses may override sizeOf, which counts 1 per value by
 * default, and entryRemoved to react to removals.
 */
package app.cache;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LruCache<K, V> {
    public final Object map;
    public long maxSize;
    public long size;

    public LruCache(long maxSize) {
        // With access order, get2 moves an entry to the tail, so removing from the head takes the
        // stalest entry.
        this.map = new LinkedHashMap(100, 0.75f, true);
        this.maxSize = maxSize;
    }

    public synchronized V get2(K k) {
        return (V) ((LinkedHashMap) map).get(k);
    }

    public int sizeOf(V v) {
        return 1;
    }

    public void entryRemoved(K k, V v) {
    }

    public synchronized V put2(K k, V v) {
        V v2;
        long j = (long) sizeOf(v);
        // A value whose weight is at least maxSize is not stored; entryRemoved receives it and
        // null is returned.
        if (j >= maxSize) {
            entryRemoved(k, v);
            return null;
        }
        if (v != null) {
            this.size += j;
        }
        v2 = (V) ((LinkedHashMap) map).put(k, v);
        if (v2 != null) {
            // When a key is replaced, its old weight is subtracted. With default weights and an
            // equal value, size ends unchanged and entryRemoved is skipped.
            size -= (long) sizeOf(v2);
            if (!v2.equals(v)) {
                entryRemoved(k, v2);
            }
        }
        trimToSize(this.maxSize);
        return v2;
    }

    // Evicts the least recently used entries until the size fits the limit.
    public synchronized void trimToSize(long j) {
        while (size > j) {
            Iterator iterator = ((LinkedHashMap) map).entrySet().iterator();
            Map.Entry next = (Map.Entry) iterator.next();
            V value = (V) next.getValue();
            if (value != null) {
                size -= (long) sizeOf(value);
            }
            K key = (K) next.getKey();
            iterator.remove();
            entryRemoved(key, value);
        }
    }


    public LruCache(long limit, long amount, TimeUnit timeUnit) {
        this.maxSize = limit;
        this.size = amount;
        this.map = new LinkedHashMap(100, 0.75f, true);
    }

    public LruCache() {
        this.map = new LinkedHashMap(100, 0.75f, true);
        this.size = 0;
    }
}
