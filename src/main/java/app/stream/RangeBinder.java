/*
 * Passes a new RangeNode, built from the source and fetcher, to modifier.h and returns what that
 * call gives back.
 */
package app.stream;

import androidx.compose.ui.Modifier;

public abstract class RangeBinder {
    public static final Modifier bind(Modifier modifier, RangeSource rangeSource, RangeFetcher rangeFetcher) {
        return modifier.h(new RangeNode(rangeSource, rangeFetcher));
    }
}
