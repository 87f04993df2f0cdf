/*
 * Read-only list iterator over a trie root plus a tail array. A TrieIterator covers the first
 * (size - 1) & -32 elements, and the tail array serves the rest.
 */
package util.collections2;

import kotlinx.collections.immutable.implementations.immutableList.AbstractListIterator;
import kotlinx.collections.immutable.implementations.immutableList.TrieIterator;

import java.util.NoSuchElementException;

public final class PersistentVectorTailIterator extends AbstractListIterator {
    public final Object[] tail;
    public final TrieIterator trieIterator;

    public PersistentVectorTailIterator(int i, int i2, int i3, Object[] objArr, Object[] objArr2) {
        super(i, i2);
        this.tail = objArr2;
        // With size 40 the offset is 32, and a start index beyond it is clamped to 32 before the
        // trie iterator is built.
        int i4 = (i2 - 1) & (-32);
        TrieIterator persistentVectorTrieIterator = new TrieIterator(objArr, i > i4 ? i4 : i, i4, i3);
        this.trieIterator = persistentVectorTrieIterator;
    }

    @Override // AbstractListIterator, java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        TrieIterator persistentVectorTrieIterator = this.trieIterator;
        if (persistentVectorTrieIterator.hasNext()) {
            setIndex(getIndex() + 1);
            return persistentVectorTrieIterator.next();
        }
        Object[] objArr = this.tail;
        int i = getIndex();
        setIndex(i + 1);
        // The trie iterator's size equals the tail offset, so index 35 in a 40-element vector
        // reads tail[3].
        return objArr[i - persistentVectorTrieIterator.getSize()];
    }

    @Override // AbstractListIterator, java.util.ListIterator
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        TrieIterator persistentVectorTrieIterator = this.trieIterator;
        int i = persistentVectorTrieIterator.getSize();
        int i2 = getIndex();
        // Only an index above the offset has its previous element in the tail; otherwise the trie
        // iterator steps back.
        if (i2 > i) {
            int i3 = i2 - 1;
            setIndex(i3);
            return this.tail[i3 - i];
        }
        int i4 = i2 - 1;
        setIndex(i4);
        return persistentVectorTrieIterator.previous();
    }
}
