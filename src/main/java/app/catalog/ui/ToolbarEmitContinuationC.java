/*
 * Resume state for IntentEffectCollector.emit. On resumption it stores the given result, ORs
 * Integer.MIN_VALUE into resumeLabel without clearing the lower bits, and calls emit(null, this)
 * so emit runs again with this frame.
 */
package app.catalog.ui;

import app.flow18.IntentEffectCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ToolbarEmitContinuationC extends ContinuationImpl {
    public final IntentEffectCollector flow;
    public Object result;
    public int resumeLabel;

    public ToolbarEmitContinuationC(IntentEffectCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public Object invokeSuspend(Object input) {
        this.result = input;

        int label = this.resumeLabel;
        this.resumeLabel = label | Integer.MIN_VALUE;

        return this.flow.emit(null, this);
    }
}
