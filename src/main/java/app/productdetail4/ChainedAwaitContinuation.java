/*
 * Holds the suspended state of MultiActionFunction.execute. current, result and label carry values
 * across a suspension, and invokeSuspend resumes by calling execute again with this same frame.
 */
package app.productdetail4;

import io.MultiActionFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainedAwaitContinuation extends ContinuationImpl {

    public final MultiActionFunction target;

    public MultiActionFunction current;

    public Object result;
    public int label;

    public ChainedAwaitContinuation(MultiActionFunction multiActionFunction, Continuation continuation) {
        super(continuation);
        this.target = multiActionFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set on label tells execute that it is resuming this frame rather than
        // starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.target.execute(null, this);
    }
}
