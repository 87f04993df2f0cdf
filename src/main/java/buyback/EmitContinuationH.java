/*
 * Suspension state for IntentEffectMapper.emit: keeps the mapper, an int label and the resumed
 * value, and re-enters emit with itself when resumed.
 */
package buyback;

import app.b2b.sideeffect.IntentEffectMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationH extends ContinuationImpl {
    public final IntentEffectMapper collector;
    public int label;
    public Object result;

    public EmitContinuationH(IntentEffectMapper intentEffectMapper, Continuation continuation) {
        super(continuation);
        this.collector = intentEffectMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR sets bit 31 without changing the low bits, so label turns negative and stays so on
        // later resumes.
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
