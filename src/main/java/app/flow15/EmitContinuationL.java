/*
 * Resumes a suspended emit on the held FlowCollector; invokeSuspend stores the resume value, flags
 * label and re-enters emit, passing itself along.
 */
package app.flow15;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationL extends ContinuationImpl {
    public /* synthetic */ Object result;
    public int label;
    public final /* synthetic */ kotlinx.coroutines.flow.FlowCollector this$0;

    public EmitContinuationL(kotlinx.coroutines.flow.FlowCollector cardClickedContinuation, Continuation continuation) {
        super(continuation);
        this.this$0 = cardClickedContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets just the sign bit, marking re-entry while the other bits of label
        // stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
