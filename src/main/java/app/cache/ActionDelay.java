/*
 * Supplies a fixed pair of delays: 150 at first and 300 for each next item. It is named Action and
 * counts as equal to any other ActionDelay.
 */
package app.cache;

public final class ActionDelay extends Delay {
    /**
     * There is one shared instance, but because equals checks only the type, any extra instance
     * still compares equal.
     */
    public static final ActionDelay INSTANCE;

    static {
        INSTANCE = new ActionDelay();
    }

    @Override
    public final long getNextDelay() {
        return 300;
    }

    @Override
    public final long getInitialDelay() {
        return 150;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ActionDelay);
    }

    @Override
    public final int hashCode() {
        return 157995959;
    }

    @Override
    public final String toString() {
        return "Action";
    }
}
