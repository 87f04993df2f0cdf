/*
 * Walks a flat key/value buffer and yields each pair as a PersistentMapEntry bound to the given
 * builder holder.
 */
package app.collections.persistent;

import a4.i0_2;

public final class BuilderEntryIterator extends TrieIterator {
    public final i0_2 builder;

    public BuilderEntryIterator(i0_2 builderHolder) {
        this.builder = builderHolder;
    }

    @Override
    public final Object next() {
        int i = this.index;
        // The key sits at an even slot and its value in the next one, so each call uses up two
        // slots.
        this.index = i + 2;
        Object[] objArr = this.buffer;
        return new PersistentMapEntry(this.builder, objArr[i], objArr[i + 1]);
    }
}
