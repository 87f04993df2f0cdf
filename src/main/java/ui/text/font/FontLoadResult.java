/*
 * A fixed FontRequestState: getValue returns the stored object, and isLoaded returns the sync flag
 * given at construction.
 */
package ui.text.font;

public final class FontLoadResult implements FontRequestState {

    public final Object value;
    public final boolean sync;

    public FontLoadResult(Object obj, boolean z) {
        this.value = obj;
        this.sync = z;
    }

    @Override
    public final boolean isLoaded() {
        return this.sync;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
