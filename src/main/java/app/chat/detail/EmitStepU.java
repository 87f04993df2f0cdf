/*
 * Continues a paused IntentFlowCollector.emit: each invokeSuspend stores its argument in result,
 * turns on the sign bit of label while keeping the rest, and returns the result of
 * owner.emit(null, this).
 */
package app.chat.detail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitStepU extends ContinuationImpl {
    public int label;
    public Object result;
    public final IntentFlowCollector owner;

    public EmitStepU(IntentFlowCollector intentFlowCollector, Continuation continuation) {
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
