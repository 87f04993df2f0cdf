/*
 * Suspension state for AddressEditIntentCollector.emit: on resume it stores the incoming value in
 * result, flags label and re-enters that collector's emit with itself as the continuation.
 */
package app.checkout.intent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EmitContinuationL0 extends ContinuationImpl {
    public Object result;
    public int label;
    public final AddressEditIntentCollector collector;

    public EmitContinuationL0(AddressEditIntentCollector addressEditIntentCollector, Continuation continuation) {
        super(continuation);
        this.collector = addressEditIntentCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sign bit tells emit() that this continuation is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Null is passed as the value; whatever emit returns, suspend marker included, goes back
        // unchanged.
        return this.collector.emit(null, this);
    }
}
