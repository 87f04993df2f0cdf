/*
 * Key-set view of a PersistentHashMap. contains asks the map's containsKey, iteration walks the
 * trie with eight key-yielding level iterators, and the size is the map's stored count.
 */
package app.collections.persistent;

import c3.b_2;

import java.util.Iterator;

import vd1.j_2;

public final class PersistentHashMapKeys extends j_2 implements b_2 {
    public final PersistentHashMap map;

    public PersistentHashMapKeys(PersistentHashMap persistentHashMap) {
        this.map = persistentHashMap;
    }

    @Override
    public final boolean contains(Object element) {
        Object key = element;
        return this.map.containsKey(key);
    }

    @Override
    public final Iterator iterator() {
        TrieRootNode rootNode = this.map.root;
        TrieIterator[] trieIteratorArr = new TrieIterator[8];
        for (int i = 0; i < 8; i++) {
            // Kind 0 makes each level iterator return the key slot of every pair.
            trieIteratorArr[i] = new KeysOrValuesIterator(0);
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
