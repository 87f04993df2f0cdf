/*
 * Holds the state of a suspended StringResources.retry call. It keeps attempt and times counters,
 * a step and a Function2 block across suspension, and resuming calls retry again with this object.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import utils.StringResources;

public final class RetryState extends ContinuationImpl {
    public int attempt;
    public int times;
    public int step;
    public Function2 block;
    public Object result;
    public int label;

    public RetryState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption.
        this.label |= Integer.MIN_VALUE;
        return StringResources.retry(0, null, this);
    }
}
