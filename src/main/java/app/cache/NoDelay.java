/*
 * Supplies zero for both delays. It prints as WithoutDelay and counts as equal to any other
 * NoDelay.
 */
package app.cache;

public final class NoDelay extends Delay {
    /**
     * The shared instance is created eagerly, and hashCode is a fixed constant.
     */
    public static final NoDelay INSTANCE = new NoDelay();

    @Override
    public final long getNextDelay() {
        return 0;
    }

    @Override
    public final long getInitialDelay() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NoDelay);
    }

    @Override
    public final int hashCode() {
        return 870086236;
    }

    @Override
    public final String toString() {
        return "WithoutDelay";
    }
}
