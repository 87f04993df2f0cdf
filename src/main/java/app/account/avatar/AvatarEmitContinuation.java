/*
 * Continuation for an AvatarChangeCollector's emit. When resumed, it keeps the value in result,
 * sets label's top bit without touching the lower bits, and re-enters emit with a null value and
 * this object.
 */
package app.account.avatar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AvatarEmitContinuation extends ContinuationImpl {

    public final AvatarChangeCollector collector;

    public Object result;

    public int label;

    public AvatarEmitContinuation(AvatarChangeCollector avatarChangeCollector, Continuation continuation) {
        super(continuation);
        this.collector = avatarChangeCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
