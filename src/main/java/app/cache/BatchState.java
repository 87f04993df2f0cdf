/*
 * Holds the state of a suspended StoreEmitter.emit call. It carries a mutex, a suspend block, an
 * array of StateCollector items with size, index and step counters, a current value and a channel
 * receiver across suspension points.
 */
package app.cache;

import kotlinx.coroutines.sync.Mutex;
import channels.ChannelReceiver;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BatchState extends ContinuationImpl {
    public final StoreEmitter owner;
    public Object result;
    public int label;
    public Mutex mutex;
    public int index;
    public SuspendLambda block;
    public int size;
    public int step;
    public Object value;
    public StateCollector[] items;
    public ChannelReceiver receiver;

    public BatchState(StoreEmitter storeEmitter, Continuation continuation) {
        super(continuation);
        this.owner = storeEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emit to resume from label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
