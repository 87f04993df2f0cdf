/*
 * Wraps a list and checks its elements one at a time, in index order.
 */
package app.inventory;

import java.util.List;

public final class ItemBatch {
    public final List items;

    public ItemBatch(List list) {
        this.items = list;
    }

    // Only null-checks each element; the result is always false.
    public final boolean checkItems() {
        List list = this.items;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // Each element is cast to ComposeStackTraceFrame. An element of any other type throws
            // ClassCastException, and an empty list returns at once.
            ComposeStackTraceFrame anonymousOrderDetailContinuation = (ComposeStackTraceFrame) list.get(i);
            anonymousOrderDetailContinuation.getClass();
        }
        return false;
    }
}
