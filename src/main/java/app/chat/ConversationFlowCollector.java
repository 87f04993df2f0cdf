package app.chat;

import cart.FlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saves the mapper's emit state while the downstream collector suspends.
 */
public final class ConversationFlowCollector extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowMapper this$0;

    public ConversationFlowCollector(FlowMapper flowMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit makes emit resume this frame from its saved label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
