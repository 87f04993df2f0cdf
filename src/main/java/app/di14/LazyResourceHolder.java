package app.di14;

import app.flow3.SharedChannel;

import app.utils.LazyUtils;

import app.order.AnonymousOrderDetailContinuation;

public final class LazyResourceHolder implements AnonymousOrderDetailContinuation {
    /**
     * Each holder instance creates and owns its own channel.
     */
    public final SharedChannel resource = LazyUtils.newSharedChannel();
}
