package app.config9;

import app.collectors.ValueCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Resumption state for ValueCollector.emit.
 */
public final class ValueCollectContinuation extends ContinuationImpl {
    public final ValueCollector owner;
    public Object value;
    public int state;

    public ValueCollectContinuation(ValueCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // The high bit marks a resumed call, so the null argument is ignored.
        this.state |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
