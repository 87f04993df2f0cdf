/*
 * Continuation for a suspended UserInfoIntentCollector.emit call. invokeSuspend records the
 * resumed value, sets the sign bit of label and re-enters emit with a null item and this object.
 */
package app.auth.form;

public final class StateEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final UserInfoIntentCollector collector;

    /**
     * Resume position; its sign bit is set on every resumption.
     */
    public int label;

    public Object result;

    public StateEmitContinuation(UserInfoIntentCollector userInfoIntentCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = userInfoIntentCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the resumption before re-entering the suspended call
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
