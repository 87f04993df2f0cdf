/*
 * Resume frame for a suspended FlowCollector.emit call; invokeSuspend records the result, flags
 * the label and re-enters emit on the stored collector with this frame.
 */
package app.dispatch2;

import kotlinx.coroutines.flow.FlowCollector;

import cz.pridador.base.lib.box2box.model.recipient.data.Box2BoxRecipients;
import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState;

public final class RecipientsFormContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * These public fields hold values carried across a suspension; within this class only
     * collector is assigned, by the constructor.
     */
    public kotlinx.coroutines.flow.FlowCollector asyncCollector;
    public final FlowCollector collector;
    public String email;
    public PhoneFormFieldState.Companion formCompanion;
    public int index;
    public int label;
    public Object result;
    public Box2BoxRecipients recipients;

    public RecipientsFormContinuation(FlowCollector flowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit marks a resumption and keeps the suspension point held in the
        // lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
