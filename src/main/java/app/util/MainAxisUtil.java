/*
 * Reads a pager's offset along its scroll axis from a packed position, and tests whether an offset
 * is positive.
 */
package app.util;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.pager.PagerState;

public abstract class MainAxisUtil {
    // The packed position holds x in the high 32 bits and y in the low 32 bits.
    public static final float getMainAxisOffset(PagerState state) {
        // Horizontal pagers take the high half (x); any other orientation takes the low half (y).
        if (state.layout().orientation == Orientation.Horizontal) {
            return Float.intBitsToFloat((int) (state.packedPosition() >> 32));
        }
        return Float.intBitsToFloat((int) (state.packedPosition() & 4294967295L));
    }

    /**
     * Reversed pagers negate the offset passed in; otherwise that value is replaced by
     * getMainAxisOffset. The result is true for zero, negative values and NaN, since NaN > 0 is
     * false.
     */
    public static final boolean isMainAxisNotPositive(PagerState state, float offset) {
        state.layout().getClass();
        if (state.isReversed()) {
            offset = -offset;
        } else {
            offset = getMainAxisOffset(state);
        }
        return !(offset > 0.0f);
    }
}
