/*
 * Resume state for UseCaseExtensionsKt.awaitResult. invokeSuspend saves the result, sets the sign
 * bit of label and calls awaitResult again with a null first argument and this continuation.
 */
package app.mvi;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resumption state of the suspending load call; wraps its outcome in a Result.
public final class LoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public LoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object objAwaitResult = UseCaseExtensionsKt.awaitResult(null, this);
        // The suspension marker is passed through unchanged; any other value is wrapped by
        // ResultBox.box before it is returned.
        return objAwaitResult == CoroutineSingletons.COROUTINE_SUSPENDED ? objAwaitResult : app.stdlib.ResultBox.box(objAwaitResult);
    }
}
