/*
 * Trie walker over a map's root that emits whatever its level iterators yield, here entries. All
 * the traversal lives in PersistentHashMapIterator.
 */
package app.collections.persistent;

public final class PersistentHashMapEntriesIterator extends PersistentHashMapIterator {
    public PersistentHashMapEntriesIterator(TrieRootNode trieRootNode, TrieIterator[] trieIteratorArr) {
        super(trieRootNode, trieIteratorArr);
    }
}
