/*
 * On each subscription, wraps the downstream observer in a TaggedWrapper tagged 28 that also holds
 * this source, then subscribes that wrapper to the stored Upstream.
 */
package app.stream2;

import app.adapters.TaggedWrapper;
import app.compat.Owner;
import io.reactivex.Observable;
import io.reactivex.Observer;
import app.source.Upstream;

public final class DelegatingSource extends Observable {
    public final Upstream upstream;

    public DelegatingSource(Upstream upstream, Owner owner) {
        this.upstream = upstream;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        TaggedWrapper wrapper = new TaggedWrapper(this, 28, observer);
        upstream.subscribe(wrapper);
    }
}
