/*
 * Two immutable offsets describing a superscript range, returned by RangeFormat's getter
 * overrides. Instances are equal exactly when both offsets match, and hashCode follows the same
 * two fields. Both offsets must be given at construction, because no default constructor exists.
 */
package app.richtext;

import common.HashCombiner;

public final class SuperscriptFormat extends RangeFormat {

    public final int startExclusive;

    public final int endExclusive;

    public SuperscriptFormat(int startExclusive, int endExclusive) {
        this.startExclusive = startExclusive;
        this.endExclusive = endExclusive;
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
        // Final class, so this check admits no other format type with the same offsets.
        if (!(other instanceof SuperscriptFormat)) return false;
        SuperscriptFormat that = (SuperscriptFormat) other;
        if (!(startExclusive == that.startExclusive)) return false;
        return endExclusive == that.endExclusive;
    }

    @Override
    public final int hashCode() {
        // Example: start 2 and end -1 give -1 + 2 * 31 = 61.
        return Integer.hashCode(endExclusive) + (Integer.hashCode(startExclusive) * 31);
    }

    @Override
    public final String toString() {
        // Delegates to HashCombiner.concat with both offsets and the label pieces.
        return HashCombiner.concat(startExclusive, endExclusive, "TextSuperscriptFormat(startExclusive=", ", endExclusive=", ")");
    }
}
