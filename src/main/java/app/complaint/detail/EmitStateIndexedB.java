/*
 * Continuation for a ComplaintDetailEffectCollector emit that has suspended; result holds the
 * value given on resumption, label an int.
 */
package app.complaint.detail;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitStateIndexedB extends ContinuationImpl {
    public Object result;
    public int label;
    public final ComplaintDetailEffectCollector indexedCollector;

    public EmitStateIndexedB(ComplaintDetailEffectCollector indexedcollector, Continuation continuation) {
        super(continuation);
        this.indexedCollector = indexedcollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // set the sign bit of the label before re-entering emit
        this.label |= Integer.MIN_VALUE;
        // The value is saved before emit is called again with null and this state; emit's answer
        // returns as is.
        return this.indexedCollector.emit(null, this);
    }
}
