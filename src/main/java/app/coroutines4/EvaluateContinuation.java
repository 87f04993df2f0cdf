/*
 * Suspension frame for MultiActionFunction.handleConsentUri; on resume it saves the result, sets
 * label's top bit and calls handleConsentUri again with this frame and a null first argument.
 */
package app.coroutines4;

import io.MultiActionFunction;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EvaluateContinuation extends ContinuationImpl {
    public final MultiActionFunction emitter;
    public Object result;
    public int label;

    public EvaluateContinuation(MultiActionFunction multiActionFunction, Continuation completion) {
        super(completion);
        this.emitter = multiActionFunction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.handleConsentUri(null, this);
    }
}
