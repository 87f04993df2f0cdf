/*
 * Entry-set view of a PersistentHashMap. Membership looks up the entry's key in the map and
 * compares the values. Iteration walks the map's trie with a stack of eight entry-yielding level
 * iterators. The size is read from the map's stored count.
 */
package app.collections.persistent;

import c3.b_2;

import java.util.Iterator;
import java.util.Map;

import vd1.j_2;

public final class PersistentHashMapEntries extends j_2 implements b_2 {
    public final PersistentHashMap map;

    public PersistentHashMapEntries(PersistentHashMap persistentHashMap) {
        this.map = persistentHashMap;
    }

    @Override
    public final boolean contains(Object element) {
        if (element instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) element;
            Object key = entry.getKey();
            PersistentHashMap persistentHashMap = this.map;
            Object value = persistentHashMap.get(key);
            // A non-null stored value settles the check through equals.
            if (value != null) {
                return value.equals(entry.getValue());
            }
            // A null from get can mean a missing key or a key mapped to null. So a null entry
            // value counts only when the key is present.
            if (entry.getValue() == null && persistentHashMap.containsKey(entry.getKey())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        TrieRootNode rootNode = this.map.root;
        // One iterator per trie level, with eight levels set up in advance.
        TrieIterator[] trieIteratorArr = new TrieIterator[8];
        for (int i = 0; i < 8; i++) {
            trieIteratorArr[i] = new MapEntryIterator();
        }
        return new PersistentHashMapEntriesIterator(rootNode, trieIteratorArr);
    }

    @Override
    public final int b() {
        PersistentHashMap persistentHashMap = this.map;
        // getClass() serves only to throw NullPointerException when the map is null.
        persistentHashMap.getClass();
        return persistentHashMap.size;
    }
}
