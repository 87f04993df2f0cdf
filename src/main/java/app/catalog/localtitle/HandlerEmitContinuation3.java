/*
 * Keeps label and result for a suspended FlowCollector.emit call; on resume, invokeSuspend records
 * the value and hands this object back to target.emit along with a null element.
 */
package app.catalog.localtitle;

import kotlinx.coroutines.flow.FlowCollector;

public final class HandlerEmitContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector target;

    public HandlerEmitContinuation3(FlowCollector localTitleFlowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.target = localTitleFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the rest of label intact: 0 becomes -2147483648.
        this.label |= Integer.MIN_VALUE;
        return this.target.emit(null, this);
    }
}
