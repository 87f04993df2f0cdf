/*
 * Continuation frame for a suspended MultiCaseFlowCollector.emit call, holding the resume result
 * and a state label. On resume it calls emit again, passing itself.
 */
package app.flow6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.content.MultiCaseFlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MultiCaseFlowCollector emitter;

    public EmitContinuation(MultiCaseFlowCollector emitter, Continuation cont) {
        super(cont);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to flag the frame as resumed, while the lower bits keep the
        // saved state.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
