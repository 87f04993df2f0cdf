/*
 * A read-only Compose State whose value is fixed at construction. Each read boxes it as a Boolean.
 */
package app.ui6;

import androidx.compose.runtime.State;

public final class BooleanValue implements State {
    public final boolean value;

    public BooleanValue(boolean z) {
        this.value = z;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
