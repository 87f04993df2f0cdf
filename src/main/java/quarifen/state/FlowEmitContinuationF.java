/*
 * Keeps the suspended state of SwitchingFlowCollector.emit. The result and label fields persist
 * while it is suspended, and resuming calls emit again with this object.
 */
package quarifen.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.switching.SwitchingFlowCollector;

public final class FlowEmitContinuationF extends ContinuationImpl {

    public final SwitchingFlowCollector target;
    public Object result;
    public int label;

    public FlowEmitContinuationF(SwitchingFlowCollector switchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.target = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks the frame as resumed, so emit reuses it instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.target.emit(null, this);
    }
}
