/*
 * An immutable holder that pairs an int index with an arbitrary object value; both are set once in
 * the constructor.
 */
package app.drawing;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object obj) {
        this.index = index;
        this.value = obj;
    }

    private final void handleLayer(LayerList layers) {
    }

    private final void handleLayerList(LayerList layers) {
    }
}
