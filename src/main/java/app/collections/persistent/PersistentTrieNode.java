/*
 * Though named like a node, it is a builder iterator. It passes a builder and its level iterators
 * to PersistentHashMapBuilderIterator and adds nothing of its own.
 */
package app.collections.persistent;

public final class PersistentTrieNode extends PersistentHashMapBuilderIterator {
    public PersistentTrieNode(PersistentHashMapBuilder persistentHashMapBuilder, TrieIterator[] trieIteratorArr) {
        super(persistentHashMapBuilder, trieIteratorArr);
    }
}
