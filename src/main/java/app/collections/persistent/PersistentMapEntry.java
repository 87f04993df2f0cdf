/*
 * Writable map entry tied to a builder through a holder. setValue always updates the local value.
 * It writes the new value to the builder only when the key is still there, and it then brings the
 * builder's iterator back in line with the changed trie.
 */
package app.collections.persistent;

import a4.i0_2;

import java.util.NoSuchElementException;

import app.markers4.d_2;

public final class PersistentMapEntry extends MapEntry implements d_2 {
    public final i0_2 builder;
    public Object value;

    public PersistentMapEntry(i0_2 builderHolder, Object obj, Object obj2) {
        super(obj, obj2);
        this.builder = builderHolder;
        this.value = obj2;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        Object obj2 = this.value;
        this.value = obj;
        i0_2 builderHolder = this.builder;
        // The holder's b field must hold a PersistentHashMapBuilderIterator, or this cast fails.
        PersistentHashMapBuilderIterator persistentHashMapBuilderIterator = (PersistentHashMapBuilderIterator) builderHolder.b;
        PersistentHashMapBuilder persistentHashMapBuilder = persistentHashMapBuilderIterator.builder;
        Object obj3 = this.key;
        // If the key has been removed from the builder, only the local value changes and the old
        // value is returned.
        if (!persistentHashMapBuilder.containsKey(obj3)) {
            return obj2;
        }
        if (persistentHashMapBuilderIterator.hasNext) {
            if (!persistentHashMapBuilderIterator.hasNext) {
                throw new NoSuchElementException();
            }
            // The key at the iterator's current position is read before put, because put can
            // reshape the trie. updatePath then rebuilds the path to that same key from the new
            // root.
            TrieIterator trieIterator = persistentHashMapBuilderIterator.path[persistentHashMapBuilderIterator.index];
            Object obj4 = trieIterator.buffer[trieIterator.index];
            persistentHashMapBuilder.put(obj3, obj);
            persistentHashMapBuilderIterator.updatePath(obj4 != null ? obj4.hashCode() : 0, persistentHashMapBuilder.root, obj4, 0);
        } else {
            persistentHashMapBuilder.put(obj3, obj);
        }
        // Brings the iterator's modCount level with the builder's after this write.
        persistentHashMapBuilderIterator.modCount = persistentHashMapBuilder.modCount;
        return obj2;
    }
}
