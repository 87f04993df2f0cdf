/*
 * Collects IndexedLambda entries in an ItemsBuilder and tags each with the running count at the
 * moment it was added.
 */
package app.ui.components;

import app.comparison.ComposableWrapper;
import items.ItemsBuilder;
import java.util.ArrayList;

public final class OffsetListBuilder {
    public final ItemsBuilder builder;

    public OffsetListBuilder() {
        super();
        ItemsBuilder itemsBuilder = new ItemsBuilder();
        itemsBuilder.items = new ArrayList<>();
        this.builder = itemsBuilder;
    }

    public void addItem(androidx.compose.runtime.internal.ComposableLambda content) {
        ComposableWrapper wrapper = new ComposableWrapper(16, content);
        ItemsBuilder itemsBuilder = this.builder;
        // The entry takes the current count, then count advances by one; for example count 3 gives
        // index 3 and leaves count 4.
        IndexedLambda entry = new IndexedLambda(itemsBuilder.count, wrapper);
        ++itemsBuilder.count;
        itemsBuilder.items.add(entry);
    }

    public void addItemAt(int count, androidx.compose.runtime.internal.ComposableLambda content) {
        ComposableWrapper wrapper = new ComposableWrapper(17, content);
        ItemsBuilder itemsBuilder = this.builder;
        // A zero count adds nothing and leaves count unchanged.
        if(count == 0) {
            itemsBuilder.getClass();
            return;
        }

        IndexedLambda entry = new IndexedLambda(itemsBuilder.count, wrapper);
        // Count advances by the requested amount, so the next entry starts after this block; for
        // example count 4 with addItemAt(3) gives index 4 and leaves count 7.
        itemsBuilder.count += count;
        itemsBuilder.items.add(entry);
    }
}
