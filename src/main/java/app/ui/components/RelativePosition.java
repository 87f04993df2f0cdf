/*
 * Value type holding one float position, with equality, hashing and text all based on that
 * position.
 */
package app.ui.components;

public final class RelativePosition extends ArrowAxisPosition {
    public final float position;

    public RelativePosition(float position) {
        super();
        this.position = position;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativePosition)) {
            return false;
        }
        RelativePosition that = (RelativePosition) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, and hashCode
        // uses floatToIntBits to agree with that.
        return Float.compare(this.position, that.position) == 0;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(this.position);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Relative(position=");
        builder.append(this.position);
        builder.append(")");
        // For example, position 0.5f yields Relative(position=0.5).
        return builder.toString();
    }
}
