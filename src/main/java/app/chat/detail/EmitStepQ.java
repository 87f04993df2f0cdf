/*
 * Holds label and result for a suspended IntentFlowCollector.emit. On resumption the value is
 * stored, label's top bit is set (1 becomes Integer.MIN_VALUE + 1), and owner.emit is called with
 * null and this frame.
 */
package app.chat.detail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitStepQ extends ContinuationImpl {
    public int label;
    public Object result;
    public final IntentFlowCollector owner;

    public EmitStepQ(IntentFlowCollector intentFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = intentFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
