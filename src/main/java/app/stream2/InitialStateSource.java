package app.stream2;

import io.reactivex.Observable;
import io.reactivex.Observer;
import app.state.InitialState;

public final class InitialStateSource extends Observable {
    @Override
    public final void subscribeActual(Observer observer) {
        // The initial state is emitted first, then FALSE, in that order, on every subscription.
        observer.onNext(InitialState.INSTANCE);
        observer.onValue(Boolean.FALSE);
    }
}
