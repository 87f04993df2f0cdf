/*
 * Map entry view over one key of a CompactHashMap that remembers the slot where it last saw that
 * key. Reads and writes go to the map's backing map when it returns one. Otherwise updateIndex
 * revalidates the cached slot against the keys array, falling back to indexOf, before values are
 * read or replaced in valuesArray.
 */
package app.ui2;

import java.util.Map;

public final class MapEntryView extends OnFinishCancelledContinuation {
    public final CompactHashMap map;
    public final Object key;
    public int lastKnownIndex;

    /**
     * i must be a valid slot in keysArray; the key is captured once and never changes, while the
     * slot may go stale.
     */
    public MapEntryView(CompactHashMap compactHashMap, int i) {
        super(0);
        this.map = compactHashMap;
        Object marker = CompactHashMap.MARKER;
        this.key = compactHashMap.keysArray()[i];
        this.lastKnownIndex = i;
    }

    public final void updateIndex() {
        int size = this.lastKnownIndex;
        // Revalidates when the cached slot is -1, is no longer below size, or now holds a
        // different key. Example: a cached slot of 5 with size 5 triggers indexOf. indexOf may
        // store -1, meaning the key is gone.
        if (size == -1 || size >= this.map.size() || !Equality.equal(this.key, this.map.keysArray()[this.lastKnownIndex])) {
            Object marker = CompactHashMap.MARKER;
            this.lastKnownIndex = this.map.indexOf(this.key);
        }
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        Map backingMap = this.map.backingMap();
        if (backingMap != null) {
            return backingMap.get(this.key);
        }
        updateIndex();
        int i = this.lastKnownIndex;
        // A missing key reads as null.
        if (i == -1) {
            return null;
        }
        return this.map.valuesArray()[i];
    }

    @Override
    public final Object setValue(Object value) {
        Map backingMap = this.map.backingMap();
        if (backingMap != null) {
            return backingMap.put(this.key, value);
        }
        updateIndex();
        // If the key was removed, setValue adds it back through map.put and reports no previous
        // value.
        if (this.lastKnownIndex == -1) {
            this.map.put(this.key, value);
            return null;
        }
        // Otherwise the value is swapped in place at the cached slot, without a put.
        Object v = this.map.valuesArray()[this.lastKnownIndex];
        this.map.valuesArray()[this.lastKnownIndex] = value;
        return v;
    }
}
