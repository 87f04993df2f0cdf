/*
 * Resumption state for a suspended IntentFilterCollector.emit call, holding the resumed value, a
 * label and the collector to re-enter.
 */
package app.feedback.ui;

import app.intent.flow.IntentFilterCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IntentFilterEmitContinuation extends ContinuationImpl {
    public final IntentFilterCollector $collector;
    public int label;
    public Object result;

    public IntentFilterEmitContinuation(IntentFilterCollector intentFilterCollector, Continuation continuation) {
        super(continuation);
        this.$collector = intentFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Emit receives a null value here; what it resumes with travels in this continuation's
        // fields.
        return this.$collector.emit(null, this);
    }
}
