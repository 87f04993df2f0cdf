package app.buyback.list;

import cz.pridador.base.lib.buyback.viewmodel.list.BuybackListViewModel;

/**
 * Wraps the upstream flow and hands each collector to an IndexedCollector that carries the view
 * model and a variant number.
 */
public final class IndexedBuybackFlow implements af1.j_2 {

    public final af1.j_2 upstream;

    public final BuybackListViewModel viewModel;

    public final int index;

    public IndexedBuybackFlow(af1.j_2 upstream, BuybackListViewModel viewModel, int index) {
        this.index = index;
        this.upstream = upstream;
        this.viewModel = viewModel;
    }

    @Override
    public final Object collect(af1.k_2 collector, zd1.c_2 continuation) {
        // Index 0 uses variant 0. Any other index, including negative ones, uses variant 1.
        switch (this.index) {
            case 0:
                IndexedCollector indexedCollector0 = new IndexedCollector(collector, viewModel, 0);
                Object result0 = this.upstream.collect(indexedCollector0, continuation);
                // A suspension marker is passed through unchanged. Any completed result collapses
                // to ud1.z_2.a.
                return result0 == ae1.a_2.COROUTINE_SUSPENDED ? result0 : ud1.z_2.a;
            default:
                IndexedCollector indexedCollector1 = new IndexedCollector(collector, viewModel, 1);
                Object result1 = this.upstream.collect(indexedCollector1, continuation);
                return result1 == ae1.a_2.COROUTINE_SUSPENDED ? result1 : ud1.z_2.a;
        }
    }
}
