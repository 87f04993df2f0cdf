/*
 * Keeps result and label for IntentRouter.emit across a suspension. invokeSuspend resumes the call
 * by invoking emit again with this object as its continuation.
 */
package app.flow12;

import kotlin.coroutines.Continuation;
import app.flow11.IntentRouter;

// Suspension state of IntentRouter.emit.
public final class CollectStepO0 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public final IntentRouter owner;

    public CollectStepO0(final IntentRouter owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit flags a resumption, and the low bits still hold the resume point.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
