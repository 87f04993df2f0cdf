/*
 * Resumes a suspended IntentFlowMapper.emit call. On resume, invokeSuspend stores the incoming
 * value, sets the top bit of label to flag the resumption and re-enters emit on the same mapper
 * with itself.
 */
package app.flow.continuation4;

import app.discussion.write.IntentFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IntentFlowMapper this$0;
    
    public EmitContinuation(final IntentFlowMapper this$0, final Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this$0.emit(null, this);
    }
}
