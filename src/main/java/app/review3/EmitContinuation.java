/*
 * Stores the resume value, sets the sign bit of flags, and re-enters the captured
 * IntentTransformCollector's emit with a null value and itself as the continuation. Example: flags
 * 1 becomes -2147483647.
 */
package app.review3;

import app.checkout.intent.IntentTransformCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final IntentTransformCollector emitter;
    public Object result;
    public int flags;

    public EmitContinuation(IntentTransformCollector intentTransformCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.emitter = intentTransformCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.flags | Integer.MIN_VALUE;
        this.flags = i;
        return this.emitter.emit(null, this);
    }
}
