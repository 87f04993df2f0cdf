package app.stream;

import n3.r_2;

public abstract class RangeBinder {
    /**
     * Returns a new modifier chain with a RangeNode appended; the input modifier is not changed
     * here.
     */
    public static final r_2 bind(r_2 modifier, RangeSource rangeSource, RangeFetcher rangeFetcher) {
        return modifier.h(new RangeNode(rangeSource, rangeFetcher));
    }
}
