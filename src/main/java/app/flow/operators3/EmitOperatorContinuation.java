/*
 * Paused-call state for an EffectMapper emit, reused on every resumption of that call.
 */
package app.flow.operators3;

import app.catalog.localtitle.EffectMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitOperatorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EffectMapper collector;

    public EmitOperatorContinuation(EffectMapper collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters the same collector's emit with null and this object; its return value,
        // suspended marker included, is passed up unchanged.
        return this.collector.emit(null, this);
    }
}
