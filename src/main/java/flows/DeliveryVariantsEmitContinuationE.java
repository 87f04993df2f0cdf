/*
 * Captures a FlowCollector emit call that suspended, and when the coroutine resumes, records the
 * result and calls that collector's emit again with this object.
 */
package flows;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

/** Continuation of a suspended {@link DeliveryVariantsStep#emit} call. */
public final class DeliveryVariantsEmitContinuationE extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int marker;
    public final FlowCollector source;

    public DeliveryVariantsEmitContinuationE(FlowCollector step, Continuation cont) {
        super(cont);
        this.source = step;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption, and OR keeps every other bit of marker as it was.
        this.marker |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
