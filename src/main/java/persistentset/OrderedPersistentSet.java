/*
 * Read-only set whose order comes from links, not from the hash map. Each element maps, in a
 * TrieHashMap, to an ElementLinks value. Size and membership come from that map. Iteration starts
 * at root and follows each element's link to the next. EMPTY uses EmptyCounter.INSTANCE for root
 * and tail, with TrieHashMap.EMPTY as its map.
 */
package persistentset;

import app.collections.base.ConstantEmitContinuation;
import app.collections.persistent.TrieHashMap;
import app.counter.EmptyCounter;
import immutable.ComplaintDetailRenderer;

import java.util.Iterator;

public final class OrderedPersistentSet extends ConstantEmitContinuation implements ComplaintDetailRenderer {
    public static final OrderedPersistentSet EMPTY;
    public final Object root;
    public final Object tail;
    public final TrieHashMap map;

    static {
        final EmptyCounter obj2 = EmptyCounter.INSTANCE;
        EMPTY = new OrderedPersistentSet(obj2, obj2, TrieHashMap.EMPTY);
    }

    public OrderedPersistentSet(Object object, Object object2, TrieHashMap trieHashMap) {
        this.root = object;
        this.tail = object2;
        this.map = trieHashMap;
    }

    @Override
    public final int getCount() {
        return this.map.size;
    }

    @Override
    public final boolean contains(Object object) {
        return this.map.containsKey(object);
    }

    @Override
    public final Iterator iterator() {
        // The iterator walks from root through the map's links and rejects remove.
        return new PersistentSetIterator(this.root, this.map);
    }
}
