/*
 * Iterates an ApiInterceptorBundle's store by position and reads each element through store.f. Its
 * remove() clears the current element's owner link, overwrites that slot in store.c and steps the
 * position back. A remove() is only allowed directly after a next().
 */
package util.collections;

import g1.c1_2;
import g1.w_2;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;
import upload.CancelUploadContinuation;

public final class SparseArrayIterator implements Iterator, KMappedMarker {

    public int index;
    public final ApiInterceptorBundle owner;
    public boolean canRemove;

    public SparseArrayIterator(ApiInterceptorBundle apiInterceptorBundle) {
        this.owner = apiInterceptorBundle;
        // Starting at -1 makes the first next() read position 0.
        this.index = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.index + 1 < this.owner.store.e();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.canRemove = true;
        return this.owner.store.f(++this.index);
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException("You must call next() before you can remove an element");
        }
        c1_2 store = this.owner.store;
        ((CancelUploadContinuation) store.f(this.index)).owner = null;
        int i = this.index;
        Object[] objArr = store.c;
        Object obj = objArr[i];
        Object obj2 = w_2.b;
        // Mark the slot as deleted and flag the store for compaction
        if (obj != obj2) {
            objArr[i] = obj2;
            store.a = true;
        }
        // Stepping back makes the following next() ask store.f for this same position again.
        this.index--;
        this.canRemove = false;
    }
}
