/*
 * State kept while an emit on ComplaintDetailEffectCollector, the collector type built by
 * DetailMappingFlow, is suspended: the resumed value and a label.
 */
package app.complaint.detail;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitStateIndexedC extends ContinuationImpl {
    public Object result;
    public int label;
    public final ComplaintDetailEffectCollector indexedCollector;

    public EmitStateIndexedC(ComplaintDetailEffectCollector indexedcollector, Continuation continuation) {
        super(continuation);
        this.indexedCollector = indexedcollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // set the sign bit of the label before re-entering emit
        this.label |= Integer.MIN_VALUE;
        // ContinuationImpl calls this when resumed; emit runs again with null and this object, its
        // result going back unchanged.
        return this.indexedCollector.emit(null, this);
    }
}
