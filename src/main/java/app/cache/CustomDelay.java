/*
 * Uses caller-chosen initial and next-item delays. Equality and hashing depend on both values, and
 * the text form is Custom(initialDelay=..., delayNextItemFor=...).
 */
package app.cache;

import hashing.HashUtils;
import strings.HashCombiner;
import text.ErrorFactory;

public final class CustomDelay extends Delay {
    public final long initialDelay;
    public final long delayNextItemFor;

    public CustomDelay(long j, long j2) {
        this.initialDelay = j;
        this.delayNextItemFor = j2;
    }

    @Override
    public final long getNextDelay() {
        return this.delayNextItemFor;
    }

    @Override
    public final long getInitialDelay() {
        return this.initialDelay;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomDelay)) {
            return false;
        }
        CustomDelay customDelay = (CustomDelay) obj;
        return this.initialDelay == customDelay.initialDelay && this.delayNextItemFor == customDelay.delayNextItemFor;
    }

    @Override
    public final int hashCode() {
        // Combines the two long hashes with factor 31, so equal delays always give equal hashes,
        // as equals requires.
        return (HashUtils.hashLong(this.initialDelay) * 31) + HashUtils.hashLong(this.delayNextItemFor);
    }

    @Override
    public final String toString() {
        // Builds a prefix from the initial delay and the field labels, then appends the next delay
        // and a closing parenthesis.
        StringBuilder s = ErrorFactory.startBuilder(this.initialDelay, "Custom(initialDelay=", ", delayNextItemFor=");
        return HashCombiner.appendLongAndClose(this.delayNextItemFor, ")", s);
    }

    // Bits of the mask select the default values for the two delays.
    public CustomDelay(long j, int mask) {
        // Bit 1 replaces j with 350. The next delay is 150 when bit 2 is set and 100 otherwise, so
        // mask 3 gives (350, 150) and mask 0 gives (j, 100).
        this((mask & 1) != 0 ? 350L : j, (mask & 2) != 0 ? 150L : 100L);
    }
}
