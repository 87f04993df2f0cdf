/*
 * Resumption frame for a FlowCollector's emit: invokeSuspend stores the resumed value and calls
 * emit again through the interface, so whichever collector was supplied is re-entered.
 */
package app.flow30;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationE extends ContinuationImpl {
    public Object result;

    public int flags;

    public final FlowCollector outer;

    public EmitContinuationE(FlowCollector paramValueCollector, Continuation continuation) {
        super(continuation);
        this.outer = paramValueCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // OR with Integer.MIN_VALUE sets bit 31 and keeps the other flag bits.
        this.flags |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
