/*
 * Immutable hash map that keeps its contents in a TrieRootNode and stores its entry count beside
 * it. Lookups hash the key, with null hashing to 0, and then search from level argument 0. Removal
 * builds a new map only when the trie actually changed. Bulk edits go through a
 * PersistentHashMapBuilder that starts from this map.
 */
package app.collections.persistent;

import c3.c_2;

import c3.d_2;

import persistentset.a_2;

import vd1.f_2;

public class PersistentHashMap extends f_2 implements d_2 {
    /**
     * Shared empty map, with the empty root and size 0.
     */
    public static final PersistentHashMap EMPTY = new PersistentHashMap(TrieRootNode.EMPTY, 0);
    public final TrieRootNode root;
    public final int size;

    public PersistentHashMap(TrieRootNode trieRootNode, int i) {
        this.root = trieRootNode;
        this.size = i;
    }

    @Override
    public c_2 builder() {
        return newBuilder();
    }

    @Override
    public boolean containsKey(Object key) {
        int hashCode = key != null ? key.hashCode() : 0;
        // The search starts at the top level of the trie, passed as 0.
        int i = 0;
        return this.root.containsKey(hashCode, i, key);
    }

    @Override
    public Object get(Object key) {
        int hashCode = key != null ? key.hashCode() : 0;
        int i = 0;
        return this.root.get(hashCode, i, key);
    }

    public PersistentHashMapBuilder newBuilder() {
        return new PersistentHashMapBuilder(this);
    }

    public final PersistentHashMap removeKey(Object key, a_2 context) {
        int hashCode = key != null ? key.hashCode() : 0;
        int i = 0;
        ObjectPool remove = this.root.remove(key, hashCode, context, i);
        // A null result means the key was absent, so the same instance is returned and nothing is
        // copied.
        if (remove == null) {
            return this;
        }
        // The new size is the old size plus the reported change, for example 5 + (-1) = 4 after
        // one removal.
        return new PersistentHashMap((TrieRootNode) remove.node, this.size + remove.sizeDelta);
    }
}
