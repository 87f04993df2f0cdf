/*
 * Keeps result and label for StateUpdateCollector.emit across a suspension. Resuming stores the
 * incoming value and calls emit again with this object as its continuation.
 */
package app.flow12;

import kotlin.coroutines.Continuation;

// Suspension state of StateUpdateCollector.emit.
public final class CollectStepQAlt extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public final StateUpdateCollector owner;

    public CollectStepQAlt(final StateUpdateCollector owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit flags a resumption, and the low bits still hold the resume point.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
