/*
 * Keeps the suspended state of MultiCaseFlowCollector.emit. The result and label fields persist
 * across suspension, and resuming re-enters emit with this same object.
 */
package quarifen.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.content.MultiCaseFlowCollector;

public final class SharedFlowEmitContinuation extends ContinuationImpl {

    public final MultiCaseFlowCollector collector;
    public Object result;
    public int label;

    public SharedFlowEmitContinuation(MultiCaseFlowCollector multiCaseFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = multiCaseFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells emit to continue from the stored label instead of treating
        // this as a new call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
