/*
 * Holds the paused state of the suspending function qb_2.a. On resume it stores the result, sets
 * the label's sign bit and re-enters qb_2.a with itself. The state field keeps a p0_2 value across
 * suspension.
 */
package app.flow31;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.ui2.qb_2;

import app.camera.capture.p0_2;

public final class ProducerContinuation extends ContinuationImpl {
    public p0_2 state;
    public Object result;
    public int label;

    public ProducerContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return qb_2.a(null, this);
    }
}
