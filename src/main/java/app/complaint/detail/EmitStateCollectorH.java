/*
 * Continuation record for a suspended emit on a FlowCollector, holding the resumed value in result
 * and an int label.
 */
package app.complaint.detail;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitStateCollectorH extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector collector;

    public EmitStateCollectorH(FlowCollector creditcardauthenticationviewfactoryservicecollector, Continuation continuation) {
        super(continuation);
        this.collector = creditcardauthenticationviewfactoryservicecollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // set the sign bit of the label before re-entering emit
        this.label |= Integer.MIN_VALUE;
        // Each resumption saves the incoming value first, then re-enters emit with null and this
        // object, returning emit's result as is.
        return this.collector.emit(null, this);
    }
}
