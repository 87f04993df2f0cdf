/*
 * Wraps an upstream flow so that each collector passed to collect is wrapped in an
 * IndexedCollector. That wrapper holds the downstream collector, the BuybackListViewModel and an
 * index, and the upstream is then collected into it.
 */
package app.buyback.list;

import cz.pridador.base.lib.buyback.viewmodel.list.BuybackListViewModel;

public final class IndexedBuybackFlow implements kotlinx.coroutines.flow.Flow {

    public final kotlinx.coroutines.flow.Flow upstream;

    public final BuybackListViewModel viewModel;

    public final int index;

    /**
     * Only the three values are stored here, and no collection starts until collect runs.
     */
    public IndexedBuybackFlow(kotlinx.coroutines.flow.Flow upstream, BuybackListViewModel viewModel, int index) {
        this.index = index;
        this.upstream = upstream;
        this.viewModel = viewModel;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // Index 0 builds the wrapper with 0. Every other value, negative ones included, takes the
        // default branch and builds it with 1, so index 5 behaves exactly like index 1.
        switch (this.index) {
            case 0:
                IndexedCollector indexedCollector0 = new IndexedCollector(collector, viewModel, 0);
                Object result0 = this.upstream.collect(indexedCollector0, continuation);
                // A suspension marker is passed through unchanged. Any completed result collapses
                // to Unit.INSTANCE.
                return result0 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result0 : kotlin.Unit.INSTANCE;
            default:
                IndexedCollector indexedCollector1 = new IndexedCollector(collector, viewModel, 1);
                Object result1 = this.upstream.collect(indexedCollector1, continuation);
                return result1 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result1 : kotlin.Unit.INSTANCE;
        }
    }
}
