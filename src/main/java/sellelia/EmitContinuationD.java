/*
 * Holds the suspended state of an IntentFlowMapper's emit call. Resuming saves the result, sets
 * the sign bit of state and calls emit with this object.
 */
package sellelia;

import app.commodity.IntentFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationD extends ContinuationImpl {
    public final IntentFlowMapper collector;
    public Object result;
    public int state;

    public EmitContinuationD(IntentFlowMapper intentFlowMapper, Continuation continuation) {
        super(continuation);
        this.collector = intentFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The flagged state lets emit tell a resumption from a first call.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
