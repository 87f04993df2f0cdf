/*
 * Iterates either over the first size entries of an array or over one element treated as a
 * one-item list; kind picks the branch in next and previous.
 */
package util.collections2;

import kotlinx.collections.immutable.implementations.immutableList.AbstractListIterator;

import java.util.NoSuchElementException;

public final class SingleOrArrayIterator extends AbstractListIterator {
    // 0: iterates over an array, 1: repeats a single element
    public final int kind;
    public final Object elementOrArray;

    /**
     * Array form: i is the starting cursor and i2 the size. next reads objArr at the cursor, so
     * the array must hold at least i2 entries.
     */
    public SingleOrArrayIterator(int i, int i2, Object[] objArr) {
        super(i, i2);
        this.kind = 0;
        this.elementOrArray = objArr;
    }

    @Override // AbstractListIterator, java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                Object[] objArr = (Object[]) this.elementOrArray;
                int i = getIndex();
                setIndex(i + 1);
                return objArr[i];
            default:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                setIndex(getIndex() + 1);
                // The single element is returned only from cursor 0, because the size is 1 and
                // hasNext stops at cursor 1.
                return this.elementOrArray;
        }
    }

    @Override // AbstractListIterator, java.util.ListIterator
    public final Object previous() {
        switch (this.kind) {
            case 0:
                if (!hasPrevious()) {
                    throw new NoSuchElementException();
                }
                Object[] objArr = (Object[]) this.elementOrArray;
                int i = getIndex() - 1;
                setIndex(i);
                return objArr[i];
            default:
                if (!hasPrevious()) {
                    throw new NoSuchElementException();
                }
                setIndex(getIndex() - 1);
                return this.elementOrArray;
        }
    }

    /**
     * Single-element form with size fixed at 1, so the cursor i should be 0 or 1.
     */
    public SingleOrArrayIterator(int i, Object obj) {
        super(i, 1);
        this.kind = 1;
        this.elementOrArray = obj;
    }
}
