/*
 * ConfirmItemsState case that pairs an int index with any value.
 */
package app.flow4;

public final class IndexedValue extends ConfirmItemsState {
    public final int index;
    public final Object value;

    public IndexedValue(int i, Object obj) {
        this.index = i;
        this.value = obj;
    }

}
