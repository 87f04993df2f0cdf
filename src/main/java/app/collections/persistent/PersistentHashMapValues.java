/*
 * Values view of a PersistentHashMap. contains delegates to the map's containsValue. Iteration
 * reuses the keys walker with level iterators of kind 1, and the size is the map's stored count.
 */
package app.collections.persistent;

import java.util.Iterator;

import vd1.a_2;

public final class PersistentHashMapValues extends a_2 {
    public final PersistentHashMap map;

    public PersistentHashMapValues(PersistentHashMap persistentHashMap) {
        this.map = persistentHashMap;
    }

    @Override
    public final boolean contains(Object element) {
        Object value = element;
        return this.map.containsValue(value);
    }

    @Override
    public final Iterator iterator() {
        TrieRootNode rootNode = this.map.root;
        TrieIterator[] trieIteratorArr = new TrieIterator[8];
        for (int i = 0; i < 8; i++) {
            // Any kind other than 0 picks the value slot, the second of each pair.
            trieIteratorArr[i] = new KeysOrValuesIterator(1);
        }
        return new PersistentHashMapKeysIterator(rootNode, trieIteratorArr);
    }

    @Override
    public final int b() {
        PersistentHashMap persistentHashMap = this.map;
        persistentHashMap.getClass();
        return persistentHashMap.size;
    }
}
