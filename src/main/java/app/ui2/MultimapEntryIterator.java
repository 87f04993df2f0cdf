/*
 * Iterates either the entries of a MultimapAsMap, wrapping each value list in a view, or the
 * values inside one CancellationSubscriptionState. In entry mode, currentValues follows the
 * collection of the last returned entry so remove can clear it. In value mode, it holds the
 * collection seen at construction, and hasNext and next check that the wrapper still holds that
 * same object. After a removal in value mode the wrapper's removeIfEmpty runs.
 */
package app.ui2;

import app.checks.BundleDecoder;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.RandomAccess;

public class MultimapEntryIterator implements Iterator {
    // 0: walks the entries of a MultimapAsMap, otherwise the values of a CancellationSubscriptionState
    public final int mode;
    public final Object owner;
    public final Iterator delegate;
    public Collection currentValues;

    /**
     * The supplied list iterator is used as given, so iteration starts at whatever position it was
     * created at.
     */
    public MultimapEntryIterator(CancellationSubscriptionState wrapper, ListIterator listIterator) {
        this.mode = 1;
        this.owner = wrapper;
        this.currentValues = wrapper.values;
        this.delegate = listIterator;
    }

    /**
     * refresh() runs first so the wrapper's values are current. If it now holds a different
     * collection object than the one captured, ConcurrentModificationException is thrown; only
     * identity is compared, not contents.
     */
    public void checkModCount() {
        CancellationSubscriptionState wrapper = (CancellationSubscriptionState) this.owner;
        wrapper.refresh();
        if (wrapper.values != this.currentValues) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                return this.delegate.hasNext();
            default:
                checkModCount();
                return this.delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0:
                {
                    // currentValues is set before wrapping so a later remove() can clear this
                    // entry's collection.
                    Map.Entry entry = (Map.Entry) this.delegate.next();
                    this.currentValues = (Collection) entry.getValue();
                    Object key = entry.getKey();
                    Collection values = (Collection) entry.getValue();
                    AttachmentSelectedContinuation multimap = ((MultimapAsMap) this.owner).owner;
                    List list = (List) values;
                    CancellationSubscriptionState wrapped = list instanceof RandomAccess
                            ? new CancellationReasonContinuation(multimap, key, list, null)
                            : new CancellationSubscriptionState(multimap, key, list, null);
                    return new KeyValueEntry(key, wrapped);
                }
            default:
                checkModCount();
                return this.delegate.next();
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0:
                {
                    // Fails if next() has not been called, or if remove() already ran for this
                    // entry, because currentValues is null then. Resetting it below enforces one
                    // remove per next.
                    BundleDecoder.checkState("no calls to next() since the last call to remove()", this.currentValues != null);
                    this.delegate.remove();
                    this.currentValues.size();
                    this.currentValues.clear();
                    this.currentValues = null;
                    return;
                }
            default:
                // The wrapper's removeIfEmpty runs after each removed value.
                this.delegate.remove();
                ((CancellationSubscriptionState) this.owner).removeIfEmpty();
                return;
        }
    }

    /**
     * Entry mode walks backingMap's own entry set, so removals through this iterator change that
     * map.
     */
    public MultimapEntryIterator(MultimapAsMap multimapAsMap) {
        this.mode = 0;
        this.owner = multimapAsMap;
        this.delegate = multimapAsMap.backingMap.entrySet().iterator();
    }

    public MultimapEntryIterator(CancellationSubscriptionState wrapper) {
        this.mode = 1;
        this.owner = wrapper;
        Collection values = wrapper.values;
        this.currentValues = values;
        // List values get a ListIterator, any other collection a plain iterator.
        this.delegate = values instanceof List ? ((List) values).listIterator() : values.iterator();
    }
}
