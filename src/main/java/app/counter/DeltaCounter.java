/*
 * Holds one mutable int count. Equality, hash code and text form all come from that count alone,
 * so two instances with the same count are equal.
 */
package app.counter;

import camera.image.HashCombiner;

public final class DeltaCounter {
    /**
     * This field is public and mutable, so changing it after the object is put in a hash-based
     * collection changes its hashCode.
     */
    public int count;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeltaCounter)) {
            return false;
        }
        return this.count == ((DeltaCounter) obj).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return HashCombiner.append(new StringBuilder("DeltaCounter(count="), this.count, ')');
    }
}
