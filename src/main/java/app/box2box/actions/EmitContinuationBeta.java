/*
 * Suspended frame of an IntentRouteCollector emit call: resume label plus delivered value.
 */
package app.box2box.actions;

public final class EmitContinuationBeta extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final IntentRouteCollector owner;
    public Object result;

    public EmitContinuationBeta(IntentRouteCollector intentRouteCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = intentRouteCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label flags this call as a resumption; the item argument is null.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
