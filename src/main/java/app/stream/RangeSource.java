/*
 * Declares two plain long computations and two suspending fetches, each of which takes a
 * Continuation.
 */
package app.stream;

import kotlin.coroutines.Continuation;

public interface RangeSource {
    long sumRange(int i, long j);

    Object fetchItem(long j, Continuation continuation);

    Object fetchRange(long j, long j2, Continuation continuation);

    long mixValue(long j, int i, long j2);
}
