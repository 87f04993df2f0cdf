/*
 * Wraps an upstream flow for a VerifiedUserAuthenticationSelectViewModel. Each collect call builds
 * a fresh VerifiedUserPaymentMapper from the downstream collector, the view model and a mode taken
 * from index, and then collects the upstream into that mapper. Nothing runs until collect is
 * called, and every call starts its own upstream collection.
 */
package app.detail.flow;

import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.select.VerifiedUserAuthenticationSelectViewModel;

/**
 * Flow that collects the upstream flow through a VerifiedUserPaymentMapper
 * built for this instance's index.
 */
public final class BelnoLinDispatcher implements kotlinx.coroutines.flow.Flow {

    /**
     * Sets the mapper mode on every collect. Values 0, 1 and 2 map to the same mode and every
     * other value maps to mode 3.
     */
    public final int index;
    /**
     * Collected again on each collect call. Nothing is cached between calls.
     */
    public final kotlinx.coroutines.flow.Flow upstream;
    /**
     * View model handed to every mapper this flow creates.
     */
    public final VerifiedUserAuthenticationSelectViewModel owner;

    public BelnoLinDispatcher(kotlinx.coroutines.flow.Flow upstream, VerifiedUserAuthenticationSelectViewModel verifiedUserAuthenticationSelectViewModel, int i) {
        this.index = i;
        this.upstream = upstream;
        this.owner = verifiedUserAuthenticationSelectViewModel;
    }

    /**
     * Collects the upstream flow into a mapper that wraps the downstream collector.
     * Returns the suspension marker if collection suspended, otherwise Unit.
     */
    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // The four branches differ only in the mode literal. Because each call builds a new
        // mapper, concurrent collections never share mapper state.
        switch (this.index) {
            case 0:
                {
                    VerifiedUserPaymentMapper mapper = new VerifiedUserPaymentMapper(collector, this.owner, 0);
                    Object o = this.upstream.collect(mapper, continuation);
                    // The upstream collect returns COROUTINE_SUSPENDED when it suspends, and that
                    // marker is passed back so the caller suspends too. Any other result means
                    // collection ended, and it is reported as Unit.
                    return o != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : o;
                }
            case 1:
                {
                    VerifiedUserPaymentMapper mapper = new VerifiedUserPaymentMapper(collector, this.owner, 1);
                    Object o = this.upstream.collect(mapper, continuation);
                    return o != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : o;
                }
            case 2:
                {
                    VerifiedUserPaymentMapper mapper = new VerifiedUserPaymentMapper(collector, this.owner, 2);
                    Object o = this.upstream.collect(mapper, continuation);
                    return o != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : o;
                }
            // Index 3, 9 or -1 all arrive here and build mode 3.
            default:
                {
                    VerifiedUserPaymentMapper mapper = new VerifiedUserPaymentMapper(collector, this.owner, 3);
                    Object o = this.upstream.collect(mapper, continuation);
                    return o != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : o;
                }
        }
    }
}
