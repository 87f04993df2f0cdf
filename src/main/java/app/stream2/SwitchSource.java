/*
 * An Observable whose kind, fixed at construction, picks how each subscriber is wrapped before
 * subscribing to upstream: kind 0 uses a TypedHolder tagged 1, any other kind a ValueOperator with
 * the stored argument.
 */
package app.stream2;

import app.args.Argument;
import app.dispatch2.TypedHolder;
import io.reactivex.Observable;
import io.reactivex.Observer;
import app.reactive.ValueOperator;

public final class SwitchSource extends Observable {
    public final int kind;
    public final Observable upstream;
    public final Object argument;

    public SwitchSource(Observable upstream, Object argument, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.argument = argument;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        switch (kind) {
            case 0:
                TypedHolder holder = new TypedHolder(this, 1, observer);
                this.upstream.subscribe(holder);
                return;
            default:
                // argument is cast only here, so a non-Argument value fails with
                // ClassCastException at subscription for non-zero kinds.
                Argument argObserver = (Argument) this.argument;
                ValueOperator operator = new ValueOperator(observer, argObserver);
                this.upstream.subscribe(operator);
                return;
        }
    }
}
