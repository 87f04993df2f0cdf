/*
 * Continuation for MultiCaseFlowCollector.emit, storing the collector and the resumed value and
 * calling emit again with a null value and itself when resumed.
 */
package app.emit;

import app.ui.content.MultiCaseFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelEmitContinuation extends ContinuationImpl {
    public final MultiCaseFlowCollector collector;
    public Object result;
    public int label;

    public ChannelEmitContinuation(MultiCaseFlowCollector multiCaseFlowCollector, Continuation completion) {
        super(completion);
        this.collector = multiCaseFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The emit result is returned unchanged, so a suspension marker from it suspends the
        // caller again.
        return this.collector.emit(null, this);
    }
}
