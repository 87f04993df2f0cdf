/*
 * Resume hook for a suspended emit on the held SwitchingCollector; invokeSuspend stores the value
 * it is resumed with in result and calls emit again with null and this continuation.
 */
package app.catalog.flow2;

import kotlin.coroutines.Continuation;
import app.payment.flow.SwitchingCollector;

public final class FlowContinuationG extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingCollector outer;

    public FlowContinuationG(SwitchingCollector switchingCollector, Continuation continuation) {
        super(continuation);
        this.outer = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, leaving its lower bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
