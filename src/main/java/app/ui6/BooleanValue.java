package app.ui6;

import app.common4.v2_2;

/**
 * Immutable value holder; getValue boxes the flag each time.
 */
public final class BooleanValue implements v2_2 {
    public final boolean value;

    public BooleanValue(boolean z) {
        this.value = z;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
