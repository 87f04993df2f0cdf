/*
 * Holds a fixed key/value pair that can be read but not changed. Both fields are final, and
 * setValue always throws UnsupportedOperationException.
 */
package app.ui2;

import java.io.Serializable;

public final class ImmutableEntry extends OnFinishCancelledContinuation implements Serializable {
    public final Object key;
    public final Object value;

    public ImmutableEntry(Object key, Object value) {
        super(0);

        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(final Object value) {
        // Rejects every write, so the pair stays exactly as constructed.
        throw new UnsupportedOperationException();
    }
}
