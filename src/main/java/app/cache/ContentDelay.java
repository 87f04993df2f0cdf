/*
 * Supplies a fixed pair of delays: 350 at first and 150 for each next item. It is named Content
 * and counts as equal to any other ContentDelay.
 */
package app.cache;

public final class ContentDelay extends Delay {
    /**
     * There is one shared instance, and the constant hashCode makes all instances hash alike.
     */
    public static final ContentDelay INSTANCE;

    static {
        INSTANCE = new ContentDelay();
    }

    @Override
    public final long getNextDelay() {
        return 150;
    }

    @Override
    public final long getInitialDelay() {
        return 350;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ContentDelay);
    }

    @Override
    public final int hashCode() {
        return -1578725608;
    }

    @Override
    public final String toString() {
        return "Content";
    }
}
