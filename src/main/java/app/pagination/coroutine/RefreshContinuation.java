/*
 * Holds a suspended DiscussionRepository.sendPost call. Resuming stores the value in result, marks
 * label, and re-invokes sendPost with nulls, two false flags and itself.
 */
package app.pagination.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
   public Object result;
   public final DiscussionRepository source;
   public int label;
   /**
    * refreshing and loading are not assigned here, so they keep the default false.
    */
   public boolean refreshing;
   public boolean loading;

    public RefreshContinuation(DiscussionRepository discussionsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.source = discussionsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the suspended call as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.source.sendPost(null, null, null, false, false, null, this);
    }
}
