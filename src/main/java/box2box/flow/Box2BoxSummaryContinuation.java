/*
 * Keeps the paused state of a MappingCollector emit call. invokeSuspend records the outcome and
 * calls emit again with this continuation, so the call carries on from the saved label.
 */
package box2box.flow;

import kotlinx.coroutines.flow.FlowCollector;

import app.support.MappingCollector;

import cz.pridador.base.lib.box2box.model.summary.data.Box2BoxSummary;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class Box2BoxSummaryContinuation extends ContinuationImpl {
    /**
     * This class never reads or writes pending, summary or savedIndex. They are public slots that
     * other code fills while emit is suspended.
     */
    public FlowCollector pending;
    public final MappingCollector emitter;
    /**
     * Outcome passed to invokeSuspend, whether a value or a failure.
     */
    public Object result;
    public Box2BoxSummary summary;
    public int savedIndex;
    public int label;

    public Box2BoxSummaryContinuation(MappingCollector emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resume so emit reuses this continuation.
        this.label = Integer.MIN_VALUE | this.label;
        return this.emitter.emit(null, this);
    }
}
