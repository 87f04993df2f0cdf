/*
 * Holds the state of a suspended LocalTitleEffectCollector.emit call; invokeSuspend saves the
 * resumed value in result and calls target.emit again with null and this continuation.
 */
package app.catalog.localtitle;

public final class ViewInitializedContinuationA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final LocalTitleEffectCollector target;

    public ViewInitializedContinuationA(LocalTitleEffectCollector localTitleEffectCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.target = localTitleEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.target.emit(null, this);
    }
}
