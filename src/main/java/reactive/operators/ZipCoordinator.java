/*
 * Shared state for an n-way zip: one ZipInnerSubscriber per source, each given its index, plus a
 * values array with one slot per source. The AtomicInteger starts at n, and dispose swaps it to 0,
 * so only the first dispose while the count is positive tears down the inners.
 */
package reactive.operators;

import app.network.protocol.ProtocolSupport;
import io.reactivex.internal.fuseable.QueueDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Coordinates the inner observers of a zip and holds one value slot per source.
 */
public final class ZipCoordinator extends AtomicInteger implements Disposable {

    public final QueueDisposable downstream;
    public final ProtocolSupport arbiter;
    public final ZipInnerSubscriber[] inners;
    public final Object[] values;

    /**
     * A negative n makes the array allocation throw NegativeArraySizeException.
     */
    public ZipCoordinator(QueueDisposable downstream, int n, ProtocolSupport arbiter) {
        super(n);
        this.downstream = downstream;
        this.arbiter = arbiter;

        ZipInnerSubscriber[] s = new ZipInnerSubscriber[n];

        for (int i = 0; i < n; i++) {
            s[i] = new ZipInnerSubscriber(this, i);
        }
        this.inners = s;
        this.values = new Object[n];
    }

    @Override
    public void dispose() {
        if (getAndSet(0) > 0) {
            for (ZipInnerSubscriber inner : inners) {
                DisposableHelper.dispose(inner);
            }
        }
    }

    /**
     * Disposes every inner except the one at index and leaves the counter unchanged; for example,
     * with n = 3 and index 1, inners 0 and 2 are disposed.
     */
    public void cancelExcept(int index) {
        ZipInnerSubscriber[] a = inners;
        int n = a.length;
        for (int i = 0; i < index; i++) {
            DisposableHelper.dispose(a[i]);
        }
        for (int i = index + 1; i < n; i++) {
            DisposableHelper.dispose(a[i]);
        }
    }
}
