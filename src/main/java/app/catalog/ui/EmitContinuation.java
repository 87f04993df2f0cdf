/*
 * Holds the resume state of an emit call that suspended on an IntentEffectCollector, and calls
 * emit again when the coroutine resumes.
 */
package app.catalog.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow18.IntentEffectCollector;

/**
 * Continuation state for a suspended {@code emit} call on the collector.
 */
public final class EmitContinuation extends ContinuationImpl {

    public int label;

    public Object result;
    public final IntentEffectCollector collector;

    public EmitContinuation(IntentEffectCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        // Stores the resumed result and sets the sign bit of label while keeping its lower bits.
        // It then calls emit with a null value and this continuation.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit((Object) null, this);
    }
}
