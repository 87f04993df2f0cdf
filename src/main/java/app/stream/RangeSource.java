package app.stream;

import zd1.c_2;

/**
 * Source of long values fetched singly or over a range.
 */
public interface RangeSource {
    long sumRange(int i, long j);

    Object fetchItem(long j, c_2 continuation);

    Object fetchRange(long j, long j2, c_2 continuation);

    long mixValue(long j, int i, long j2);
}
