/*
 * A fixed list over an Object array whose first length slots are its elements, with EMPTY as a
 * shared zero-length instance.
 */
package app.ui2;

import bundle.BundleDecoder;
import java.util.Objects;

public final class ImmutableArrayList extends ImmutableListBase {
    public static final ImmutableArrayList EMPTY;

    public final transient int length;
    public final transient Object[] elements;

    static {
        ImmutableArrayList local = new ImmutableArrayList(0, new Object[0]);
        EMPTY = local;
    }

    /**
     * The array is stored as given, and getArray returns that same reference rather than a copy.
     */
    public ImmutableArrayList(int length, Object[] elements) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] dest) {
        System.arraycopy(this.elements, 0, dest, offset, this.length);
        return this.length + offset;
    }

    @Override
    public final Object get(int index) {
        // Bounds are checked against length, not the array size, and a null slot throws
        // NullPointerException.
        BundleDecoder.checkIndex(index, this.length);
        return Objects.requireNonNull(this.elements[index]);
    }

    @Override
    public final Object[] getArray() {
        return this.elements;
    }

    @Override
    public final int getLength() {
        return this.length;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
