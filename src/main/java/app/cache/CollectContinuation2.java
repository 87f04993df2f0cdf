/*
 * Continuation frame for a suspending call into CoroutineHelpers.runSuspending. On resume,
 * invokeSuspend stores the incoming result, sets the sign bit of label, and calls runSuspending
 * again with two null arguments and this frame; lambda holds a suspend lambda for that call.
 */
package app.cache;

import app.messaging.internal.CoroutineHelpers;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CollectContinuation2
extends ContinuationImpl {
    public Object result;
    public int label;
    public SuspendLambda lambda;

    public CollectContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CoroutineHelpers.runSuspending(null, null, this);
    }
}
