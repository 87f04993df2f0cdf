/*
 * Exposes a fixed long through a, which returns it unchanged.
 */
package io;

public final class LongValueHolder implements u3.x_2 {
    public final long value;

    public LongValueHolder(long l) {
        value = l;
    }

    @Override // u3.x_2
    public final long a() {
        return this.value;
    }
}
