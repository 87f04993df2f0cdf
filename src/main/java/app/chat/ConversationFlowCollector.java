/*
 * Continuation for a FlowCollector's emit. Resuming stores the incoming value in result, sets
 * label's top bit through Integer.MIN_VALUE, and re-enters emit on that collector with a null
 * value and this object.
 */
package app.chat;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConversationFlowCollector extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector this$0;

    public ConversationFlowCollector(FlowCollector flowMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
