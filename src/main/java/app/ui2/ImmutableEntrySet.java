/*
 * Set view over entries backed by a CancelOrderContinuation map. Iteration and array copying both
 * go through a list view that is created on first use and kept in asListCache.
 */
package app.ui2;

import java.util.Iterator;
import java.util.Map;

// Entry set with a single entry; membership is checked against the backing map.
public final class ImmutableEntrySet extends ImmutableSetBase {

    /**
     * Read only by contains, to look up the value stored for an entry's key.
     */
    public final transient CancelOrderContinuation map;
    public final transient Object[] keysAndValues;
    public final transient int entryCount;

    public ImmutableEntrySet(CancelOrderContinuation map, Object[] keysAndValues) {
        this.map = map;
        this.keysAndValues = keysAndValues;
        this.entryCount = 1;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] objArr) {
        ImmutableListBase asList = this.asListCache;
        if (asList == null) {
            // copyIntoArray and iterator fill the same cache, so a later call reuses the list
            // built by an earlier one.
            asList = new ImmutableEntryList(this);
            this.asListCache = asList;
        }
        return asList.copyIntoArray(offset, objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // A null value never matches, so an entry carrying null returns false even when the
            // map also yields null for that key.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        ImmutableListBase asList = this.asListCache;
        if (asList == null) {
            asList = new ImmutableEntryList(this);
            this.asListCache = asList;
        }
        return asList.listIterator(0);
    }

    @Override
    public final int size() {
        // Fixed at 1 by the constructor.
        return this.entryCount;
    }
}
