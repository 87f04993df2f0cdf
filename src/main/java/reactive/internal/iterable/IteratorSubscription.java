package reactive.internal.iterable;

import io.reactivex.Observer;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.QueueFuseable;
import io.reactivex.internal.observers.BasicQueueDisposable;

import java.util.Iterator;

/**
 * The disposable that SourceDispatch hands to an observer of an iterable's items. Unfused, the
 * dispatcher drives the loop itself and reads downstream, iterator and disposed; in synchronous
 * fusion the consumer pulls the items through poll.
 */
public final class IteratorSubscription extends BasicQueueDisposable {

    public final Observer downstream;

    public final Iterator iterator;

    public volatile boolean disposed;

    /**
     * Set when the consumer asked for synchronous fusion; SourceDispatch then leaves the loop to it.
     */
    public boolean fused;

    boolean done;

    boolean checkNext;

    public IteratorSubscription(Observer downstream, Iterator iterator) {
        this.downstream = downstream;
        this.iterator = iterator;
    }

    @Override
    public int requestFusion(int mode) {
        if ((mode & QueueFuseable.SYNC) != 0) {
            fused = true;
            return QueueFuseable.SYNC;
        }
        return QueueFuseable.NONE;
    }

    @Override
    public Object poll() {
        if (done) {
            return null;
        }
        // SourceDispatch already saw a first hasNext() == true before onSubscribe.
        if (checkNext) {
            if (!iterator.hasNext()) {
                done = true;
                return null;
            }
        } else {
            checkNext = true;
        }
        return ObjectHelper.requireNonNull(iterator.next(), "The iterator returned a null value");
    }

    @Override
    public boolean isEmpty() {
        return done;
    }

    @Override
    public void clear() {
        done = true;
    }

    @Override
    public void dispose() {
        disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
