/*
 * Continuation for a paused ThemeModeEmitter.emit, storing the emitter, an integer label and the
 * value received on resumption.
 */
package themesettings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SharedFlowReceiveContinuation extends ContinuationImpl {

    public final ThemeModeEmitter flow;
    public int label;
    public Object result;

    public SharedFlowReceiveContinuation(ThemeModeEmitter flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // The sign bit is raised without touching the label's lower bits, then this frame is
        // passed back into emit.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
