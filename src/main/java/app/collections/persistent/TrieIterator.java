/*
 * Base cursor over the flat key/value array of one trie node. Subclasses read slots at index and
 * advance it, hasNext compares index with limit, and remove always throws.
 */
package app.collections.persistent;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class TrieIterator implements Iterator, KMappedMarker {
    public Object[] buffer;
    public int index;
    public int limit;

    public TrieIterator() {
        // Starts on the empty node's buffer with index and limit both 0, so hasNext stays false
        // until reset.
        this.buffer = kotlinx.collections.immutable.implementations.immutableMap.TrieNode.Companion.getEMPTY$kotlinx_collections_immutable().getBuffer$kotlinx_collections_immutable();
    }

    /**
     * limit is exclusive. For example, limit 4 from index 0 yields two pairs in the two-slot
     * subclasses.
     */
    public final void reset(int limit, int index, Object[] objArr) {
        this.buffer = objArr;
        this.limit = limit;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.limit;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
