/*
 * Holds a suspended FlowCollector.emit call along with key, step and index fields that
 * invokeSuspend leaves untouched; it stores the resumed result, sets label's top bit as a resume
 * marker and calls owner.emit(null, this).
 */
package order.flow;

import kotlinx.coroutines.flow.FlowCollector;

public final class TokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public String key;
    public kotlinx.coroutines.flow.FlowCollector step;
    public int index;
    public final FlowCollector owner;

    public TokenContinuation(FlowCollector owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.emit(null, this);
    }
}
