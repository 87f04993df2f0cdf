/*
 * Suspended state of IntentMapper.emit: label keeps the resume point, result holds the value
 * delivered on resume, and owner is the mapper to re-enter.
 */
package app.state.modifier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.intent.mapper.IntentMapper;

public final class ReviewSourceFirstContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IntentMapper owner;

    public ReviewSourceFirstContinuation(IntentMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags this frame as resumed before it re-enters emit.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
