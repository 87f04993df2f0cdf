/*
 * Resumption frame for SideEffectFlowCollector.emit; it keeps the collector and re-enters emit
 * with null and itself once the suspended step resumes.
 */
package app.garmelor.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationF extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final SideEffectFlowCollector owner;

    public EmitContinuationF(SideEffectFlowCollector sideEffectFlowCollector, Continuation completion) {
        super(completion);
        this.owner = sideEffectFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Lower bits survive the OR: stateBits 1 turns into -2147483647.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
