/*
 * Holds the suspended state of a DiscussionPostWriter.writePost call. invokeSuspend saves the
 * resume value in result, then calls writePost again with itself, so the writer carries on from
 * its recorded step instead of starting over.
 */
package app.discussion.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import cz.pridador.base.lib.detail.discussion.model.data.ProductIdWithParentPost;

public final class ProductIdResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DiscussionPostWriter writer;
    public ProductIdWithParentPost post;

    public ProductIdResumeContinuation(DiscussionPostWriter discussionPostWriter, Continuation continuation) {
        super(continuation);
        this.writer = discussionPostWriter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE flags a resume without changing the step number in the lower
        // bits.
        this.label |= Integer.MIN_VALUE;
        return this.writer.writePost(null, this);
    }
}
