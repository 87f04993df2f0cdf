/*
 * Suspended-call state for EffectMapper.emit; invokeSuspend keeps the resumed value in result and
 * calls target.emit once more with null and itself.
 */
package app.catalog.localtitle;

public final class SenderEmitContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final EffectMapper target;

    public SenderEmitContinuation3(EffectMapper effectMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.target = effectMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets just the top bit: label 0 becomes -2147483648.
        this.label |= Integer.MIN_VALUE;
        return this.target.emit(null, this);
    }
}
