package app.stream2;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class InitialStateSource extends Observable {
    @Override
    public final void subscribeActual(Observer observer) {
        // Every subscription is handed a no-op disposable first, then gets FALSE as its one value.
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onNext(Boolean.FALSE);
    }
}
