package app.chat.flow;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Continuation state for a suspended emit on the action effect collector; result and label are
 * read back by emit when it resumes.
 */
public final class EmitResumeState extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final FlowCollector flow;
    public Object result;
    public int label;

    public EmitResumeState(final FlowCollector flow, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // sign bit marks a resumed call so emit continues from the saved label
        this.label |= Integer.MIN_VALUE;
        return flow.emit((Object) null, this);
    }
}
