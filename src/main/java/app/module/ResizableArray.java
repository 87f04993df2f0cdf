/*
 * Object slots addressed by index that grow on demand when set past the end. Each call reads the
 * volatile array reference once and works on that snapshot. get returns null for any index beyond
 * the current length.
 */
package app.module;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ResizableArray {
    private volatile AtomicReferenceArray<Object> array;

    public ResizableArray(int initialCapacity) {
        this.array = new AtomicReferenceArray<>(initialCapacity);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int index) {
        AtomicReferenceArray<Object> current = this.array;
        if (index < current.length()) {
            return current.get(index);
        }
        return null;
    }

    public final void set(int index, Object value) {
        AtomicReferenceArray<Object> current = this.array;
        int currentSize = current.length();
        if (index < currentSize) {
            current.set(index, value);
            return;
        }

        // The array grows to double its size, or just enough to fit the index, whichever is
        // larger. For example, size 4 and index 5 give max(6, 8) = 8, while size 4 and index 20
        // give 21. Existing slots are copied before the new array is published.
        int newSize = Math.max(index + 1, currentSize * 2);
        AtomicReferenceArray<Object> newArray = new AtomicReferenceArray<>(newSize);
        for (int i = 0; i < currentSize; i++) {
            newArray.set(i, current.get(i));
        }
        newArray.set(index, value);

        // Publish the grown array through the volatile reference
        this.array = newArray;
    }
}
