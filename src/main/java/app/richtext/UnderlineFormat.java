/*
 * An immutable offset pair for an underline range, read via RangeFormat. Equality and hashing
 * compare both offsets, so matching ranges are interchangeable as keys. As in BoldFormat, a
 * no-argument constructor fills in default offsets.
 */
package app.richtext;

import common.HashCombiner;

public final class UnderlineFormat extends RangeFormat {

    public final int startExclusive;

    public final int endExclusive;

    public UnderlineFormat(int startExclusive, int endExclusive) {
        this.startExclusive = startExclusive;
        this.endExclusive = endExclusive;
    }

    public UnderlineFormat() {
        // The defaults are start 0 and end -1.
        this(0, -1);
    }

    @Override
    public final int getEndExclusive() {
        return endExclusive;
    }

    @Override
    public final int getStartExclusive() {
        return startExclusive;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // The final class means this check never accepts another format type.
        if (!(other instanceof UnderlineFormat)) return false;
        UnderlineFormat that = (UnderlineFormat) other;
        if (!(startExclusive == that.startExclusive)) return false;
        return endExclusive == that.endExclusive;
    }

    @Override
    public final int hashCode() {
        // Example: the default (0, -1) gives -1 + 0 * 31 = -1.
        return Integer.hashCode(endExclusive) + (Integer.hashCode(startExclusive) * 31);
    }

    @Override
    public final String toString() {
        // Text is produced by HashCombiner.concat from the offsets and three label pieces.
        return HashCombiner.concat(startExclusive, endExclusive, "TextUnderlineFormat(startExclusive=", ", endExclusive=", ")");
    }
}
