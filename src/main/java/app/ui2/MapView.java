/*
 * Set view over a CompactHashMap: kind 0 shows its entries, and any other kind shows its keys.
 * Each operation first asks the map for a backing Map; when there is one, it delegates to that
 * map's entrySet or keySet. Otherwise it works on the map's own arrays through indexOf, the hash
 * table, removeAt, removeEntry and MapIterator. Changes made through the view write to the shared
 * map, so clear empties the whole map for either kind.
 */
package app.ui2;

import java.util.Objects;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapView extends AbstractSet
{
    /**
     * Read by every method: 0 gives entry-set behaviour, and any other value gives key-set
     * behaviour.
     */
    public final int kind;
    public final CompactHashMap map;

    public MapView(final CompactHashMap map, final int kind) {
        super();
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0: {
                this.map.clear();
                return;
            }
            default: {
                this.map.clear();
            }
        }
    }

    /**
     * Without a backing map, an entry view matches only a Map.Entry whose key is found and whose
     * value equals the stored one. For example, (k, v) matches when indexOf(k) != -1 and
     * Equality.equal(values[index], v); anything that is not an entry gives false.
     */
    @Override
    public final boolean contains(final Object o) {
        final boolean b = false;
        switch (this.kind) {
            case 0: {
                final CompactHashMap map = this.map;
                final Map backingMap = map.backingMap();
                boolean b2 = b;
                if (backingMap != null) {
                    b2 = backingMap.entrySet().contains(o);
                }
                else {
                    b2 = b;
                    if (o instanceof Map.Entry) {
                        final Map.Entry entry = (Map.Entry)o;
                        final int index = map.indexOf(entry.getKey());
                        if (index != -1) {
                            if (Equality.equal(map.valuesArray()[index], entry.getValue())) {
                                b2 = true;
                            }
                            else {
                                b2 = false;
                            }
                        }
                    }
                }
                return b2;
            }
            default: {
                return this.map.containsKey(o);
            }
        }
    }

    /**
     * Without a backing map, the entry view iterates with MapIterator mode 1 and the key view with
     * mode 0, both over the same map.
     */
    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0: {
                final CompactHashMap map = this.map;
                final Map backingMap = map.backingMap();
                Iterator iterator2;
                if (backingMap != null) {
                    iterator2 = backingMap.entrySet().iterator();
                }
                else {
                    iterator2 = new MapIterator(map, 1);
                }
                return iterator2;
            }
            default: {
                final CompactHashMap map2 = this.map;
                final Map backingMap2 = map2.backingMap();
                Iterator iterator = null;
                if (backingMap2 != null) {
                    iterator = backingMap2.keySet().iterator();
                }
                else {
                    iterator = new MapIterator(map2, 0);
                }
                return iterator;
            }
        }
    }

    @Override
    public final boolean remove(final Object o) {
        switch (this.kind) {
            case 0: {
                final CompactHashMap map = this.map;
                final Map backingMap = map.backingMap();
                boolean b4;
                if (backingMap != null) {
                    b4 = backingMap.entrySet().remove(o);
                }
                else {
                    if (o instanceof Map.Entry) {
                        final Map.Entry entry = (Map.Entry)o;
                        // An uninitialized map makes removal return false without touching the
                        // table.
                        if (!map.isUninitialized()) {
                            final int hashMask = map.hashMask();
                            final Object key = entry.getKey();
                            final Object value = entry.getValue();
                            final Object table = map.table;
                            Objects.requireNonNull(table);
                            // Passes both the entry's key and its value, with the table and the
                            // entries, keys and values arrays; -1 means no slot was removed.
                            final int removeAt = CompactHashing.removeFromTable(key, value, hashMask, table, map.entriesArray(), map.keysArray(), map.valuesArray());
                            if (removeAt != -1) {
                                // removeAt gets the hashMask read before the removal; only after
                                // it returns are elementCount lowered and modCount raised by 32.
                                map.removeAt(removeAt, hashMask);
                                --map.elementCount;
                                map.modCount += 32;
                                return true;
                            }
                        }
                    }
                    b4 = false;
                }
                return b4;
            }
            default: {
                final CompactHashMap map2 = this.map;
                final Map backingMap2 = map2.backingMap();
                // Key removal succeeds when removeEntry returns anything other than the NOT_FOUND
                // sentinel.
                return backingMap2 != null ? backingMap2.keySet().remove(o) : map2.removeEntry(o) != CompactHashMap.NOT_FOUND;
            }
        }
    }

    /**
     * Both views report the map's size, since there is one entry per key.
     */
    @Override
    public final int size() {
        switch (this.kind) {
            case 0: {
                return this.map.size();
            }
            default: {
                return this.map.size();
            }
        }
    }
}
