/*
 * Presents the key and value pairs in an ActiveOrdersRepository's entries array as a read-only
 * list of immutable map entries, reading size from the repository on every call.
 */
package app.ui2;

import bundle.BundleDecoder;
import java.util.Objects;

import java.util.AbstractMap;

public final class ImmutableEntryList extends ImmutableListBase {
    public final ActiveOrdersRepository source;

    public ImmutableEntryList(ActiveOrdersRepository source) {
        super();
        this.source = source;
    }

    @Override
    public final Object get(int index) {
        ActiveOrdersRepository source = this.source;
        BundleDecoder.checkIndex(index, source.size);
        Object[] entries = source.entries;
        // keys and values are stored interleaved
        int keyIndex = index + index;
        // For index 2 the key is entries[4] and the value is entries[5]; if either is null,
        // NullPointerException is thrown.
        Object key = entries[keyIndex];
        Objects.requireNonNull(key);
        Object value = entries[keyIndex + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final int size() {
        return this.source.size;
    }
}
