/*
 * Suspension state for IntentEffectMapper.emit: holds the mapper, an int label and the resumed
 * value, and calls emit again with itself on resume.
 */
package buyback;

import app.b2b.sideeffect.IntentEffectMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationG extends ContinuationImpl {
    public final IntentEffectMapper collector;
    public int label;
    public Object result;

    public EmitContinuationG(IntentEffectMapper intentEffectMapper, Continuation continuation) {
        super(continuation);
        this.collector = intentEffectMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR sets bit 31 and leaves the low bits alone, so label becomes negative and repeat
        // resumes keep it negative.
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
