/*
 * Yields each key/value pair of the current buffer as a read-only map entry, moving two slots per
 * call.
 */
package app.collections.persistent;

public final class MapEntryIterator extends TrieIterator {
    @Override
    public final Object next() {
        int i = this.index;
        this.index = i + 2;
        Object[] objArr = this.buffer;
        return new kotlinx.collections.immutable.implementations.immutableMap.MapEntry(objArr[i], objArr[i + 1]);
    }
}
