/*
 * Records a suspended IntentFlowCollector.emit. Resuming writes the argument to result, sets bit
 * 31 of label without clearing lower bits (0 becomes Integer.MIN_VALUE), and re-enters emit with
 * null and this frame.
 */
package app.chat.detail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitStepY extends ContinuationImpl {
    public int label;
    public Object result;
    public final IntentFlowCollector owner;

    public EmitStepY(IntentFlowCollector intentFlowCollector, Continuation continuation) {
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
