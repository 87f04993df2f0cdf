/*
 * Records where an IntentFlowCollector.emit call paused. invokeSuspend saves the resumed value,
 * sets bit 31 of label (0 becomes Integer.MIN_VALUE), and passes itself back to emit with null as
 * the element.
 */
package app.chat.detail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitStepO extends ContinuationImpl {
    public int label;
    public Object result;
    public final IntentFlowCollector owner;

    public EmitStepO(IntentFlowCollector intentFlowCollector, Continuation continuation) {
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
