/*
 * Each call to stop sends one Unit on the wrapped ActionChannel.
 */
package flow.collect3;

import channels.ActionChannel;

import kotlin.Unit;

public final class Terminator {

    public final ActionChannel delegate;

    public Terminator(ActionChannel delegate) {
        this.delegate = delegate;
    }

    public final void stop() {
        delegate.send(Unit.INSTANCE);
    }
}
