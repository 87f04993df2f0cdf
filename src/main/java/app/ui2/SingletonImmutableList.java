/*
 * A one-element immutable list read from a shared Object array at a fixed offset.
 */
package app.ui2;

import app.checks.BundleDecoder;
import java.util.Objects;

public final class SingletonImmutableList extends ImmutableListBase {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;

    public SingletonImmutableList(int offset, Object[] elements) {
        this.elements = elements;
        this.offset = offset;
        // length is fixed at 1 whatever the array's size.
        this.length = 1;
    }

    @Override
    public final Object get(int i) {
        // Only index 0 passes the check, so the read is always elements[offset]. A null there
        // throws NullPointerException instead of being returned.
        BundleDecoder.checkElementIndex(i, length);
        // the backing array holds two slots per element
        Object obj = elements[i + i + offset];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return length;
    }
}
