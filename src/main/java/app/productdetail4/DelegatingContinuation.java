/*
 * Holds the suspended state of a RepositoryFunction call. invokeSuspend resumes the call by
 * invoking the function as a Function2 with this frame as its continuation.
 */
package app.productdetail4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {

    public final RepositoryFunction function;

    public Object result;
    public int label;

    public DelegatingContinuation(RepositoryFunction repositoryFunction, Continuation continuation) {
        super(continuation);
        this.function = repositoryFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks the frame as resumed, so the function picks up its saved
        // state.
        this.label |= Integer.MIN_VALUE;
        // RepositoryFunction must implement Function2, otherwise this cast throws
        // ClassCastException.
        return ((kotlin.jvm.functions.Function2) this.function).invoke(null, this);
    }
}
