/*
 * Continuation for a MultiCaseFlowCollector emit that suspends, storing the resumed result and the
 * state label.
 */
package app.action.flow;

import app.ui.content.MultiCaseFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProducerEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MultiCaseFlowCollector this$0;

    public ProducerEmitContinuation(MultiCaseFlowCollector src, Continuation completion) {
        super(completion);
        this.this$0 = src;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // With the sign bit set, the emit re-entered below with a null value treats the call as a
        // resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
