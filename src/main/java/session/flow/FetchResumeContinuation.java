/*
 * Holds the suspended state of an ApiInterceptorBundle.fetch call. invokeSuspend saves the resume
 * value, then calls fetch again with both arguments null and itself as the continuation, so fetch
 * continues from its recorded step.
 */
package session.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiInterceptorBundle bundle;

    public FetchResumeContinuation(ApiInterceptorBundle apiInterceptorBundle, ContinuationImpl continuation) {
        super(continuation);
        this.bundle = apiInterceptorBundle;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit flags a resume, and the step stays in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.bundle.fetch(null, null, this);
    }
}
