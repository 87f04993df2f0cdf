/*
 * Tracks a suspended DiscussionRepository.loadPosts call. On resume it records the value in
 * result, marks label, and re-enters loadPosts with itself and two null arguments.
 */
package app.pagination.coroutine;

import cz.pridador.base.utils.action.model.data.Pagination;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaginationContinuation extends ContinuationImpl {
    /**
     * page, pageSource, query, pageSize and refresh are public and mutable but not written here.
     * Their values come from whatever code holds this continuation.
     */
    public Pagination.CompatPage page;
    public DiscussionRepository pageSource;
   public final DiscussionRepository source;
    public String query;
    public Integer pageSize;
    public Boolean refresh;
   public Object result;
   public int label;

    public PaginationContinuation(DiscussionRepository discussionsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.source = discussionsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the suspended call as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.source.loadPosts(null, null, this);
    }
}
