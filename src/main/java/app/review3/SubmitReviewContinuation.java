/*
 * Holds resume state for submitReview. invokeSuspend stores the resume value, sets the sign bit of
 * flags while keeping its lower bits, and calls submitReview again with a null argument and itself
 * as the continuation.
 */
package app.review3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link ReviewRepository#submitReview}. */
public final class SubmitReviewContinuation extends ContinuationImpl {
    public final ReviewRepository owner;
    public Object result;
    public int flags;

    public SubmitReviewContinuation(ReviewRepository reviewRepository, ContinuationImpl continuation) {
        this.owner = reviewRepository;
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Example: flags 3 becomes -2147483645.
        int i = this.flags | Integer.MIN_VALUE;
        this.flags = i;
        return this.owner.submitReview(null, this);
    }
}
