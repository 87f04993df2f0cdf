/*
 * Continuation tied to emit on the held StateEffectMapper; each resume keeps its value in result
 * and re-enters emit, passing null and this object.
 */
package app.catalog.flow2;

import kotlin.coroutines.Continuation;
import calnevik.StateEffectMapper;

public final class FlowContinuationI extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final StateEffectMapper outer;

    public FlowContinuationI(StateEffectMapper stateEffectMapper, Continuation continuation) {
        super(continuation);
        this.outer = stateEffectMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its other bits.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
