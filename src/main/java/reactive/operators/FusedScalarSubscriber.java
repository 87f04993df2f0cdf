package reactive.operators;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Observer;
import io.reactivex.internal.fuseable.QueueDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.BasicIntQueueDisposable;

/**
 * Relays a single value to an observer, either directly or through a fused queue.
 *
 * <p>States: 2 terminated, 4 disposed, 8 fused and empty, 16 fused with a value ready,
 * 32 fused value consumed; 0x36 covers every state that ends the sequence.</p>
 */
public final class FusedScalarSubscriber extends BasicIntQueueDisposable implements QueueDisposable, Observer {

    /**
     * Receives the value or terminal signal; its calls run after the state checks.
     */
    public final Observer actual;

    /**
     * Assigned once, in onSubscribe, and only when setOnce accepts it.
     */
    public Disposable upstream;

    /**
     * Holds the value only while fused, in state 16, until poll or clear empties it.
     */
    public Object value;

    public FusedScalarSubscriber(Observer actual) {
        this.actual = actual;
    }

    @Override
    public void dispose() {
        set(4);
        value = null;
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        // dispose() leaves the state at 4.
        return get() == 4;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Keeps a second subscription from replacing the first.
        if (DisposableHelper.validate(upstream, d)) {
            this.upstream = d;

            actual.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object t) {
        int state = get();
        // Any ending state drops the item, so an item arriving after terminate, dispose or consume
        // is ignored.
        if ((state & 0x36) != 0) {
            return;
        }
        // In fused mode the value is parked and a null onNext tells the consumer to poll.
        if (state == 8) {
            value = t;
            lazySet(16);
            actual.onNext(null);
        } else {
            lazySet(2);
            actual.onNext(t);
        }
        // Completion is skipped only if dispose ran during the onNext call.
        if (get() != 4) {
            actual.onComplete();
        }
    }

    @Override
    public void onError(Throwable t) {
        // A late error cannot go downstream, so it is reported as undeliverable.
        if ((get() & 0x36) != 0) {
            RxJavaPlugins.onError(t);
            return;
        }
        lazySet(2);
        actual.onError(t);
    }

    @Override
    public void onComplete() {
        if ((get() & 0x36) != 0) {
            return;
        }
        lazySet(2);
        actual.onComplete();
    }

    @Override
    public void clear() {
        lazySet(32);
        value = null;
    }

    @Override
    public Object poll() {
        // Returns the value once; a second poll sees state 32 and yields null.
        if (get() == 16) {
            Object v = value;
            value = null;
            lazySet(32);
            return v;
        }
        return null;
    }

    @Override
    public boolean isEmpty() {
        // Only state 16 has a value to poll.
        return get() != 16;
    }

    @Override
    public int requestFusion(int mode) {
        // switches to the fused, empty state and reports asynchronous fusion only when it was requested
        if ((mode & 2) != 0) {
            lazySet(8);
            // The result 2 is the asynchronous fusion mode.
            return 2;
        }
        return 0;
    }
}
