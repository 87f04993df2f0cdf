/*
 * Gives a mutable ListIterator over a PersistentVectorBuilder. The builder's elements live in a
 * trie of 32-wide nodes under root, followed by a tail array. Reads in the trie part go through
 * leafIterator, and reads past it index the tail directly. Every operation first compares its
 * modCount with the builder's. After add, remove or set, the iterator copies the builder's new
 * size and modCount and calls resetLeaf so the trie path matches the changed structure.
 */
package util.collections2;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

public final class PersistentVectorListIterator extends PersistentVectorIterator {
    /**
     * Index of the element last returned by next or previous, or -1 once add or remove has used it
     * up; remove and set both need a value other than -1.
     */
    public int lastReturned;
    public PersistentVectorTrieIterator leafIterator;
    public int modCount;
    public final PersistentVectorBuilder vector;

    public PersistentVectorListIterator(PersistentVectorBuilder vector, int i) {
        super(i, vector.size);
        this.vector = vector;
        this.modCount = vector.getModCount();
        this.lastReturned = -1;
        resetLeaf();
    }

    public final void checkForComodification() {
        if (this.modCount != this.vector.getModCount()) {
            throw new ConcurrentModificationException();
        }
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        checkForComodification();
        int i = this.index;
        PersistentVectorBuilder persistentVectorBuilder = this.vector;
        persistentVectorBuilder.add(i, obj);
        this.index++;
        this.size = persistentVectorBuilder.getSize();
        this.modCount = persistentVectorBuilder.getModCount();
        this.lastReturned = -1;
        resetLeaf();
    }

    @Override // java.util.Iterator, java.util.ListIterator
    public final Object next() {
        checkForComodification();
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        this.lastReturned = i;
        PersistentVectorTrieIterator persistentVectorTrieIterator = this.leafIterator;
        PersistentVectorBuilder persistentVectorBuilder = this.vector;
        // A null leafIterator means root is empty, so every element sits in the tail at its own
        // index.
        if (persistentVectorTrieIterator == null) {
            Object[] objArr = persistentVectorBuilder.tail;
            this.index = i + 1;
            return objArr[i];
        }
        if (persistentVectorTrieIterator.hasNext()) {
            this.index++;
            return persistentVectorTrieIterator.next();
        }
        // Past the trie part, the tail offset is subtracted: with tailOffset 64 and index 66, this
        // reads tail[2] and moves index to 67.
        return persistentVectorBuilder.tail[this.index++ - persistentVectorTrieIterator.tailOffset];
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        checkForComodification();
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        this.lastReturned = i - 1;
        PersistentVectorTrieIterator persistentVectorTrieIterator = this.leafIterator;
        PersistentVectorBuilder persistentVectorBuilder = this.vector;
        if (persistentVectorTrieIterator == null) {
            Object[] objArr = persistentVectorBuilder.tail;
            int i2 = i - 1;
            this.index = i2;
            return objArr[i2];
        }
        int i3 = persistentVectorTrieIterator.tailOffset;
        // An index above tailOffset means the previous element is still in the tail; at or below
        // it, the trie iterator steps back.
        if (i > i3) {
            Object[] objArr2 = persistentVectorBuilder.tail;
            int i4 = i - 1;
            this.index = i4;
            return objArr2[i4 - i3];
        }
        int i5 = i - 1;
        this.index = i5;
        return persistentVectorTrieIterator.previous();
    }

    @Override // java.util.ListIterator
    public final void remove() {
        checkForComodification();
        int i = this.lastReturned;
        if (i == -1) {
            throw new IllegalStateException();
        }
        PersistentVectorBuilder persistentVectorBuilder = this.vector;
        persistentVectorBuilder.removeAt(i);
        int i2 = this.lastReturned;
        // After next, the removed slot sits just before the cursor, so index moves back onto it;
        // after previous, lastReturned equals index and the cursor stays put.
        if (i2 < this.index) {
            this.index = i2;
        }
        this.size = persistentVectorBuilder.getSize();
        this.modCount = persistentVectorBuilder.getModCount();
        this.lastReturned = -1;
        resetLeaf();
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        checkForComodification();
        int i = this.lastReturned;
        if (i == -1) {
            throw new IllegalStateException();
        }
        PersistentVectorBuilder persistentVectorBuilder = this.vector;
        persistentVectorBuilder.set(i, obj);
        this.modCount = persistentVectorBuilder.getModCount();
        resetLeaf();
    }

    public final void resetLeaf() {
        PersistentVectorBuilder persistentVectorBuilder = this.vector;
        Object[] objArr = persistentVectorBuilder.root;
        if (objArr == null) {
            this.leafIterator = null;
            return;
        }
        // The tail offset rounds size - 1 down to a multiple of 32: size 70 gives 64, putting
        // elements 0 to 63 in the trie and 64 to 69 in the tail.
        int i = (persistentVectorBuilder.size - 1) & (-32);
        int i2 = this.index;
        if (i2 > i) {
            i2 = i;
        }
        // Each trie level consumes 5 index bits, so a shift of 5 gives a height of 2.
        int shift = (persistentVectorBuilder.shift / 5) + 1;
        PersistentVectorTrieIterator persistentVectorTrieIterator = this.leafIterator;
        if (persistentVectorTrieIterator == null) {
            this.leafIterator = new PersistentVectorTrieIterator(objArr, i2, i, shift);
            return;
        }
        persistentVectorTrieIterator.index = i2;
        persistentVectorTrieIterator.tailOffset = i;
        persistentVectorTrieIterator.height = shift;
        if (persistentVectorTrieIterator.path.length < shift) {
            persistentVectorTrieIterator.path = new Object[shift];
        }
        persistentVectorTrieIterator.path[0] = objArr;
        persistentVectorTrieIterator.atTailOffset = i2 == i;
        // When the cursor equals the tail offset, the trie path is built for index - 1, the last
        // trie element, because no trie element exists at the offset itself.
        persistentVectorTrieIterator.reset(i2 - (i2 == i ? 1 : 0), 1);
    }
}
