/*
 * Holds the state of a suspended StringResources.withDelay call. It keeps two long delays and a
 * Function1 action across suspension, and resuming re-enters withDelay with this object.
 */
package app.cache;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import utils.StringResources;

public final class CustomDelayState extends ContinuationImpl {
    public long delay;
    public long interval;
    public Function1 action;
    public Object result;
    public int label;

    public CustomDelayState(ContinuationImpl continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return StringResources.withDelay(0L, 0L, null, this);
    }
}
