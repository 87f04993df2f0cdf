/*
 * ArrowAxisPosition holding one float offset, compared and hashed by that value.
 */
package app.ui.components;

public final class OffsetFromStart extends ArrowAxisPosition {
    public final float offset;

    public OffsetFromStart(float offset) {
        this.offset = offset;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // floatToIntBits in hashCode.
        return (obj instanceof OffsetFromStart) && Float.compare(this.offset, ((OffsetFromStart) obj).offset) == 0;
    }

    public int hashCode() {
        return Float.floatToIntBits(this.offset);
    }

    public String toString() {
        // An offset of 4.5 prints OffsetFromStart(offset=4.5).
        return "OffsetFromStart(offset=" + this.offset + ')';
    }
}
