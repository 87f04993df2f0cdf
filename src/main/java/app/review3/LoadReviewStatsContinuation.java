/*
 * Holds resume state for loadReviewStats. invokeSuspend stores the resume value, sets the sign bit
 * of flags, and calls loadReviewStats again with 0 and itself as the continuation. index is left
 * for loadReviewStats to fill and read.
 */
package app.review3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link ReviewRepository#loadReviewStats}. */
public final class LoadReviewStatsContinuation extends ContinuationImpl {
    public final ReviewRepository owner;
    public Object result;
    public int flags;
    public int index;

    public LoadReviewStatsContinuation(ReviewRepository reviewRepository, ContinuationImpl continuation) {
        this.owner = reviewRepository;
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Example: flags 3 becomes -2147483645.
        int i = this.flags | Integer.MIN_VALUE;
        this.flags = i;
        return this.owner.loadReviewStats(0, this);
    }
}
