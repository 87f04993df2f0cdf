package app.text.bidi;

import androidx.core.text.TextDirectionHeuristicCompat;
import androidx.core.text.TextDirectionHeuristicsCompat;

/**
 * A text direction heuristic as {@link TextDirectionHeuristics} builds them: with no algorithm
 * (null) every text gets the default direction; with {@link TextDirectionDefaults#DEFAULT} the
 * first strong character decides and the default applies only when there is none. The checks are
 * the library's {@link TextDirectionHeuristicsCompat} ones.
 */
public final class DirectionHeuristic {
    private final TextDirectionHeuristicCompat heuristic;

    public DirectionHeuristic(TextDirectionDefaults algorithm, boolean defaultIsRtl) {
        if (algorithm == null) {
            heuristic = defaultIsRtl ? TextDirectionHeuristicsCompat.RTL : TextDirectionHeuristicsCompat.LTR;
        } else {
            heuristic = defaultIsRtl ? TextDirectionHeuristicsCompat.FIRSTSTRONG_RTL : TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
        }
    }

    /**
     * Whether the first count characters of text read right to left.
     */
    public boolean isRtl(CharSequence text, int count) {
        return heuristic.isRtl(text, 0, count);
    }
}
