/*
 * Trie walker that returns whatever its level iterators yield. Both the keys view and the values
 * view use it, and the iterators passed in decide which slot comes out.
 */
package app.collections.persistent;

public final class PersistentHashMapKeysIterator extends PersistentHashMapIterator {
    public PersistentHashMapKeysIterator(TrieRootNode trieRootNode, TrieIterator[] trieIteratorArr) {
        super(trieRootNode, trieIteratorArr);
    }
}
