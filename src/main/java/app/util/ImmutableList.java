/*
 * Read-only List base that builds contains, equality, hashing, searching, iteration and subList
 * from a subclass's size and get. The four index-based mutators here always throw
 * UnsupportedOperationException. Every empty list shares one iterator.
 */
package app.util;

import app.ui2.TrackFactory;
import checks.LazyUtils;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollectionBase implements List, RandomAccess {
    /**
     * Iterator at index 0 over the shared empty list; listIterator returns it for any empty list
     * instead of allocating a new one.
     */
    public static final ImmutableListIterator emptyIterator = new ImmutableListIterator(ArrayBackedImmutableList.EMPTY, 0);

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int copyIntoArray(Object[] dst) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[i] = get(i);
        }
        return size;
    }

    @Override
    public final boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof List)) {
            return false;
        }
        List otherList = (List) other;
        int size = size();
        if (size != otherList.size()) {
            return false;
        }
        // Sizes already match here, so a list without RandomAccess is walked with two iterators in
        // step rather than with indexed get calls, which may be slow on such a list.
        if (!(otherList instanceof RandomAccess)) {
            ImmutableListIterator iterator1 = listIterator(0);
            Iterator iterator2 = otherList.iterator();
            while (iterator1.hasNext()) {
                if (!iterator2.hasNext() || !TrackFactory.equal(iterator1.next(), iterator2.next())) {
                    return false;
                }
            }
            return !iterator2.hasNext();
        }
        for (int i = 0; i < size; i++) {
            if (!TrackFactory.equal(get(i), otherList.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        LazyUtils.checkFromToIndex(fromIndex, toIndex, size());
        int newSize = toIndex - fromIndex;
        int thisSize = size();
        if (newSize == thisSize) {
            return this;
        }
        if (newSize == 0) {
            return ArrayBackedImmutableList.EMPTY;
        }
        return new ImmutableSubList(this, fromIndex, newSize);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        int size = size();
        for (int i = 0; i < size; i++) {
            hash = (hash * 31) + get(i).hashCode();
        }
        return hash;
    }

    @Override
    public final ImmutableListIterator listIterator(int index) {
        int size = size();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(LazyUtils.outOfBoundsMessage(index, size, "index"));
        } else if (isEmpty()) {
            return emptyIterator;
        } else {
            return new ImmutableListIterator(this, index);
        }
    }

    @Override
    public final int indexOf(Object target) {
        if (target == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (target.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object target) {
        if (target == null) {
            return -1;
        }
        int size = size() - 1;
        for (int i = size; i >= 0; i--) {
            if (target.equals(get(i))) {
                return i;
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

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }
}
