/*
 * Keeps an IntentRouteCollector emit call's suspended state: resume label and resumption value.
 */
package app.box2box.actions;

public final class EmitContinuationAlpha extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final IntentRouteCollector owner;
    public Object result;

    public EmitContinuationAlpha(IntentRouteCollector intentRouteCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = intentRouteCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the re-entry in label's sign bit, then calls emit with this frame and a null item.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
