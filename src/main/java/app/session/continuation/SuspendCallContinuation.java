/*
 * Keeps the state of a suspended MapsInitializer.initialize call between resumptions: the
 * initializer, a Context, a coroutine Mutex, a resume label and the latest result. invokeSuspend
 * stores the result, sets label's sign bit and calls initialize again with a null first argument
 * and itself, which resumes that call's state machine.
 */
package app.session.continuation;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Context context;
    public final MapsInitializer continuation;
    public int label;
    public kotlinx.coroutines.sync.Mutex scope;

    public Object result;

    /**
     * The first argument is the MapsInitializer whose initialize is re-entered on every resume; it
     * is stored in the field named continuation.
     */
    public SuspendCallContinuation(MapsInitializer anonymousOrderDetailContinuation, ContinuationImpl continuation2) {
        super(continuation2);
        this.continuation = anonymousOrderDetailContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.continuation.initialize(null, this);
    }
}
