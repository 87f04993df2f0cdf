/*
 * Suspension state for IntentEffectCollector.emit: it holds a resume label and the last result.
 * When resumed, it records the result, sets the label's sign bit and calls emit again with a null
 * value and itself as continuation.
 */
package app.catalog.ui;

import app.flow18.IntentEffectCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ToolbarEmitContinuationA extends ContinuationImpl {
    public int resumeLabel;
    public Object result;
    public final IntentEffectCollector flow;

    public ToolbarEmitContinuationA(IntentEffectCollector outer, Continuation cont) {
        super(cont);
        this.flow = outer;
    }

    @Override
    public Object invokeSuspend(Object res) {
        this.result = res;

        // sign bit marks the call as a resumption
        this.resumeLabel = this.resumeLabel | Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
