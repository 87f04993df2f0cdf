/*
 * Observable that chooses its emission path by kind. Kind 0 subscribes a FusedScalarSubscriber
 * wrapping the observer to an ObservableSource. Any other kind walks an Iterable: an early failure
 * or an empty iterable is signalled after an EmptyDisposable onSubscribe. Otherwise an
 * IteratorSubscription goes downstream and, unless the consumer fused, a loop pushes items until
 * the iterator ends, throws or the subscription is disposed.
 */
package reactive.operators;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import reactive.internal.iterable.IteratorSubscription;
import io.reactivex.exceptions.Exceptions;

import java.util.Iterator;

/**
 * Subscribes an observer either to a single-value source (kind 0) or to the items of an iterable.
 */
public final class SourceDispatch extends Observable {

    public final int kind;
    public final Object source;

    public SourceDispatch(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer observer) {
        // Kind 0 requires source to be an ObservableSource and every other kind an Iterable; a
        // mismatch throws ClassCastException from the cast.
        switch (kind) {
            case 0 -> ((ObservableSource) source).subscribe(new FusedScalarSubscriber(observer));
            default -> {
                EmptyDisposable empty = EmptyDisposable.INSTANCE;
                Iterator iterator;
                boolean hasNext;
                // iterator() and the first hasNext() may throw; catching them here lets the error
                // reach the observer only after it has received a disposable.
                try {
                    iterator = ((Iterable) source).iterator();
                    hasNext = iterator.hasNext();
                } catch (Throwable e) {
                    // Fatal errors such as VirtualMachineError are rethrown rather than passed to
                    // onError.
                    Exceptions.throwIfFatal(e);
                    observer.onSubscribe(empty);
                    observer.onError(e);
                    return;
                }
                // For an empty iterable the observer sees onSubscribe then onComplete and never
                // onNext.
                if (!hasNext) {
                    observer.onSubscribe(empty);
                    observer.onComplete();
                } else {
                    IteratorSubscription subscription = new IteratorSubscription(observer, iterator);
                    observer.onSubscribe(subscription);
                    // a fused consumer pulls the items itself
                    if (!subscription.fused) {
                        boolean hasNextItem;
                        do {
                            if (subscription.disposed) {
                                return;
                            }
                            Object item;
                            try {
                                item = subscription.iterator.next();
                                // A null item becomes a NullPointerException that is delivered
                                // through onError, and the loop stops.
                                ObjectHelper.requireNonNull(item, "The iterator returned a null value");
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                subscription.downstream.onError(e);
                                return;
                            }
                            subscription.downstream.onNext(item);
                            // This second check catches a dispose made from inside onNext, so no
                            // further next() call follows it.
                            if (subscription.disposed) {
                                return;
                            }
                            try {
                                // A hasNext failure after items were emitted still ends the
                                // sequence with onError instead of onComplete.
                                hasNextItem = subscription.iterator.hasNext();
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                subscription.downstream.onError(e);
                                return;
                            }
                        } while (hasNextItem);
                        // For items [a, b], the observer sees onNext(a), onNext(b), onComplete;
                        // disposing during onNext(a) stops all further signals.
                        if (!subscription.disposed) {
                            subscription.downstream.onComplete();
                        }
                    }
                }
            }
        }
    }

}
