package util.collections2;

import java.util.NoSuchElementException;

public final class PersistentVectorTailIterator extends PersistentVectorIterator {
    public final Object[] tail;
    public final PersistentVectorTrieIterator trieIterator;

    public PersistentVectorTailIterator(int i, int i2, int i3, Object[] objArr, Object[] objArr2) {
        super(i, i2);
        this.tail = objArr2;
        // Rounds the last index down to a multiple of 32, giving the offset where the tail starts.
        // Size 70 gives 64, and size 64 gives 32, so a non-empty vector always keeps 1 to 32
        // elements in its tail.
        int i4 = (i2 - 1) & (-32);
        // A start inside the tail is clamped to tailOffset, leaving the trie iterator exhausted.
        PersistentVectorTrieIterator persistentVectorTrieIterator = new PersistentVectorTrieIterator(objArr, i > i4 ? i4 : i, i4, i3);
        this.trieIterator = persistentVectorTrieIterator;
    }

    @Override // util.collections2.PersistentVectorIterator, java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        PersistentVectorTrieIterator persistentVectorTrieIterator = this.trieIterator;
        // Trie elements come first, then the tail.
        if (persistentVectorTrieIterator.hasNext()) {
            this.index++;
            return persistentVectorTrieIterator.next();
        }
        Object[] objArr = this.tail;
        int i = this.index;
        this.index = i + 1;
        // Tail slots are relative to tailOffset: index 66 with offset 64 reads tail[2].
        return objArr[i - persistentVectorTrieIterator.tailOffset];
    }

    @Override // util.collections2.PersistentVectorIterator, java.util.ListIterator
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        PersistentVectorTrieIterator persistentVectorTrieIterator = this.trieIterator;
        int i = persistentVectorTrieIterator.tailOffset;
        int i2 = this.index;
        // A cursor above tailOffset means the previous element lies in the tail.
        if (i2 > i) {
            int i3 = i2 - 1;
            this.index = i3;
            return this.tail[i3 - i];
        }
        int i4 = i2 - 1;
        this.index = i4;
        return persistentVectorTrieIterator.previous();
    }
}
