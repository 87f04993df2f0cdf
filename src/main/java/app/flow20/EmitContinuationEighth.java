/*
 * Stores a suspended IntentEffectCollector.emit call and re-enters emit when the coroutine
 * resumes.
 */
package app.flow20;

import app.subscription2.IntentEffectCollector;

public final class EmitContinuationEighth extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final IntentEffectCollector collector;
    public int label;
    public Object result;

    public EmitContinuationEighth(IntentEffectCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Passes null as the value. Emit receives this object, whose label and result hold the
        // saved progress, and emit's result is returned unchanged.
        return this.collector.emit(null, this);
    }
}
