/*
 * Resume state for a suspended emit on ComplaintDetailEffectCollector, the wrapper
 * DetailMappingFlow installs, keeping the resumed value and a label.
 */
package app.complaint.detail;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitStateIndexedA extends ContinuationImpl {
    public Object result;
    public int label;
    public final ComplaintDetailEffectCollector indexedCollector;

    public EmitStateIndexedA(ComplaintDetailEffectCollector indexedcollector, Continuation continuation) {
        super(continuation);
        this.indexedCollector = indexedcollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // set the sign bit of the label before re-entering emit
        this.label |= Integer.MIN_VALUE;
        // Run on resumption; emit is re-entered with null and this object, and its return passes
        // back unchanged.
        return this.indexedCollector.emit(null, this);
    }
}
