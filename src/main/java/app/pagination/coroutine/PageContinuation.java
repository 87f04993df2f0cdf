/*
 * Stores a suspended DiscussionRepository.fetchPage call. Resuming saves the value in result, sets
 * label's top bit, and calls fetchPage again with four null arguments and this continuation.
 */
package app.pagination.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageContinuation extends ContinuationImpl {
   public Object result;
   public final DiscussionRepository source;
   public int label;

    public PageContinuation(DiscussionRepository discussionsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.source = discussionsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the suspended call as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.source.fetchPage(null, null, null, null, this);
    }
}
