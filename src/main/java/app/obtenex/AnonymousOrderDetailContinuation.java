/*
 * Saves a suspended LockerKeyFilter.emit call: the step label, the value it was resumed with, and
 * the filter itself, which together are what emit needs to carry on.
 */
package app.obtenex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class AnonymousOrderDetailContinuation extends ContinuationImpl {
    public int label;

    public Object result;

    public final /* synthetic */ LockerKeyFilter source;

    public AnonymousOrderDetailContinuation(LockerKeyFilter lockerKeyFilter, Continuation continuation) {
        super(continuation);
        this.source = lockerKeyFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        // Calls emit again with this object, which carries the saved step and result.
        return this.source.emit(null, this);
    }
}
