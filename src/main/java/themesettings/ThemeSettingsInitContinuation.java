/*
 * Continuation frame for emit on an OrderEventFlowMapper, holding that mapper, the label of the
 * state reached and the value delivered on resume.
 */
package themesettings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.order.flow2.OrderEventFlowMapper;

public final class ThemeSettingsInitContinuation extends ContinuationImpl {

    public final OrderEventFlowMapper flow;
    public int label;
    public Object result;

    public ThemeSettingsInitContinuation(OrderEventFlowMapper flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // Only the sign bit is set, keeping the label's lower 31 bits, before emit receives null
        // and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
