/*
 * Presents a key-to-collection map of an AttachmentSelectedContinuation as a Map whose values are
 * list views. size, containsKey, equals, hashCode and toString go straight to backingMap. get and
 * entry iteration wrap each stored list in CancellationReasonContinuation when it supports
 * RandomAccess, and in CancellationSubscriptionState otherwise. clear and remove empty each stored
 * collection as well as dropping its key, either directly or through MultimapEntryIterator.
 */
package app.ui2;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

public final class MultimapAsMap extends AbstractMap {
    /**
     * Entry-set and values views are built on first request and reused afterwards; they are
     * transient, so serialization skips them.
     */
    public transient MapViewSet entrySetView;
    public transient BackPressedEffect valuesView;
    public final AttachmentSelectedContinuation owner;
    public final transient Map backingMap;

    public MultimapAsMap(AttachmentSelectedContinuation multimap, Map submap) {
        this.owner = multimap;
        this.backingMap = submap;
    }

    @Override
    public final void clear() {
        Map map = this.backingMap;
        AttachmentSelectedContinuation multimap = this.owner;
        // When this view covers the owner's whole map, every collection is emptied and the map
        // cleared directly. For any other backing map, each entry is removed through the iterator,
        // whose remove also clears that entry's collection.
        if (map == multimap.map) {
            for (Collection collection : (Collection<Collection>) multimap.map.values()) {
                collection.clear();
            }
            multimap.map.clear();
            return;
        }
        MultimapEntryIterator entryIterator = new MultimapEntryIterator(this);
        while (entryIterator.hasNext()) {
            entryIterator.next();
            entryIterator.remove();
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        // Keys that backingMap rejects with ClassCastException or NullPointerException are
        // reported as absent instead of throwing.
        try {
            return this.backingMap.containsKey(obj);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    @Override
    public final Set entrySet() {
        MapViewSet mapViewSet = this.entrySetView;
        if (mapViewSet != null) {
            return mapViewSet;
        }
        MapViewSet entrySet = new MapViewSet(this);
        this.entrySetView = entrySet;
        return entrySet;
    }

    @Override
    public final boolean equals(Object obj) {
        // Apart from identity, equality is decided by backingMap against obj, which matches
        // hashCode below.
        return this == obj || this.backingMap.equals(obj);
    }

    @Override
    public final Object get(Object obj) {
        CancellationSubscriptionState collection = null;
        Object value = null;
        try {
            value = this.backingMap.get(obj);
        } catch (ClassCastException | NullPointerException e) {
            // keys the backing map cannot look up are treated as absent
        }
        // A missing key gives null. A present list gets a new wrapper on every call, and the
        // wrapper type depends on RandomAccess.
        Collection collection2 = (Collection) value;
        if (collection2 != null) {
            List list = (List) collection2;
            if (list instanceof RandomAccess) {
                collection = new CancellationReasonContinuation(this.owner, obj, list, null);
            } else {
                collection = new CancellationSubscriptionState(this.owner, obj, list, null);
            }
        }
        return collection;
    }

    @Override
    public final int hashCode() {
        return this.backingMap.hashCode();
    }

    @Override
    public final Set keySet() {
        return this.owner.createKeySet();
    }

    @Override
    public final Object remove(Object obj) {
        // An absent key returns null. Otherwise the caller gets a new ArrayList holding the
        // removed values, and the stored collection is emptied.
        Collection collection = (Collection) this.backingMap.remove(obj);
        if (collection == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList(3);
        arrayList.addAll(collection);
        collection.size();
        collection.clear();
        return arrayList;
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }

    @Override
    public final String toString() {
        return this.backingMap.toString();
    }

    @Override
    public final Collection values() {
        BackPressedEffect backPressedEffect = this.valuesView;
        if (backPressedEffect != null) {
            return backPressedEffect;
        }
        BackPressedEffect backPressedEffect2 = new BackPressedEffect(this);
        this.valuesView = backPressedEffect2;
        return backPressedEffect2;
    }
}
