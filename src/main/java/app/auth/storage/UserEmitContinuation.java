/*
 * Holds the suspended state of SearchEventMapper.emit. On resume it records the result, sets the
 * sign bit of label, and calls emit again with this continuation so that emit can pick up where it
 * stopped.
 */
package app.auth.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserEmitContinuation extends ContinuationImpl {
    public final SearchEventMapper owner;

    public Object result;

    public int label;

    public UserEmitContinuation(SearchEventMapper searchEventMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = searchEventMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
