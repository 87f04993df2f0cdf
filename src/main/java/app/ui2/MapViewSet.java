/*
 * Set view over a map, used either as the entry set of a MultimapAsMap (mode 0) or as the key set
 * of a map of collections (mode 1). Most methods switch on mode. Reads go to the backing map, and
 * removals take the mapped collection out and clear it. In mode 0, bulk operations try the generic
 * set helpers first and fall back to element-by-element work when those throw
 * UnsupportedOperationException.
 */
package app.ui2;

import app.util2.UtilityFunctions;
import java.util.Objects;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

// Mode 0: entry set of a MultimapAsMap; mode 1: key set of a map whose values are collections.
public final class MapViewSet extends AbstractSet {
    /**
     * Set to 0 or 1 by whichever constructor is used and never changed afterwards; only mode 0
     * casts map to MultimapAsMap.
     */
    public final int mode;

    public final Map map;

    public MapViewSet(MultimapAsMap multimapAsMap) {
        super();
        this.mode = 0;
        this.map = multimapAsMap;
    }

    public final boolean removeAllElements(Collection collection) {
        return SetUtils.removeAllFrom(this, collection);
    }

    @Override
    public final void clear() {
        switch (this.mode) {
            case 0:
                ((MultimapAsMap) this.map).clear();
                return;
            default:
                // Mode 1 removes each element through its own iterator, so every removal passes
                // through CancellationViewContinuation.remove instead of a bulk clear of the map.
                Iterator it = iterator();
                while (true) {
                    CancellationViewContinuation iterator = (CancellationViewContinuation) it;
                    if (iterator.hasNext()) {
                        iterator.next();
                        iterator.remove();
                    } else {
                        return;
                    }
                }
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.mode) {
            case 0:
                Collection collection = ((MultimapAsMap) this.map).backingMap.entrySet();
                // getClass() throws NullPointerException if the entry set is null. A
                // ClassCastException or NullPointerException thrown by contains itself is treated
                // as not found.
                collection.getClass();
                boolean found = false;
                try {
                    found = collection.contains(obj);
                } catch (ClassCastException | NullPointerException unused) {
                }
                return found;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (this.mode) {
            case 1:
                return this.map.keySet().containsAll(collection);
            default:
                return super.containsAll(collection);
        }
    }

    public final boolean retainAllElements(Collection collection) {
        collection.getClass();
        return super.retainAll(collection);
    }

    @Override
    public boolean equals(Object obj) {
        switch (this.mode) {
            case 1:
                // In mode 1, equality and hashCode both defer to the map's key set, which keeps
                // the two consistent with each other.
                if (obj == this || this.map.keySet().equals(obj)) {
                    return true;
                }
                return false;
            default:
                return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        switch (this.mode) {
            case 1:
                return this.map.keySet().hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.mode) {
            case 0:
                return ((MultimapAsMap) this.map).isEmpty();
            default:
                return this.map.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                return new AsMapEntryIterator((MultimapAsMap) this.map);
            default:
                return new CancellationViewContinuation(this, this.map.entrySet().iterator());
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.mode) {
            case 0:
                // Only entries this view contains are removed. The key is removed from the owner's
                // backingMap, and the collection it held is cleared, so anything still holding
                // that collection sees it empty. The method returns true once contains has passed,
                // even if the removal itself threw.
                if (contains(obj)) {
                    Map.Entry entry = (Map.Entry) obj;
                    Objects.requireNonNull(entry);
                    MultimapAsMap multimapAsMap = (MultimapAsMap) this.map;
                    Object key = entry.getKey();
                    CompactHashMap compactHashMap = multimapAsMap.owner.backingMap;
                    Object removed = null;
                    try {
                        removed = compactHashMap.remove(key);
                    } catch (ClassCastException | NullPointerException unused) {
                    }
                    Collection collection = (Collection) removed;
                    if (collection != null) {
                        collection.size();
                        collection.clear();
                    }
                    return true;
                }
                return false;
            default:
                // Example: a key mapped to an empty collection is removed but reports false,
                // because only a previous size above 0 counts as a change.
                Collection collection2 = (Collection) this.map.remove(obj);
                if (collection2 == null) {
                    return false;
                }
                int size = collection2.size();
                collection2.clear();
                if (size > 0) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (this.mode) {
            case 0:
                boolean changed = false;
                try {
                    // A null collection throws NullPointerException here, outside the fallback.
                    collection.getClass();
                    changed = SetUtils.removeAllFrom(this, collection);
                    return changed;
                } catch (UnsupportedOperationException unused) {
                    // Fallback: each element is removed separately and the results are ORed, so
                    // true means at least one removal succeeded.
                    Iterator it = collection.iterator();
                    while (it.hasNext()) {
                        changed |= remove(it.next());
                    }
                    return changed;
                }
            default:
                return removeAllElements(collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        int capacity;
        switch (this.mode) {
            case 0:
                boolean changed = false;
                try {
                    collection.getClass();
                    changed = retainAllElements(collection);
                    return changed;
                } catch (UnsupportedOperationException unused) {
                    // The HashSet is sized to hold size keys at load factor 0.75. Sizes under 3
                    // get size + 1, so 2 gives 3. Sizes below 2^30 get ceil(size / 0.75), so 10
                    // gives 14. Larger sizes get Integer.MAX_VALUE, and a negative size throws.
                    int size = collection.size();
                    if (size < 3) {
                        if (size >= 0) {
                            capacity = size + 1;
                        } else {
                            throw new IllegalArgumentException(UtilityFunctions.concatStringAndInt("expectedSize cannot be negative but was: ", size));
                        }
                    } else if (size < 1073741824) {
                        capacity = (int) Math.ceil(((double) size) / 0.75d);
                    } else {
                        capacity = Integer.MAX_VALUE;
                    }
                    HashSet hashSet = new HashSet(capacity);
                    // Only entries this view contains contribute their keys, so entries that do
                    // not match are left out of what is retained.
                    for (Object next : collection) {
                        if (contains(next) && (next instanceof Map.Entry)) {
                            hashSet.add(((Map.Entry) next).getKey());
                        }
                    }
                    // Retention then runs on the owner's key set, which drops every key not
                    // collected above.
                    changed = ((MapViewSet) ((MultimapAsMap) this.map).owner.keySet()).retainAll(hashSet);
                    return changed;
                }
            default:
                return retainAllElements(collection);
        }
    }

    @Override
    public final int size() {
        switch (this.mode) {
            case 0:
                // Mode 0 counts the keys of backingMap, one entry per key.
                return ((MultimapAsMap) this.map).backingMap.size();
            default:
                return this.map.size();
        }
    }

    /**
     * Mode 1 view over map; remove casts each removed value to Collection, so the map's values
     * must be collections.
     */
    public MapViewSet(MapBasedMultimap owner, Map map) {
        super();
        this.mode = 1;
        this.map = map;
    }
}
