/*
 * Holds the state of a suspended FlowMapper.emit call; on resume, invokeSuspend records the
 * delivered result, flags the label and re-enters emit with this frame.
 */
package app.flow10;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import order.cancel.ReasonsSubmitter;

import java.util.ArrayList;

public final class UploadStep extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * Public slots for a submitter, a count, a collector, a list and text; nothing in this class
     * sets or reads them.
     */
    public ReasonsSubmitter submitter;
    public int count;
    public FlowCollector collector;
    public ArrayList items;
    public String text;
    public final FlowMapper mapper;

    public UploadStep(FlowMapper flowMapper, Continuation continuation) {
        super(continuation);
        this.mapper = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // The emitted value is passed as null; this frame goes as the continuation.
        return this.mapper.emit(null, this);
    }
}
