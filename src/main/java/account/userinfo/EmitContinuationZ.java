/*
 * Continuation for a suspended IntentEffectCollector.emit call. It stores the value it is resumed
 * with and re-enters the collector's emit, passing a null value and itself.
 */
package account.userinfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationZ extends ContinuationImpl {

    public Object result;
    public int label;
    public final IntentEffectCollector collector;

    public EmitContinuationZ(IntentEffectCollector effectCollector, Continuation continuation) {
        super(continuation);
        this.collector = effectCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The OR sets only bit 31 and keeps the low bits, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit((Object) null, this);
    }
}
