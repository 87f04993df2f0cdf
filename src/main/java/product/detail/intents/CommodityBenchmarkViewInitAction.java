/*
 * Sends OnViewInitialized to the commodity benchmark view model when run as a coroutine body. It
 * runs to the end without suspending and returns Unit.
 */
package product.detail.intents;

import cz.pridador.base.lib.product.detail.viewmodel.benchmark.CommodityBenchmarkIntent;
import cz.pridador.base.lib.product.detail.viewmodel.benchmark.CommodityBenchmarkViewModel;

import kotlin.ResultKt;

import kotlin.Unit;

public final class CommodityBenchmarkViewInitAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CommodityBenchmarkViewModel $viewModel;

    public CommodityBenchmarkViewInitAction(CommodityBenchmarkViewModel commodityBenchmarkViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$viewModel = commodityBenchmarkViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CommodityBenchmarkViewInitAction(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds that fresh instance and runs its body with Unit as the starting resume value.
        return ((CommodityBenchmarkViewInitAction) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons aVar = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so onIntent is never reached in that case.
        kotlin.ResultKt.throwOnFailure(obj);
        this.$viewModel.onIntent(CommodityBenchmarkIntent.OnViewInitialized.INSTANCE);
        return Unit.INSTANCE;
    }
}
