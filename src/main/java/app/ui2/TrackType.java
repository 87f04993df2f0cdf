/*
 * Defines four track kinds, each fixed to an int from 0 to 3 that count() returns.
 */
package app.ui2;

public enum TrackType implements CountProvider {
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);

    public final int value;

    TrackType(int value) {
        this.value = value;
    }

    @Override
    public final int count() {
        return this.value;
    }
}
