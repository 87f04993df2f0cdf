package product.detail.intents;

import cz.pridador.base.lib.product.detail.viewmodel.benchmark.CommodityBenchmarkIntent;
import cz.pridador.base.lib.product.detail.viewmodel.benchmark.CommodityBenchmarkViewModel;

import hh.u1_2;

import ud1.z_2;

/**
 * Coroutine block that tells the benchmark view model its view was initialized; it never suspends.
 */
public final class CommodityBenchmarkViewInitAction extends be1.i_2 implements ke1.f_2 {
    public final CommodityBenchmarkViewModel $viewModel;

    public CommodityBenchmarkViewInitAction(CommodityBenchmarkViewModel commodityBenchmarkViewModel, zd1.c_2 continuation) {
        super(2, continuation);
        this.$viewModel = commodityBenchmarkViewModel;
    }

    @Override
    public final zd1.c_2 create(Object obj, zd1.c_2 continuation) {
        return new CommodityBenchmarkViewInitAction(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given continuation, so one instance is
        // never run twice.
        return ((CommodityBenchmarkViewInitAction) create(obj, (zd1.c_2) obj2)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ae1.a_2 aVar = ae1.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before the intent is sent.
        u1_2.g0(obj);
        this.$viewModel.onIntent(CommodityBenchmarkIntent.OnViewInitialized.INSTANCE);
        return z_2.a;
    }
}
