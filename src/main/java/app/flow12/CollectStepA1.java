/*
 * Carries result and label for WebFlowCollector.emit while it is suspended. On resume,
 * invokeSuspend hands this object back to emit and returns whatever emit returns.
 */
package app.flow12;

import kotlin.coroutines.Continuation;

// Suspension state of WebFlowCollector.emit; resumes with what emit returns.
public final class CollectStepA1 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public final WebFlowCollector owner;

    public CollectStepA1(final WebFlowCollector owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        result = obj;
        // The sign bit is OR-ed in, so the stored resume point in the low bits survives.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
