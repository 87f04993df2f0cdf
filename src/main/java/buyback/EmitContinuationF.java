/*
 * Suspension state for IntentEffectMapper.emit: stores the mapper, an int label and the resumed
 * value, and re-enters emit with itself when resumed.
 */
package buyback;

import app.b2b.sideeffect.IntentEffectMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationF extends ContinuationImpl {
    public final IntentEffectMapper collector;
    public int label;
    public Object result;

    public EmitContinuationF(IntentEffectMapper intentEffectMapper, Continuation continuation) {
        super(continuation);
        this.collector = intentEffectMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR sets bit 31 while the low bits stay as they were, so label turns negative and later
        // resumes leave it so.
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
