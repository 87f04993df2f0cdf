/*
 * A RangeFormat that carries a float font size and a start offset. Its end is fixed at -1, the
 * same value the no-argument constructors of BoldFormat and UnderlineFormat use. The mask argument
 * only decides whether the given start is kept. Equality and hashing cover fontSize and start.
 */
package app.richtext;

public final class SizeRelativeFormat extends RangeFormat {

    public final float fontSize;

    public final int startExclusive;

    public SizeRelativeFormat(float fontSize, int startExclusive, int mask) {
        // bit 2 of the mask means the start was not given and defaults to 0
        if ((mask & 2) != 0) {
            startExclusive = 0;
        }
        // Example: mask 2 with start 7 stores start 0, while mask 1 keeps 7.
        this.fontSize = fontSize;
        this.startExclusive = startExclusive;
    }

    @Override
    public final int getEndExclusive() {
        // Constant for every instance, so the end plays no part in equals or hashCode.
        return -1;
    }

    @Override
    public final int getStartExclusive() {
        return startExclusive;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SizeRelativeFormat)) return false;
        SizeRelativeFormat that = (SizeRelativeFormat) other;
        // Float.compare treats NaN as equal to NaN, and treats 0.0f as different from -0.0f.
        if (!(Float.compare(fontSize, that.fontSize) == 0)) return false;
        return startExclusive == that.startExclusive;
    }

    @Override
    public final int hashCode() {
        // Example: fontSize 0f has bits 0, so start 3 gives (3 + 0) * 31 - 1 = 92.
        return ((Integer.hashCode(startExclusive) + (Float.floatToIntBits(fontSize) * 31)) * 31) - 1;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextSizeRelativeFormat(fontSize=");
        sb.append(fontSize);
        sb.append(", startExclusive=");
        sb.append(startExclusive);
        sb.append(", endExclusive=-1)");
        return sb.toString();
    }
}
