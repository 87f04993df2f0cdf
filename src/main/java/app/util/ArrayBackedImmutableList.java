/*
 * Read-only list over an array the caller supplies, in which only the first length slots count as
 * elements. Indexing, sizing and copying all use that bound, and internalArray exposes the same
 * array with a start offset of 0.
 */
package app.util;

import checks.LazyUtils;

public final class ArrayBackedImmutableList extends ImmutableList {
    /**
     * Shared empty list, which also backs ImmutableList's empty iterator.
     */
    public static final ArrayBackedImmutableList EMPTY = new ArrayBackedImmutableList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    /**
     * Keeps the array reference as given, so later writes by the caller into its first length
     * slots show up in this list.
     */
    public ArrayBackedImmutableList(int length, Object[] elements) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int copyIntoArray(Object[] dst) {
        Object[] copy = elements;
        int size = length;
        // dst must have at least length slots; the return value is the number copied.
        System.arraycopy(copy, 0, dst, 0, size);
        return size;
    }

    @Override
    public final int length() {
        return length;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return elements;
    }

    @Override
    public final Object get(int index) {
        LazyUtils.checkElementIndex(index, length);
        Object get = this.elements[index];
        // Throws NullPointerException on a null slot, so get never returns null.
        get.getClass();
        return get;
    }

    @Override
    public final int size() {
        return length;
    }
}
