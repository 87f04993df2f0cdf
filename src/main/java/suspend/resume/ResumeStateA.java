/*
 * Continuation for a suspended collector.emit call: when resumed, invokeSuspend stores the
 * resumption value in result, flags label, and calls emit again with a null value and this object.
 */
package suspend.resume;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStateA extends ContinuationImpl {

    public Object result;

    public int label;

    public final FlowCollector collector;

    public ResumeStateA(FlowCollector intentEffectCollector, Continuation continuation) {
        super(continuation);
        this.collector = intentEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sets the sign bit to mark this call as resumed
        this.label |= Integer.MIN_VALUE;
        // Returns emit's result unchanged to the coroutine machinery.
        return this.collector.emit(null, this);
    }
}
