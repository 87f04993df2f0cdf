/*
 * Loading-phase holder for a list of items that reports its size through Countable. count is taken
 * from the list size once, at construction, so later changes to the list do not show in itemCount.
 * equals, hashCode and toString read the live list.
 */
package io;

import java.util.ArrayList;
import java.util.List;

public final class LoadingState<T> implements Countable {
    public final int count;
    public final ArrayList<T> items;

    public LoadingState(ArrayList<T> arrayList) {
        this.items = arrayList;
        this.count = arrayList.size();
    }

    @Override // io.Countable
    public final int itemCount() {
        return this.count;
    }

    public final List<T> getItems() {
        return this.items;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // Two states are equal when their item lists are equal; count is not compared.
        if (this != other) {
            return (other instanceof LoadingState) && this.items.equals(((LoadingState) other).items);
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Loading(items=" + this.items + ")";
    }
}
