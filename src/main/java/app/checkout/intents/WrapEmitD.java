/*
 * Continuation for an IntentEffectCollector.emit call: resuming it stores the incoming value and
 * re-enters emit, passing itself as the continuation.
 */
package app.checkout.intents;

public final class WrapEmitD extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final IntentEffectCollector owner;
    public Object result;
    public int label;

    public WrapEmitD(IntentEffectCollector intentEffectCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = intentEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells emit() that it is resuming this continuation
        this.label |= 1 << 31;
        // null goes in as the emitted value, so the resumed value travels to emit only through
        // result.
        return this.owner.emit(null, this);
    }
}
