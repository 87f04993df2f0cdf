/*
 * Holds one hot shared flow as the holder's only state.
 */
package app.di14;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import app.order.AnonymousOrderDetailContinuation;

public final class LazyResourceHolder implements AnonymousOrderDetailContinuation {
    /**
     * Neither replay nor buffer, so emit waits for the current subscribers, and late subscribers
     * miss earlier values.
     */
    public final MutableSharedFlow resource = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
}
