/*
 * Implements the reading side of java.util.List using only size() and get(int), while the
 * index-based add, addAll, remove and set all throw UnsupportedOperationException. Lookups and
 * hashing walk the elements by index. Iteration goes through CardClickedContinuation, and one
 * shared instance serves every empty list.
 */
package app.ui2;

import j$.util.List$_CC;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.function.UnaryOperator;

/**
 * An immutable collection of elements in an order. Does not permit null elements.
 */
public abstract class ImmutableListBase extends ConfirmItemsState implements List, RandomAccess, j$.util.List {
    @Override
    public final int lastIndexOf(Object object) {
        // Null is never present in the list, so it matches nothing.
        if (object == null) {
            return -1;
        }
        // Scans from the end so the highest match wins, using the argument's equals; for [a, b, a]
        // and a it returns 2.
        for (int i = size() - 1; i >= 0; i--) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean contains(Object object) {
        return indexOf(object) >= 0;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection c) {
        throw new UnsupportedOperationException();
    }

    /**
     * Fills array from offset and returns the next free slot. For example, offset 2 with three
     * elements fills slots 2 to 4 and returns 5. An array that is too small throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public int copyIntoArray(int offset, Object[] array) {
        int size = size();
        for (int j2 = 0; j2 < size; j2++) {
            array[offset + j2] = get(j2);
        }
        return offset + size;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof List) {
            List that = (List) object;
            int size = size();
            if (size != that.size()) {
                return false;
            }
            // RandomAccess lists are compared by index. Other lists are walked with iterators so
            // their get is never used, and leftover elements on either side mean the lists are not
            // equal.
            if (that instanceof RandomAccess) {
                for (int i = 0; i < size; i++) {
                    if (!Equality.equal(get(i), that.get(i))) {
                        return false;
                    }
                }
                return true;
            }
            CardClickedContinuation thisIterator = listIterator(0);
            Iterator thatIterator = that.iterator();
            while (thisIterator.hasNext()) {
                if (!thatIterator.hasNext() || !Equality.equal(thisIterator.next(), thatIterator.next())) {
                    return false;
                }
            }
            return !thatIterator.hasNext();
        }
        return false;
    }

    @Override
    public ImmutableListBase subList(int fromIndex, int toIndex) {
        me1.a_2.K0(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        // The full range returns this list and an empty range returns the shared EMPTY. For size
        // 5, subList(1, 4) passes start 1 and length 3.
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return ImmutableArrayList.EMPTY;
        }
        return new DecimalValueChangedContinuation(this, fromIndex, length);
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and folds in each element as 31 * running + hash, wrapping on overflow; [a,
        // b] gives 961 + 31*h(a) + h(b).
        int i = 1;
        int j2 = size();
        for (int j3 = 0; j3 < j2; j3++) {
            i = (i * 31) + get(j3).hashCode();
        }
        return i;
    }

    @Override
    public final CardClickedContinuation listIterator(int index) {
        int length = size();
        // index may equal size, which places the cursor after the last element; anything outside
        // 0..size throws IndexOutOfBoundsException.
        if (index >= 0 && index <= length) {
            if (isEmpty()) {
                return EMPTY_ITERATOR;
            }
            return new CardClickedContinuation(this, index);
        }
        throw new IndexOutOfBoundsException(me1.a_2.M0(index, length, "index"));
    }

    @Override
    public final int indexOf(Object object) {
        if (object == null) {
            return -1;
        }
        int size = size();
        for (int j2 = 0; j2 < size; j2++) {
            if (object.equals(get(j2))) {
                return j2;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    /**
     * Delegates to the default List implementation through the j$ desugaring helper, and sort does
     * the same.
     */
    @Override
    public void replaceAll(UnaryOperator operator) {
        List$_CC.$default$replaceAll(this, operator);
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void sort(Comparator comparator) {
        List$_CC.$default$sort(this, comparator);
    }

    /**
     * Created at class initialization over ImmutableArrayList.EMPTY at position 0.
     */
    public static final CardClickedContinuation EMPTY_ITERATOR = new CardClickedContinuation(ImmutableArrayList.EMPTY, 0);
}
