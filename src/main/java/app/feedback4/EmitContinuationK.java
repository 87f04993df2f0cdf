/*
 * Saves where IntentRouteCollector.emit paused; on resume it calls emit again with this object and
 * a null value, so the saved label picks the step to continue from.
 */
package app.feedback4;

import app.box2box.actions.IntentRouteCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationK extends ContinuationImpl {
    public final IntentRouteCollector collector;
    public int label;
    /**
     * Outcome of the finished suspension, stored before emit re-enters.
     */
    public Object result;

    public EmitContinuationK(IntentRouteCollector intentRouteCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = intentRouteCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit tells emit to reuse this continuation on resume
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
