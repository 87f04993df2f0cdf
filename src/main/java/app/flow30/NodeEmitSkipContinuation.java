/*
 * Holds result and label across a suspension of IntentEffectCollector.emit and, when resumed,
 * calls emit again on the same node object.
 */
package app.flow30;

import app.effects.IntentEffectCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NodeEmitSkipContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public NodeEmitSkipContinuation(IntentEffectCollector node, Continuation completion) {
        // completion receives emit's final value after the last suspension ends.
        super(completion);
        this.node = node;
    }

    public final IntentEffectCollector node;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return node.emit(null, this);
    }
}
