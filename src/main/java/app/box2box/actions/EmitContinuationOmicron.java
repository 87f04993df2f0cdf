/*
 * Holds a StateUpdateCollector emit call's state across suspension: resume label and delivered
 * value.
 */
package app.box2box.actions;

public final class EmitContinuationOmicron extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final StateUpdateCollector owner;
    public Object result;

    public EmitContinuationOmicron(StateUpdateCollector stateUpdateCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = stateUpdateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags resumption in label's sign bit, then re-enters the collector's emit with a null
        // item.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
