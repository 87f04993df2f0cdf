/*
 * Keeps CustomTabsSessionHolder.awaitSessionResult's state across suspension and resumes it.
 */
package app.result2;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CustomTabsSessionHolder this$0;

    public ResultContinuation(CustomTabsSessionHolder customTabsSessionHolder, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = customTabsSessionHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // If the call suspends again, the marker is returned unchanged so the caller also
        // suspends. Any other value is wrapped in a Result before it is returned.
        Object awaitSessionResult = this.this$0.awaitSessionResult(this);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return awaitSessionResult == coroutineSingletons ? coroutineSingletons : new Result(awaitSessionResult);
    }
}
